/*
 * Robolectric tests of the calendar screen against the stub server, with a user stored by
 * Stub.user(). open() starts CalendarActivity and waits for its list to show two rows. pick()
 * selects a day through onDateSelected and waits for the given row count, so every check runs on a
 * list that has settled. setUp clears the shared tasbeeh list, so a test sees only the tasbeeh
 * that AllTasbeeActivity loads within that test.
 */
package androidapp.halqadarood.android.halqa_e_darood;

import android.view.View;

import androidapp.halqadarood.android.halqa_e_darood.Activities.AllTasbeeActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.CalendarActivity;
import androidapp.halqadarood.android.halqa_e_darood.Models.EventReturnModel;
import androidapp.halqadarood.android.halqa_e_darood.Models.EventsReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Models.SignUpReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Other.MySingleton;

import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    private SignUpReturnModelDatum user;
    private CalendarActivity calendar;
    private View screen;

    @Before
    public void setUp() throws Exception {
        user = Stub.user();
        // The static list outlives each test; without clearing it, a submit dialog could show
        // tasbeeh from an earlier test.
        MySingleton.hSingleTonListTasbhee = null;
    }

    /**
     * Opens the calendar and waits for its list, filtered to the first event's day.
     */
    private void open() throws Exception {
        calendar = Robolectric.setupActivity(CalendarActivity.class);
        screen = calendar.getWindow().getDecorView();
        Stub.answered();
        // Idling 300 ms lets posted UI work run before the row count is polled.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Stub.await(() -> Stub.rows(screen, R.id.rv_getevents) == 2);
    }

    private void pick(int year, int month, int day, final int rows) throws Exception {
        MaterialCalendarView view = screen.findViewById(R.id.calendarView);
        calendar.onDateSelected(view, CalendarDay.from(year, month, day), true);
        Stub.await(() -> Stub.rows(screen, R.id.rv_getevents) == rows);
    }

    @Test
    public void eventsAreListedTheirDaysDecoratedAndPickingADayFilters() throws Exception {
        open();
        assertEquals("Weekly Halqa", Stub.text(Stub.row(screen, R.id.rv_getevents, 0), R.id.tv_eventtitle));
        assertEquals("Youth Gathering", Stub.text(Stub.row(screen, R.id.rv_getevents, 1), R.id.tv_eventtitle));
        // The decorators are read by reflection from MaterialCalendarView's private
        // dayViewDecorators; the first one must mark event days and nothing else.
        Field field = MaterialCalendarView.class.getDeclaredField("dayViewDecorators");
        field.setAccessible(true);
        DayViewDecorator decorator = ((List<DayViewDecorator>) field.get(screen.findViewById(R.id.calendarView))).get(0);
        // Both days that have events are decorated, while the day right after the first one stays
        // plain.
        assertTrue(decorator.shouldDecorate(CalendarDay.from(2026, 11, 24)));
        assertTrue(decorator.shouldDecorate(CalendarDay.from(2027, 0, 7)));
        assertFalse(decorator.shouldDecorate(CalendarDay.from(2026, 11, 25)));

        // Picking the second event day leaves one row, and a day with no event leaves the list
        // empty.
        pick(2027, 0, 7, 1);
        assertEquals("Monthly Mehfil", Stub.text(Stub.row(screen, R.id.rv_getevents, 0), R.id.tv_eventtitle));
        pick(2026, 11, 25, 0);
    }

    @Test
    public void joinAndLeaveReachTheTappedEventWhileFiltered() throws Exception {
        open();
        pick(2027, 0, 7, 1);
        // The tap lands on row 0 of the filtered list, but the server afterwards shows event index
        // 2 joined and index 0 not, so the tap must reach the event shown in the row and not index
        // 0 of the full list.
        Stub.row(screen, R.id.rv_getevents, 0).findViewById(R.id.tv_joinevent).performClick();
        Stub.answered();
        assertEquals("You joined the event", ShadowToast.getTextOfLatestToast());
        // After joining, the row's button shows the leave text, and after leaving it shows join
        // again.
        assertEquals(calendar.getString(R.string.leave), Stub.text(Stub.row(screen, R.id.rv_getevents, 0), R.id.tv_joinevent));
        List<EventsReturnModelDatum> events = new Gson().fromJson(
                Stub.post("CalendarCtrl/get_User_Events", "user_id=" + user.getId()), EventReturnModel.class).getData();
        assertEquals("0", events.get(0).getIs_join());
        assertEquals("1", events.get(2).getIs_join());

        Stub.row(screen, R.id.rv_getevents, 0).findViewById(R.id.tv_joinevent).performClick();
        Stub.answered();
        assertEquals("You left the event", ShadowToast.getTextOfLatestToast());
        assertEquals(calendar.getString(R.string.join), Stub.text(Stub.row(screen, R.id.rv_getevents, 0), R.id.tv_joinevent));
    }

    @Test
    public void submitSendsAPickedTasbeehToTheTappedEvent() throws Exception {
        // Two tasbeeh are added straight to the server: one with count 40 that stays open, and one
        // with count 9 that is then submitted to event 1.
        String open = Stub.post("TasbeehCtrl/addTasbeeh", "user_id=" + user.getId() + "&tasbeeh_id=2&count=40&target=0");
        String done = Stub.post("TasbeehCtrl/addTasbeeh", "user_id=" + user.getId() + "&tasbeeh_id=3&count=9&target=0");
        // The regex keeps only the digits of data.id; for example, a body that begins
        // {"data":{"id":"17" gives 17.
        String doneId = done.replaceAll(".*\"data\":\\{\"id\":\"(\\d+)\".*", "$1");
        Stub.post("TasbeehCtrl/submit_tashbeeh_to_event", "user_id=" + user.getId() + "&tasbeeh_id=" + doneId + "&event_id=1&tasbeeh_count=9");
        // AllTasbeeActivity has to load the user's tasbeeh before open(), because the submit
        // dialog reads that shared list.
        Robolectric.setupActivity(AllTasbeeActivity.class);
        Stub.answered();
        open();
        pick(2027, 0, 7, 1);

        Stub.row(screen, R.id.rv_getevents, 0).findViewById(R.id.tv_submit).performClick();
        View dialog = Stub.dialog();
        // The dialog lists both tasbeeh, and saving with none picked is refused with a toast.
        assertEquals(2, Stub.rows(dialog, R.id.rv_allevents));
        dialog.findViewById(R.id.btn_savetasbee).performClick();
        assertEquals(calendar.getString(R.string.select_tasbhee), ShadowToast.getTextOfLatestToast());
        // Row 1 is the tasbeeh already submitted to an event, so picking it is refused as already
        // submitted.
        Stub.row(dialog, R.id.rv_allevents, 1).performClick();
        dialog.findViewById(R.id.btn_savetasbee).performClick();
        assertEquals(calendar.getString(R.string.already_submitted), ShadowToast.getTextOfLatestToast());

        // Row 0 is the open tasbeeh: submitting it reaches the server with event 3, the tapped
        // event, and its count of 40.
        int before = Stub.server().submissions.size();
        Stub.row(dialog, R.id.rv_allevents, 0).performClick();
        dialog.findViewById(R.id.btn_savetasbee).performClick();
        Stub.answered();
        assertEquals(calendar.getString(R.string.tasbee_submitted), ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, Stub.server().submissions.size());
        assertEquals("3", Stub.lastSubmission().get("event_id"));
        assertEquals("40", Stub.lastSubmission().get("tasbeeh_count"));
        // The submitted tasbeeh_id must be the id found in the open tasbeeh's add answer.
        assertTrue(open.contains("\"id\":\"" + Stub.lastSubmission().get("tasbeeh_id") + "\""));

        // A reopened dialog starts with nothing selected, so saving right away is refused again.
        Stub.row(screen, R.id.rv_getevents, 0).findViewById(R.id.tv_submit).performClick();
        Stub.dialog().findViewById(R.id.btn_savetasbee).performClick();
        assertEquals(calendar.getString(R.string.select_tasbhee), ShadowToast.getTextOfLatestToast());
    }
}

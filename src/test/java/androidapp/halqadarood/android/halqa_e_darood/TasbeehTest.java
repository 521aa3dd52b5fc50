/*
 * Drives the tasbeeh counter and the saved-tasbeeh list against the stub server, with a new user
 * for each test. Records are created directly with Stub.post to TasbeehCtrl/addTasbeeh and passed
 * into CounterActivity as the tasbee_data extra. Submissions are checked on the server side
 * through Stub.lastSubmission. The shared singleton's event list is cleared before each test, so
 * the counter helper waits for events loaded during this test.
 */
package androidapp.halqadarood.android.halqa_e_darood;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidapp.halqadarood.android.halqa_e_darood.Activities.AllTasbeeActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.CounterActivity;
import androidapp.halqadarood.android.halqa_e_darood.Models.SaveTashbeeReturnModel;
import androidapp.halqadarood.android.halqa_e_darood.Models.SignUpReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Models.TasbeeReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Other.AlertDialog;
import androidapp.halqadarood.android.halqa_e_darood.Other.MySingleton;
import androidapp.halqadarood.android.halqa_e_darood.Preferences.SettingsPrefrences;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TasbeehTest {

    /**
     * The signed-up user of the current test; its id goes into every direct post to the server.
     */
    private SignUpReturnModelDatum user;

    @Before
    public void setUp() throws Exception {
        user = Stub.user();
        // Without this reset, the wait in counter() could pass at once on an event list left by an
        // earlier test.
        MySingleton.getInstance().hSingleTonListEvents = null;
    }

    /**
     * Opens the counter, with record when not null, and waits for the names and the events.
     */
    private CounterActivity counter(TasbeeReturnModelDatum record) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CounterActivity.class);
        if (record != null) intent.putExtra("tasbee_data", record);
        final CounterActivity counter = Robolectric.buildActivity(CounterActivity.class, intent).setup().get();
        // The activity keeps its tasbeeh names in a private field; the wait needs both that field
        // and the singleton's events to be non-null, so spinners and pickers have data.
        final java.lang.reflect.Field names = CounterActivity.class.getDeclaredField("hListTasbheenames");
        names.setAccessible(true);
        Stub.await(() -> MySingleton.getInstance().hSingleTonListEvents != null && names.get(counter) != null);
        return counter;
    }

    /**
     * Creates a record for tasbeeh id 1 with count and target sent as raw strings, so an empty
     * target is possible, and returns the data part of the server's answer.
     */
    private TasbeeReturnModelDatum record(String target, String count) throws Exception {
        String answer = Stub.post("TasbeehCtrl/addTasbeeh", "user_id=" + user.getId() + "&tasbeeh_id=1&count=" + count + "&target=" + target);
        return new Gson().fromJson(answer, SaveTashbeeReturnModel.class).getData();
    }

    @Test
    public void counterCountsSavesUpdatesAndSubmits() throws Exception {
        CounterActivity counter = counter(null);
        // Three taps show 3 and also store 3 as the tasbeeh count in preferences.
        for (int i = 0; i < 3; i++) Stub.click(counter, R.id.img_count);
        assertEquals("3", Stub.text(counter.getWindow().getDecorView(), R.id.tv_counttasbee));
        assertEquals(3, new SettingsPrefrences(counter).GetTasbeeCount());

        Stub.click(counter, R.id.tv_save);
        View save = Stub.dialog();
        ((Spinner) save.findViewById(R.id.spinner_tasbee)).setSelection(1);
        ((EditText) save.findViewById(R.id.et_tasbeecount)).setText("10");
        // Runs the work posted by the spinner selection before Save is pressed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        save.findViewById(R.id.btn_save).performClick();
        Stub.answered();
        View screen = counter.getWindow().getDecorView();
        assertEquals("Darood-e-Tanjeena", Stub.text(screen, R.id.tv_tasbeetitle));
        // The left value is target minus count: 10 - 3 = 7.
        assertEquals("Counter Left: 7", Stub.text(screen, R.id.tv_counterleft));
        assertEquals("Target Set: 10", Stub.text(screen, R.id.tv_target));
        assertTrue(screen.findViewById(R.id.tv_submit).isEnabled());

        // Two more taps make the count 5; saving the existing record updates it, so 10 - 5 leaves
        // 5 and the server's record reads count "5".
        Stub.click(counter, R.id.img_count);
        Stub.click(counter, R.id.img_count);
        Stub.click(counter, R.id.tv_save);
        Stub.answered();
        assertEquals("Counter Left: 5", Stub.text(screen, R.id.tv_counterleft));
        assertTrue(Stub.post("TasbeehCtrl/getUserTasbeeh", "user_id=" + user.getId()).contains("\"count\":\"5\""));

        Stub.click(counter, R.id.tv_submit);
        View events = Stub.dialog();
        // Saving with no event picked only shows the select_event toast.
        events.findViewById(R.id.btn_savetasbee).performClick();
        assertEquals(counter.getString(R.string.select_event), ShadowToast.getTextOfLatestToast());
        // Picking row 1 checks only that row's radio button; row 0 stays unchecked.
        Stub.row(events, R.id.rv_allevents, 1).performClick();
        assertTrue(((RadioButton) Stub.row(events, R.id.rv_allevents, 1).findViewById(R.id.radio_btn)).isChecked());
        assertFalse(((RadioButton) Stub.row(events, R.id.rv_allevents, 0).findViewById(R.id.radio_btn)).isChecked());
        events.findViewById(R.id.btn_savetasbee).performClick();
        Stub.answered();
        // The submission carries event_id "2" and the current count "5"; afterwards the counter
        // reads 0 and submit is disabled.
        assertEquals("2", Stub.lastSubmission().get("event_id"));
        assertEquals("5", Stub.lastSubmission().get("tasbeeh_count"));
        assertEquals("0", Stub.text(screen, R.id.tv_counttasbee));
        assertFalse(screen.findViewById(R.id.tv_submit).isEnabled());
    }

    @Test
    public void aTasbeehPassedInResumesAndSaveUpdatesIt() throws Exception {
        // A record with target 100 and count 30 opens showing 30, its last activity and 100 - 30 =
        // 70 left.
        TasbeeReturnModelDatum record = record("100", "30");
        CounterActivity counter = counter(record);
        View screen = counter.getWindow().getDecorView();
        assertEquals("30", Stub.text(screen, R.id.tv_counttasbee));
        assertEquals("Last Activity: " + record.getLastActivity(), Stub.text(screen, R.id.tv_datetime));
        assertEquals("Darood-e-Ibrahimi", Stub.text(screen, R.id.tv_tasbeetitle));
        assertEquals("Counter Left: 70", Stub.text(screen, R.id.tv_counterleft));
        assertEquals("Target Set: 100", Stub.text(screen, R.id.tv_target));
        // One more tap and a save give 31 on the server and 69 left.
        Stub.click(counter, R.id.img_count);
        Stub.click(counter, R.id.tv_save);
        Stub.answered();
        assertEquals("Counter Left: 69", Stub.text(screen, R.id.tv_counterleft));
        assertTrue(Stub.post("TasbeehCtrl/getUserTasbeeh", "user_id=" + user.getId()).contains("\"count\":\"31\""));

        counter = counter(record("", "4"));
        screen = counter.getWindow().getDecorView();
        assertEquals("4", Stub.text(screen, R.id.tv_counttasbee));
        // Clears earlier toasts so the check below sees the toast from this save of a record with
        // an empty target.
        ShadowToast.reset();
        Stub.click(counter, R.id.tv_save);
        Stub.answered();
        assertEquals(counter.getString(R.string.tasbeeupdate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePickDialogShowsItsSubmitButtonWholeAndATapOnItActs() throws Exception {
        CounterActivity counter = counter(record("100", "30"));
        Stub.click(counter, R.id.tv_submit);
        View dialog = Stub.dialog();
        View button = dialog.findViewById(R.id.btn_savetasbee);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        assertTrue(button.getHeight() >= button.getMinimumHeight());
        // The submit button must be at least its minimum height and sit at least 50 px inside the
        // dialog's top and bottom edges.
        assertTrue(at[1] >= 50 && at[1] + button.getHeight() <= dialog.getHeight() - 50);
        // Sends real down and up touch events at the button's centre, so the tap has to reach the
        // button through the dialog's view tree.
        Stub.tap(dialog, at[0] + button.getWidth() / 2f, at[1] + button.getHeight() / 2f);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(counter.getString(R.string.select_event), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveOfflineShowsNoInternet() throws Exception {
        CounterActivity counter = counter(null);
        Stub.click(counter, R.id.img_count);
        // The count is 1 when the network goes away, so Save must show the no_internet toast.
        shadowOf((ConnectivityManager) counter.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Stub.click(counter, R.id.tv_save);
        assertEquals(counter.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetBackAndListing() throws Exception {
        CounterActivity counter = counter(null);
        Stub.click(counter, R.id.img_count);
        // After a reset, back finishes the screen at once.
        Stub.click(counter, R.id.tv_reset);
        assertEquals("0", Stub.text(counter.getWindow().getDecorView(), R.id.tv_counttasbee));
        counter.onBackPressed();
        assertTrue(counter.isFinishing());

        counter = counter(null);
        Stub.click(counter, R.id.img_count);
        // With an unsaved count, the back image shows the unsavedtasbhee alert and the screen
        // finishes only after OK.
        Stub.click(counter, R.id.img_back);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(counter.getString(R.string.unsavedtasbhee), Stub.text(Stub.dialog(), R.id.tv_message));
        assertFalse(counter.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(counter.isFinishing());

        counter = counter(null);
        Stub.click(counter, R.id.img_listing);
        assertEquals(AllTasbeeActivity.class.getName(), Stub.next(counter));
    }

    @Test
    public void allTasbeehListsOpensAndSubmits() throws Exception {
        // Three records: one open with count 12, one submitted straight to event 1, and one open
        // with count 5.
        TasbeeReturnModelDatum open = record("0", "12");
        TasbeeReturnModelDatum done = record("0", "7");
        Stub.post("TasbeehCtrl/submit_tashbeeh_to_event", "user_id=" + user.getId() + "&tasbeeh_id=" + done.getId() + "&event_id=1&tasbeeh_count=7");
        record("0", "5");
        // Opening and then finishing a counter fills the singleton's event list before the list
        // screen opens.
        counter(null).finish();
        AllTasbeeActivity all = Robolectric.setupActivity(AllTasbeeActivity.class);
        Stub.answered();
        View screen = all.getWindow().getDecorView();
        // The list holds all three records; row 0 is the open record with count 12 and target 0,
        // and row 1 is marked submitted.
        assertEquals(3, Stub.rows(screen, R.id.rv_alltasbee));
        assertEquals("Counter: 12", Stub.text(Stub.row(screen, R.id.rv_alltasbee, 0), R.id.tv_counter));
        assertEquals("Target Set: 0", Stub.text(Stub.row(screen, R.id.rv_alltasbee, 0), R.id.tv_tasbeetarget));
        assertEquals(all.getString(R.string.submitted), Stub.text(Stub.row(screen, R.id.rv_alltasbee, 1), R.id.tv_tasbeesubmitted));

        Stub.row(screen, R.id.rv_alltasbee, 1).performClick();
        // A click on the submitted row starts no activity.
        assertNull(Stub.next(all));

        Stub.row(screen, R.id.rv_alltasbee, 0).findViewById(R.id.tv_submit).performClick();
        View events = Stub.dialog();
        events.findViewById(R.id.btn_savetasbee).performClick();
        assertEquals(all.getString(R.string.select_event), ShadowToast.getTextOfLatestToast());
        // Picking row 2 submits the open record with event_id "3", after which row 0 shows as
        // submitted.
        Stub.row(events, R.id.rv_allevents, 2).performClick();
        events.findViewById(R.id.btn_savetasbee).performClick();
        Stub.answered();
        assertEquals(open.getId(), Stub.lastSubmission().get("tasbeeh_id"));
        assertEquals("3", Stub.lastSubmission().get("event_id"));
        assertEquals(all.getString(R.string.submitted), Stub.text(Stub.row(screen, R.id.rv_alltasbee, 0), R.id.tv_tasbeesubmitted));
        // A new dialog, opened for row 2, starts with no event picked, so Save toasts select_event
        // again.
        Stub.row(screen, R.id.rv_alltasbee, 2).findViewById(R.id.tv_submit).performClick();
        Stub.dialog().findViewById(R.id.btn_savetasbee).performClick();
        assertEquals(all.getString(R.string.select_event), ShadowToast.getTextOfLatestToast());

        // A click on row 0 opens the counter, passing the record as a serializable extra with the
        // same id.
        Stub.row(screen, R.id.rv_alltasbee, 0).performClick();
        Intent counter = shadowOf(all).getNextStartedActivity();
        assertEquals(CounterActivity.class.getName(), counter.getComponent().getClassName());
        assertEquals(open.getId(), ((TasbeeReturnModelDatum) counter.getSerializableExtra("tasbee_data")).getId());
    }
}

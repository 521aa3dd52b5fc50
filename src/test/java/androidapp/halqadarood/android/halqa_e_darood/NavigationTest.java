/*
 * Checks under Robolectric that the home buttons and settings rows start the expected activities,
 * and that the about, ask and donate pages show the right title and content. Each button or row is
 * paired by index with its target class in parallel arrays. Stub.click idles the main looper after
 * each click so the next click is taken. Stub.next takes the started intent off the queue and
 * returns its class name.
 */
package androidapp.halqadarood.android.halqa_e_darood;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidapp.halqadarood.android.halqa_e_darood.Activities.AboutusActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.AlbumActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.AudioActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.CalendarActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.CounterActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.DonateUsActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.HomeActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.PdfActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.ProfileActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.QuotesActvity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.SettingsActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.SuggestionActvity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void homeOpensEveryScreen() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The two arrays must stay the same length and order: buttons[i] must start screens[i].
        int[] buttons = {R.id.btn_counter, R.id.btn_calendar, R.id.btn_audio, R.id.btn_video, R.id.btn_books, R.id.btn_pictures, R.id.btn_settings};
        Class<?>[] screens = {CounterActivity.class, CalendarActivity.class, AudioActivity.class, VideoActivity.class,
                PdfActivity.class, AlbumActivity.class, SettingsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Stub.next consumes the intent, so each pass checks only the activity started by its
            // own click.
            Stub.click(home, buttons[i]);
            assertEquals(screens[i].getName(), Stub.next(home));
        }
    }

    @Test
    public void settingsRowsOpenTheirScreensAndAskOpensTheAskPage() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        int[] rows = {R.id.layout_profile, R.id.layout_aboutus, R.id.layout_donateus, R.id.layout_dailyquotes, R.id.layout_suggestion};
        Class<?>[] screens = {ProfileActivity.class, AboutusActivity.class, DonateUsActivity.class, QuotesActvity.class, SuggestionActvity.class};
        for (int i = 0; i < rows.length; i++) {
            Stub.click(settings, rows[i]);
            assertEquals(screens[i].getName(), Stub.next(settings));
        }
        // The ask row also opens AboutusActivity, and the test keeps that exact intent to build
        // the page it describes.
        Stub.click(settings, R.id.layout_ask);
        Intent ask = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutusActivity.class.getName(), ask.getComponent().getClassName());

        // Built from the ask intent, the page shows the ask title and loads an external URL, while
        // a plain launch shows the About us title and a document ending in about_us.docx.
        AboutusActivity page = Robolectric.buildActivity(AboutusActivity.class, ask).setup().get();
        assertEquals(page.getString(R.string.ask), Stub.text(page.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals("https://www.thefatwa.com/urdu/", shadowOf((WebView) page.findViewById(R.id.webview_aboutus)).getLastLoadedUrl());
        AboutusActivity about = Robolectric.setupActivity(AboutusActivity.class);
        assertEquals(about.getString(R.string.about_us), Stub.text(about.getWindow().getDecorView(), R.id.toolbar_title));
        assertTrue(shadowOf((WebView) about.findViewById(R.id.webview_aboutus)).getLastLoadedUrl().endsWith("about_us.docx"));
    }

    @Test
    public void donateUsShowsItsTitleAndText() {
        DonateUsActivity donate = Robolectric.setupActivity(DonateUsActivity.class);
        assertEquals(donate.getString(R.string.donate_us), Stub.text(donate.getWindow().getDecorView(), R.id.toolbar_title));
        ArrayList<View> shown = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT collects views whose text contains the
        // string, ignoring case; exactly one view must show the donate details.
        donate.getWindow().getDecorView().findViewsWithText(shown, donate.getString(R.string.donate_details), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }
}

/*
 * Exercises the audio, video, book, album and daily-quote screens under Robolectric, each test
 * starting with a newly signed-up user. Each test opens a screen and waits for its list request
 * with Stub.answered or Stub.await. It then drives rows by clicks and checks their text, icons,
 * started intents and download requests. Audio durations are registered with ShadowMediaPlayer
 * before the activity starts, so playback positions can be asserted after the main looper's clock
 * is advanced.
 */
package androidapp.halqadarood.android.halqa_e_darood;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidapp.halqadarood.android.halqa_e_darood.Activities.AlbumActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.AudioActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.ImagesActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.PdfActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.PdfViewerActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.QuotesActvity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * Base URL that every expected media, download and share URL is built from; the assertions
     * compare whole strings, so it has to match the URLs in the list answers exactly.
     */
    private static final String MEDIA = "http://127.0.0.1:8089/media/";

    /**
     * Signs up a fresh user before each test and stores it as the signed-in user, so screens that
     * read the login from preferences find one.
     */
    @Before
    public void setUp() throws Exception {
        Stub.user();
    }

    /**
     * Reads the newest request from the shadow DownloadManager at index getRequestCount() - 1, so
     * at least one download must already be enqueued. It fails the test unless the destination
     * lies under the public Downloads directory, and returns the source URI for comparison.
     */
    private static String lastDownload() {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        DownloadManager.Request request = downloads.getRequest(downloads.getRequestCount() - 1);
        assertTrue(shadowOf(request).getDestination().toString().contains(Environment.DIRECTORY_DOWNLOADS));
        return shadowOf(request).getUri().toString();
    }

    /**
     * Returns the resource id that the play/pause image's drawable was created from, so tests
     * compare against R.drawable.ic_play or ic_pause instead of drawable instances.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.img_playpause)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void audioPlaysPausesDownloadsAndStopsOnBack() throws Exception {
        // Gives lecture.wav a 90000 ms duration in the shadow player, which needs media info for a
        // data source before that source can be prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MEDIA + "lecture.wav"), new ShadowMediaPlayer.MediaInfo(90000, 0));
        AudioActivity audio = Robolectric.setupActivity(AudioActivity.class);
        Stub.answered();
        View screen = audio.getWindow().getDecorView();
        assertEquals(2, Stub.rows(screen, R.id.rv_audios));
        assertEquals("Virtues of Darood", Stub.text(Stub.row(screen, R.id.rv_audios, 0), R.id.tv_audiotitle));

        Stub.row(screen, R.id.rv_audios, 0).findViewById(R.id.img_playpause).performClick();
        // Advances the main looper clock by two seconds so the adapter's scheduled progress
        // updates run against the shadow player's position.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        View row = Stub.row(screen, R.id.rv_audios, 0);
        assertEquals(R.drawable.ic_pause, icon(row));
        // The end label is the duration as mm:ss: 90000 ms is 90 s, which is 01:30.
        assertEquals("01:30", Stub.text(row, R.id.tv_endtime));
        int progress = ((SeekBar) row.findViewById(R.id.seek_bar)).getProgress();
        // Accepts any position from 1500 to 2000 ms within the two idled seconds rather than one
        // exact value; the start label then reads 00:01.
        assertTrue(progress >= 1500 && progress <= 2000);
        assertEquals("00:01", Stub.text(row, R.id.tv_starttime));
        // Only the clicked row switches to the pause icon; row 1 keeps the play icon.
        assertEquals(R.drawable.ic_play, icon(Stub.row(screen, R.id.rv_audios, 1)));

        // The adapter holds its player in a private field named mediaPlayer, read by reflection so
        // the test can check isPlaying and, after back, the shadow state.
        Field player = Class.forName("androidapp.halqadarood.android.halqa_e_darood.Adapters.RecyclerAdapter").getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        MediaPlayer mediaPlayer = (MediaPlayer) player.get(((RecyclerView) screen.findViewById(R.id.rv_audios)).getAdapter());
        // A second click on the playing row pauses it and restores the play icon.
        row.findViewById(R.id.img_playpause).performClick();
        assertFalse(mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, icon(Stub.row(screen, R.id.rv_audios, 0)));

        // Row 1's download button enqueues that row's file, lecture2.wav.
        Stub.row(screen, R.id.rv_audios, 1).findViewById(R.id.img_download).performClick();
        assertEquals(MEDIA + "lecture2.wav", lastDownload());

        audio.onBackPressed();
        // END is the shadow player's state after release(), so back must release the player, not
        // merely pause it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
    }

    /**
     * Plays and seeks row 0 in a twelve-row list after its views have been recycled, then checks
     * that rows brought into view afterwards show no progress or times.
     */
    @Test
    public void aLongAudioListKeepsTheLoadedLectureOnItsRowAfterScrolling() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MEDIA + "lecture.wav"), new ShadowMediaPlayer.MediaInfo(90000, 0));
        AudioActivity audio = Robolectric.setupActivity(AudioActivity.class);
        Stub.answered();
        StringBuilder lectures = new StringBuilder("{\"data\":[");
        // Builds {"data":[...]} with twelve entries titled Lecture 0 to Lecture 11, all pointing
        // at lecture.wav; the comma is left out before the first entry.
        for (int i = 0; i < 12; i++) lectures.append(i == 0 ? "" : ",").append("{\"title\":\"Lecture ").append(i).append("\",\"url\":\"").append(MEDIA).append("lecture.wav\"}");
        // Feeds the JSON straight into the activity's success callback as the answer to
        // AudioCtrl/getaudios, replacing the list loaded at startup.
        audio.onResponseSuccessString(lectures.append("]}").toString(), "AudioCtrl/getaudios", true);
        RecyclerView list = audio.findViewById(R.id.rv_audios);
        ShadowLooper.idleMainLooper();
        // Scrolling 3000 px down and back makes the list recycle row views before row 0 is played.
        list.scrollBy(0, 3000);
        list.scrollBy(0, -3000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_playpause).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        SeekBar bar = row.findViewById(R.id.seek_bar);
        assertEquals(90000, bar.getMax());
        assertEquals("01:30", Stub.text(row, R.id.tv_endtime));
        // x is the middle of the track between the paddings; for example, width 500 with paddings
        // 20 and 20 gives 20 + 460 / 2 = 250, about half of max 90000.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
        Stub.tap(bar, x, bar.getHeight() / 2f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A tap halfway along the track seeks to about 45000 ms; one more idled second allows
        // values up to 48000.
        assertTrue(bar.getProgress() > 45000 && bar.getProgress() < 48000);

        // Twelve 50 px steps move 600 px down; every row still attached afterwards must show
        // progress 0 and 00:00 labels, so the playing lecture's state must not appear on recycled
        // views.
        for (int i = 0; i < 12; i++) list.scrollBy(0, 50);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        for (int i = 0; i < list.getChildCount(); i++) {
            View other = list.getChildAt(i);
            assertEquals(0, ((SeekBar) other.findViewById(R.id.seek_bar)).getProgress());
            assertEquals("00:00", Stub.text(other, R.id.tv_starttime));
            assertEquals("00:00", Stub.text(other, R.id.tv_endtime));
        }
    }

    @Test
    public void videosListThePlaylistAndPlayOpensTheVideo() throws Exception {
        VideoActivity video = Robolectric.setupActivity(VideoActivity.class);
        View screen = video.getWindow().getDecorView();
        // Polls until the playlist holds two rows instead of waiting for a progress dialog to
        // close.
        Stub.await(() -> Stub.rows(screen, R.id.rv_videos) == 2);
        View row = Stub.row(screen, R.id.rv_videos, 1);
        assertEquals("Weekly Halqa talk", Stub.text(row, R.id.tv_videotitle));
        // Row 1's thumbnail carries the video id as its content description, and the play button
        // starts an activity whose data string ends with that id.
        assertEquals("vid00000002", row.findViewById(R.id.youtube_thumbnail).getContentDescription());
        row.findViewById(R.id.btnYoutube_player).performClick();
        assertTrue(shadowOf(video).getNextStartedActivity().getDataString().endsWith("vid00000002"));
    }

    @Test
    public void booksOpenInTheViewerAndDownload() throws Exception {
        PdfActivity books = Robolectric.setupActivity(PdfActivity.class);
        Stub.answered();
        View screen = books.getWindow().getDecorView();
        View row = Stub.row(screen, R.id.rv_pdf, 1);
        assertEquals("Selected Duas", Stub.text(row, R.id.tv_pdftitle));
        assertEquals("Circle library", Stub.text(row, R.id.tv_author));
        assertEquals("48", Stub.text(row, R.id.tv_pages));
        // Row 1's download button enqueues book.pdf to the Downloads directory.
        row.findViewById(R.id.img_download).performClick();
        assertEquals(MEDIA + "book.pdf", lastDownload());

        // A click on the row itself starts PdfViewerActivity; the test reuses that intent to build
        // the viewer, which shows the book title.
        row.performClick();
        Intent open = shadowOf(books).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), open.getComponent().getClassName());
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, open).setup().get();
        assertEquals("Selected Duas", Stub.text(viewer.getWindow().getDecorView(), R.id.toolbar_title));
        // The viewer loads the PDF through the Google Docs embedded viewer, with the book URL
        // appended as is.
        assertEquals("http://docs.google.com/gview?embedded=true&url=" + MEDIA + "book.pdf",
                shadowOf((android.webkit.WebView) viewer.findViewById(R.id.webview)).getLastLoadedUrl());

        // With no active network info the device counts as offline, so a second viewer built from
        // the same intent must show the no_internet toast.
        shadowOf((ConnectivityManager) books.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(PdfViewerActivity.class, open).setup();
        assertEquals(books.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void albumsOpenTheirPicturesAndAPictureDownloadsSharesAndCloses() throws Exception {
        AlbumActivity albums = Robolectric.setupActivity(AlbumActivity.class);
        Stub.answered();
        View screen = albums.getWindow().getDecorView();
        assertEquals(2, Stub.rows(screen, R.id.rv_album));
        View album = Stub.row(screen, R.id.rv_album, 0);
        assertEquals("Annual Mehfil", Stub.text(album, R.id.tv_albumtitle));
        album.performClick();
        Intent open = shadowOf(albums).getNextStartedActivity();
        // A click on album 0 passes its id as the string extra album_id, here "1".
        assertEquals("1", open.getStringExtra("album_id"));

        ImagesActivity images = Robolectric.buildActivity(ImagesActivity.class, open).setup().get();
        Stub.answered();
        View grid = images.getWindow().getDecorView();
        assertEquals(2, Stub.rows(grid, R.id.rv_images));
        // The pictures grid lays out four columns.
        assertEquals(4, ((GridLayoutManager) ((RecyclerView) grid.findViewById(R.id.rv_images)).getLayoutManager()).getSpanCount());
        Stub.row(grid, R.id.rv_images, 1).performClick();
        // A click on picture 1 opens a full-size dialog whose image loads asynchronously, so the
        // test polls until a drawable is set.
        final View full = Stub.dialog();
        Stub.await(() -> ((ImageView) full.findViewById(R.id.img_full)).getDrawable() != null);

        full.findViewById(R.id.img_download).performClick();
        assertEquals(MEDIA + "picture2.png", lastDownload());
        // Share sends the picture URL as plain text with ACTION_SEND.
        full.findViewById(R.id.img_share).performClick();
        Intent share = shadowOf(images).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(MEDIA + "picture2.png", share.getStringExtra(Intent.EXTRA_TEXT));
        // Close dismisses the dialog, so the latest dialog is no longer showing.
        full.findViewById(R.id.img_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theFirstDailyQuoteIsShown() throws Exception {
        final QuotesActvity quotes = Robolectric.setupActivity(QuotesActvity.class);
        // Passes once the quote image has a drawable; Stub.await fails the test after about ten
        // seconds otherwise.
        Stub.await(() -> ((ImageView) quotes.findViewById(R.id.img_quotes)).getDrawable() != null);
    }
}

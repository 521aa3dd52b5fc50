package androidapp.halqadarood.android.halqa_e_darood;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.Models.SignUpReturnModel;
import androidapp.halqadarood.android.halqa_e_darood.Models.SignUpReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Preferences.SettingsPrefrences;

import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import stubs.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the stub server once per JVM, prepares its state over HTTP and waits for
 * the app's answers.
 */
public final class Stub {

    private static StubServer server;
    private static int users;

    public static synchronized StubServer server() throws IOException {
        if (server == null) server = StubServer.start(StubServer.PORT);
        return server;
    }

    /**
     * Runs the main looper, its clock going on with real time, until condition holds, for at most
     * ten seconds.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("condition not met");
    }

    /**
     * Posts form to the stub server and returns its answer.
     */
    public static String post(String path, String form) throws IOException {
        server();
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/" + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    /**
     * Signs up a new user with password "pw" and stores it as the app's signed-in user.
     */
    public static SignUpReturnModelDatum user() throws IOException {
        String answer = post("userCtrl/signup", "email=user" + (++users) + "." + System.nanoTime() + "@circle.test&password=pw&referral_name=");
        SignUpReturnModelDatum user = new Gson().fromJson(answer, SignUpReturnModel.class).getData();
        new SettingsPrefrences(RuntimeEnvironment.getApplication()).hSaveLoginData(user);
        return user;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Clicks the view and lets the main looper run, which also lets ButterKnife take the next click.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Touches root at x, y, as a finger's tap does: a down and an up at the same point.
     */
    public static void tap(View root, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Waits until no loader shows, that is, the answer to the request has arrived.
     */
    public static void answered() throws Exception {
        await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs())
                if (dialog instanceof ProgressDialog && dialog.isShowing()) return false;
            return true;
        });
    }

    /**
     * The view of row position in the RecyclerView id under root, laid out first.
     */
    public static View row(View root, int id, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int rows(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = root.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * The root view of the dialog shown last.
     */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The form of the last tasbeeh submission the stub server recorded.
     */
    public static Map<String, Object> lastSubmission() throws IOException {
        return server().submissions.get(server().submissions.size() - 1);
    }
}

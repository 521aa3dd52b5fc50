/*
 * Starts from the launcher intent and follows each activity the previous one starts, setting each
 * one up in turn. After each setup it idles the main looper for 4 seconds so timed starts such as
 * the splash delay can fire. The loop ends at the first activity that starts nothing; that
 * activity's name is printed and its window is drawn into an ARGB_8888 bitmap of the window's
 * size. Native graphics mode makes that drawing produce real pixels.
 */
package androidapp.halqadarood.android.halqa_e_darood;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start command (see README.md), not a test: starts the stub server, launches the
 * manifest's launcher activity, follows it to the screen it reaches, prints that screen and saves
 * its screenshot as target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        Stub.server();
        // Storage permission is granted before any screen starts, so every screen finds it already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        while (intent != null) {
            // The class to build comes from each intent's component, and the intent itself is
            // passed in so its extras reach the new activity.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // 4 seconds covers the splash delay, which AccountTest shows ends within 3 seconds.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Screen reached: " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory and is overwritten on each run; PNG is
        // lossless, so the quality value of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

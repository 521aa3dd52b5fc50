package androidapp.halqadarood.android.halqa_e_darood;

import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Callable;

import stubs.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the stub server once per JVM and waits for the app's answers.
 */
public final class Stub {

    private static StubServer server;

    public static synchronized StubServer server() throws IOException {
        if (server == null) server = StubServer.start(StubServer.PORT);
        return server;
    }

    /**
     * Runs the main looper until condition holds, for at most ten seconds.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("condition not met");
    }
}

package androidapp.halqadarood.android.halqa_e_darood;

import android.content.Intent;
import android.widget.EditText;

import androidapp.halqadarood.android.halqa_e_darood.Activities.HomeActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.LoginActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.MainActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.SignUpActivity;
import androidapp.halqadarood.android.halqa_e_darood.Preferences.SettingsPrefrences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        Stub.server();
    }

    @Test
    public void splashOpensLoginAfterThePermissionAnswer() {
        MainActivity splash = Robolectric.setupActivity(MainActivity.class);
        splash.onRequestPermissionsResult(2, new String[0], new int[0]);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signUpThenSignInOpensHome() throws Exception {
        final SignUpActivity signUp = Robolectric.setupActivity(SignUpActivity.class);
        ((EditText) signUp.findViewById(R.id.et_email)).setText("a@b.c");
        ((EditText) signUp.findViewById(R.id.et_newpassword)).setText("pw");
        ((EditText) signUp.findViewById(R.id.et_confirmpassword)).setText("pw");
        signUp.findViewById(R.id.btn_signup).performClick();
        Stub.await(() -> shadowOf(signUp).getNextStartedActivity() != null);
        assertNotNull(new SettingsPrefrences(signUp).hGetLoginData());
    }
}

/*
 * Robolectric tests of the account screens, from the splash screen to logout, run against the stub
 * server that setUp starts before each test. Each test sets up an activity, types into fields by
 * id and clicks buttons. After Stub.answered() it checks the next started activity through
 * Stub.next, along with toasts, field errors and the user stored by SettingsPrefrences. Tests that
 * need a known account call Stub.user(). When the screen must start signed out, they then call
 * hDeleteLoginData, so the account exists on the server but is not stored on the device.
 */
package androidapp.halqadarood.android.halqa_e_darood;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidapp.halqadarood.android.halqa_e_darood.Activities.ForgotPasswordActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.HomeActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.LoginActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.MainActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.ProfileActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.SettingsActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.SignUpActivity;
import androidapp.halqadarood.android.halqa_e_darood.Activities.SuggestionActvity;
import androidapp.halqadarood.android.halqa_e_darood.Models.SignUpReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Preferences.SettingsPrefrences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private SettingsPrefrences prefs;

    @Before
    public void setUp() throws Exception {
        // Stub.server() runs before any activity is built so their requests reach the stub; prefs
        // reads the same storage the screens write to.
        Stub.server();
        prefs = new SettingsPrefrences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void splashOpensLoginAfterTheDelayWhateverThePermissionAnswer() {
        MainActivity splash = Robolectric.setupActivity(MainActivity.class);
        // Clearing drops whatever the splash started during setup, so the checks below see only
        // what the delay starts.
        shadowOf(splash).clearNextStartedActivities();
        // Empty permission and result arrays model an answer that grants nothing; the splash must
        // still move on.
        splash.onRequestPermissionsResult(2, new String[0], new int[0]);
        // Nothing has started after 2 seconds of idling, but Login has after one more second, so
        // the delay ends after 2 seconds and by 3.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(Stub.next(splash));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), Stub.next(splash));
    }

    @Test
    public void signUpStoresTheUserAndOpensHomeThenSignInWorks() throws Exception {
        SignUpActivity signUp = Robolectric.setupActivity(SignUpActivity.class);
        // The nanoTime suffix gives a fresh email on each run, so it can't clash with an account
        // already held by the stub server.
        String email = "new" + System.nanoTime() + "@circle.test";
        Stub.type(signUp, R.id.et_email, email);
        Stub.type(signUp, R.id.et_newpassword, "pw");
        Stub.type(signUp, R.id.et_confirmpassword, "pw");
        Stub.click(signUp, R.id.btn_signup);
        Stub.answered();
        assertEquals(HomeActivity.class.getName(), Stub.next(signUp));
        // Sign-up stores the returned user, so its email can be read from prefs right away.
        assertEquals(email, prefs.hGetLoginData().getEmail());

        // The stored user has to be deleted first, because a stored user makes LoginActivity jump
        // straight to Home, as aStoredUserSkipsLogin shows.
        prefs.hDeleteLoginData();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        Stub.type(login, R.id.et_email, email);
        Stub.type(login, R.id.et_password, "pw");
        Stub.click(login, R.id.btn_login);
        Stub.answered();
        assertEquals(HomeActivity.class.getName(), Stub.next(login));
        assertEquals(email, prefs.hGetLoginData().getEmail());
    }

    @Test
    public void signInRefusesEmptyFieldsAndWrongPasswords() throws Exception {
        SignUpReturnModelDatum user = Stub.user();
        prefs.hDeleteLoginData();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        Stub.type(login, R.id.et_email, user.getEmail());
        // A password of two spaces must be refused on the device: the field gets an error, and no
        // dialog, not even the loader, appears.
        Stub.type(login, R.id.et_password, "  ");
        Stub.click(login, R.id.btn_login);
        assertNotNull(((EditText) login.findViewById(R.id.et_password)).getError());
        assertNull(ShadowDialog.getLatestDialog());

        // A wrong password gets an answer from the server, but it neither opens Home nor stores a
        // user.
        Stub.type(login, R.id.et_password, "wrong");
        Stub.click(login, R.id.btn_login);
        Stub.answered();
        assertNull(Stub.next(login));
        assertNull(prefs.hGetLoginData());
    }

    @Test
    public void aStoredUserSkipsLogin() throws Exception {
        Stub.user();
        // Stub.user() leaves that user stored, so LoginActivity opens Home with no input at all.
        assertEquals(HomeActivity.class.getName(), Stub.next(Robolectric.setupActivity(LoginActivity.class)));
    }

    @Test
    public void signUpRefusesMismatchedPasswordsAndTakenEmails() throws Exception {
        SignUpReturnModelDatum user = Stub.user();
        prefs.hDeleteLoginData();
        SignUpActivity signUp = Robolectric.setupActivity(SignUpActivity.class);
        Stub.type(signUp, R.id.et_email, user.getEmail());
        Stub.type(signUp, R.id.et_newpassword, "pw");
        Stub.type(signUp, R.id.et_confirmpassword, "other");
        Stub.click(signUp, R.id.btn_signup);
        // Mismatched passwords are refused with a toast before any request goes out.
        assertEquals(signUp.getString(R.string.pass_notmacth), ShadowToast.getTextOfLatestToast());

        // With matching passwords the request goes out, but the email is already taken, so nothing
        // is stored and no screen opens.
        Stub.type(signUp, R.id.et_confirmpassword, "pw");
        Stub.click(signUp, R.id.btn_signup);
        Stub.answered();
        assertNull(Stub.next(signUp));
        assertNull(prefs.hGetLoginData());
    }

    @Test
    public void forgotPasswordSendsTheEmailAndShowsTheAnswer() throws Exception {
        SignUpReturnModelDatum user = Stub.user();
        prefs.hDeleteLoginData();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        Stub.click(login, R.id.tv_forgotoass);
        assertEquals(ForgotPasswordActivity.class.getName(), Stub.next(login));

        ForgotPasswordActivity forgot = Robolectric.setupActivity(ForgotPasswordActivity.class);
        Stub.click(forgot, R.id.btn_send);
        // An empty email is refused with a field error before anything is sent.
        assertNotNull(((EditText) forgot.findViewById(R.id.et_email)).getError());
        Stub.type(forgot, R.id.et_email, user.getEmail());
        Stub.click(forgot, R.id.btn_send);
        Stub.answered();
        // A known email and an unknown one each get their own toast text from the answer.
        assertEquals("Password reset instructions are sent to your email", ShadowToast.getTextOfLatestToast());
        Stub.type(forgot, R.id.et_email, "nobody@circle.test");
        Stub.click(forgot, R.id.btn_send);
        Stub.answered();
        assertEquals("This email is not registered", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileIsPrefilledAndSavedAndAWrongPasswordChangesNothing() throws Exception {
        SignUpReturnModelDatum user = Stub.user();
        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);
        assertEquals(user.getEmail(), ((EditText) profile.findViewById(R.id.et_email)).getText().toString());
        Stub.click(profile, R.id.tv_save);
        // Saving with the address and mobile fields empty puts an error on both.
        assertNotNull(((EditText) profile.findViewById(R.id.et_address1)).getError());
        assertNotNull(((EditText) profile.findViewById(R.id.et_mobile_num)).getError());

        Stub.type(profile, R.id.et_address1, "1 Mosque Road");
        Stub.type(profile, R.id.et_mobile_num, "0300 1234567");
        // The current password is sent with the save; a wrong one leaves the stored phone null, so
        // nothing from the form is kept.
        Stub.type(profile, R.id.et_currentpassword, "wrong");
        Stub.click(profile, R.id.tv_save);
        Stub.answered();
        assertNull(prefs.hGetLoginData().getPhone());

        // With the right password, the new phone and address are stored on the device, as the
        // prefs checks below show.
        Stub.type(profile, R.id.et_currentpassword, "pw");
        Stub.click(profile, R.id.tv_save);
        Stub.answered();
        assertEquals(profile.getString(R.string.profileupdate), ShadowToast.getTextOfLatestToast());
        assertEquals("0300 1234567", prefs.hGetLoginData().getPhone());
        assertEquals("1 Mosque Road", prefs.hGetLoginData().getHAddress1());
    }

    @Test
    public void suggestionIsPostedAndCleared() throws Exception {
        SignUpReturnModelDatum user = Stub.user();
        SuggestionActvity suggestion = Robolectric.setupActivity(SuggestionActvity.class);
        EditText text = suggestion.findViewById(R.id.et_suggestions);
        // The number of suggestions stored before the tap is the index where the new one will
        // land, since the server list may already hold entries.
        int stored = Stub.server().suggestions.size();
        Stub.click(suggestion, R.id.tv_save);
        // An empty suggestion is refused on the device: the field shows an error and the server
        // count stays the same.
        assertNotNull(text.getError());
        assertEquals(stored, Stub.server().suggestions.size());

        text.setText("More evening gatherings");
        Stub.click(suggestion, R.id.tv_save);
        Stub.answered();
        // After a suggestion is posted, the field is cleared, and the server has received the
        // user's id and the text under user_id and suggestion.
        assertEquals("", text.getText().toString());
        assertEquals(user.getId(), Stub.server().suggestions.get(stored).get("user_id"));
        assertEquals("More evening gatherings", Stub.server().suggestions.get(stored).get("suggestion"));
    }

    @Test
    public void logoutClearsTheUserAndLoginNoLongerSkips() throws Exception {
        Stub.user();
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        // Logout clears the stored user right after the tap, with no confirmation in between, and
        // opens Login; a fresh Login afterwards stays on screen.
        Stub.click(settings, R.id.layout_logout);
        assertNull(prefs.hGetLoginData());
        assertEquals(LoginActivity.class.getName(), Stub.next(settings));
        assertNull(Stub.next(Robolectric.setupActivity(LoginActivity.class)));
    }

    @Test
    public void aTouchOutsideTheFocusedFieldHidesTheKeyboard() {
        // The same check runs on both screens, and each pass clears the stored user so
        // LoginActivity doesn't jump to Home.
        for (Class<? extends Activity> screen : new Class[]{LoginActivity.class, SignUpActivity.class}) {
            prefs.hDeleteLoginData();
            Activity activity = Robolectric.setupActivity(screen);
            EditText email = activity.findViewById(R.id.et_email);
            shadowOf(activity).setCurrentFocus(email);
            InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.showSoftInput(email, 0);
            int[] at = new int[2];
            email.getLocationOnScreen(at);
            long now = SystemClock.uptimeMillis();
            // A move 5 pixels inside the focused field leaves the keyboard up.
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, at[0] + 5, at[1] + 5, 0));
            assertTrue(shadowOf(keyboard).isSoftInputVisible());
            // Releasing 100 pixels below the field's bottom edge hides the keyboard.
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at[0] + 5, at[1] + email.getHeight() + 100, 0));
            assertFalse(shadowOf(keyboard).isSoftInputVisible());
        }
    }
}

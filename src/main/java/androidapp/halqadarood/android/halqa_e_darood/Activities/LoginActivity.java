/*
 * Login screen that checks the two fields and the network, posts the trimmed email and password,
 * saves the returned user data and moves to HomeActivity. On start it skips the form and goes
 * straight home when preferences already hold login data. HomeIntent finishes this activity, so
 * pressing back on the home screen does not return here. Back on this screen sends the user to the
 * device home screen instead, and a touch outside a focused text field hides the keyboard.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidapp.halqadarood.android.halqa_e_darood.Helper.DataHelper;
import androidapp.halqadarood.android.halqa_e_darood.Interfaces.VolleyResponseInterface;
import androidapp.halqadarood.android.halqa_e_darood.Models.SignUpReturnModel;
import androidapp.halqadarood.android.halqa_e_darood.Models.SignUpReturnModelDatum;
import androidapp.halqadarood.android.halqa_e_darood.Other.Loader;
import androidapp.halqadarood.android.halqa_e_darood.Preferences.SettingsPrefrences;
import androidapp.halqadarood.android.halqa_e_darood.R;
import androidapp.halqadarood.android.halqa_e_darood.VolleyRequest.VolleyMethods;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.HashMap;

public class LoginActivity extends AppCompatActivity implements VolleyResponseInterface {

    Context context;

    @BindView(R.id.et_email)
    EditText hEdittext_email;
    @BindView(R.id.et_password)
    EditText hEdittext_password;

    ProgressDialog myDialog;
    //Volley
    VolleyMethods hVolleyMethods;
    //Preferences
    SettingsPrefrences hSettingsPrefrences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //------setting transparent status Bar
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_login);

        //BUTTER KNIFE LIB
        ButterKnife.bind(this);

        // Must come before the saved-login check, which uses the hSettingsPrefrences instance
        // created here.
        IntilaizeVariable();

        // Non-null saved data comes from an earlier successful login, so the form is skipped.
        if (hSettingsPrefrences.hGetLoginData() != null) HomeIntent();
    }


    private void IntilaizeVariable() {
        context = this;
        myDialog = Loader.startloader(context);
        //Volley
        hVolleyMethods = new VolleyMethods(context, this);
        //Preferences
        hSettingsPrefrences = new SettingsPrefrences(context);
    }

    /**
     * LoginActivity_ViewBinding routes clicks from these three views here.
     */
    @OnClick({R.id.btn_login, R.id.tv_signup, R.id.tv_forgotoass})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // The request is sent only when both helper checks return true; otherwise nothing
                // is sent.
                if (DataHelper.getInstance().validate(
                        new EditText[]{hEdittext_email, hEdittext_password})
                        && DataHelper.getInstance().haveNetworkConnection(context))
                    LoginApiCall();
                break;

            case R.id.tv_signup:
                startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
                break;

            case R.id.tv_forgotoass:
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
                break;
        }

    }

    private void LoginApiCall() {
        myDialog.show();//Loader
        // The reply arrives in onResponseSuccessString or onResponseError.
        hVolleyMethods.VolleyRequestServer("userCtrl/login", GetParams());
    }

    private HashMap GetParams() {
        HashMap<String, String> hParams = new HashMap<>();
        // Both values are trimmed, so leading or trailing spaces the user typed are not sent.
        hParams.put("email", hEdittext_email.getText().toString().trim());
        hParams.put("password", hEdittext_password.getText().toString().trim());
        return hParams;
    }


    @Override
    public void onResponseSuccessString(String response, String url, boolean status) {
        // Dismissed before parsing, so the loader closes whatever the outcome.
        myDialog.dismiss();
        try {
            Gson gson = new Gson();
            // When status is false or the response is null, the user stays on the form. A parsing
            // exception is caught and has the same result.
            if (response != null && status) {
                SignUpReturnModelDatum data = gson.fromJson(response, SignUpReturnModel.class).getData();
                //save data in preferences
                hSettingsPrefrences.hSaveLoginData(data);
                HomeIntent();
            }
        } catch (Exception e) {

        }
    }

    private void HomeIntent() {
        Intent intent_home = new Intent(LoginActivity.this, HomeActivity.class);
        startActivity(intent_home);
        // Calling finish takes the login screen off the back stack.
        finish();
    }

    @Override
    public void onResponseError(VolleyError error, String url) {
        myDialog.dismiss();
        DataHelper.getInstance().ShowResponse_Error(error, context);
    }

    @Override
    public void onBackPressed() {
        ExitApp();
    }


    // this method use to call home screen
    private void ExitApp() {
        // Starting the home category with NEW_TASK puts the app in the background without
        // finishing this activity.
        Intent intentHome = new Intent(Intent.ACTION_MAIN);
        intentHome.addCategory(Intent.CATEGORY_HOME);
        intentHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentHome);
    }

    //-----onTouchEvent to hide Keyboard
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();

        // Only a focused EditText that is not an android.webkit class counts, and only on up or
        // move events.
        if (v != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)
                && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // Converts the raw screen touch point into the field's parent coordinates. For
            // example, with the field at screen x 100 and a left of 20, a raw x of 150 gives 150 +
            // 20 - 100 = 70, which lies inside a field spanning 20 to 220.
            float x = event.getRawX() + v.getLeft() - location[0];
            float y = event.getRawY() + v.getTop() - location[1];
            // Only a touch outside the field's bounds hides the keyboard; a touch inside leaves it
            // open.
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                DataHelper.getInstance().HideKeyboard_OnTouch(this);
            }
        }

        // The event is always passed on, so hiding the keyboard does not consume the touch.
        return super.dispatchTouchEvent(event);
    }
}

/*
 * Collects an email, a password typed twice and an optional referral name, checks them and sends
 * them to the server's signup endpoint through VolleyMethods, which answers through the
 * VolleyResponseInterface callbacks this activity implements. onCreate has to bind the views and
 * create the loader, request helper and preferences before any click can reach OnClick. A
 * successful reply is parsed with Gson, its data is stored through SettingsPrefrences and the user
 * moves on to HomeActivity. An error reply closes the loader and shows the error, and touches
 * outside the focused text field hide the keyboard.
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

public class SignUpActivity extends AppCompatActivity implements VolleyResponseInterface {

    @BindView(R.id.et_email)
    EditText hEdittext_email;
    @BindView(R.id.et_newpassword)
    EditText hEdittext_newPassword;
    @BindView(R.id.et_confirmpassword)
    EditText hEdittext_confirmpassword;
    @BindView(R.id.et_referal)
    EditText hEdittext_referal;
    VolleyMethods hVolleyMethods;
    SettingsPrefrences hSettingsPrefrences;
    ProgressDialog myDialog;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_sign_up);
        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout, and IntilaizeVariable runs after it so that every bound field is already set.
        ButterKnife.bind(this);
        IntilaizeVariable();

    }

    private void IntilaizeVariable() {
        context = this;
        myDialog = Loader.startloader(this);
        // Passing this as the second argument makes the activity the receiver of the success and
        // error callbacks.
        hVolleyMethods = new VolleyMethods(context, this);
        hSettingsPrefrences = new SettingsPrefrences(context);
    }

    @OnClick({R.id.btn_signup, R.id.tv_bcktologin})
    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.btn_signup:
                // The checks run in a fixed order: the fields must pass DataHelper.validate, then
                // the network check, then the password match. The referral field is left out of
                // validation, so it may be empty.
                if (DataHelper.getInstance().validate(new EditText[]{hEdittext_email, hEdittext_confirmpassword, hEdittext_newPassword})) {
                    if (DataHelper.getInstance().haveNetworkConnection(context)) {
                        // Both passwords are trimmed before comparing, so "abc " and "abc" count
                        // as equal; the trimmed new password is what GetParams sends.
                        if (hEdittext_newPassword.getText().toString().trim().equals(hEdittext_confirmpassword.getText().toString().trim())) {
                            SignUpApiCall();
                        } else {
                            DataHelper.getInstance().ShowToast(context, getString(R.string.pass_notmacth));
                        }
                    }
                }
                break;
            case R.id.tv_bcktologin:
                finish();
                break;
        }

    }

    private void SignUpApiCall() {
        // The loader is shown before the request, and each of the two callbacks dismisses it.
        myDialog.show();
        hVolleyMethods.VolleyRequestServer("userCtrl/signup", GetParams());

    }

    /**
     * The map keys are the field names the signup endpoint reads; email and password are trimmed,
     * but referral_name is sent exactly as typed.
     */
    private HashMap GetParams() {
        HashMap hMapSIgnup = new HashMap();
        hMapSIgnup.put("email", hEdittext_email.getText().toString().trim());
        hMapSIgnup.put("password", hEdittext_newPassword.getText().toString().trim());
        hMapSIgnup.put("referral_name", hEdittext_referal.getText().toString());
        return hMapSIgnup;
    }

    @Override
    public void onResponseSuccessString(String response, String url, boolean status) {
        try {
            myDialog.dismiss();
            Gson gson = new Gson();
            if (response != null) {
                // If status is false, the user stays on this screen with only the loader closed.
                if (status) {

                    // Only the data part of the parsed SignUpReturnModel is saved as login data,
                    // which SuggestionActvity later reads back for the user id. Finishing this
                    // activity keeps the back button from returning to signup.
                    hSettingsPrefrences.hSaveLoginData(gson.fromJson(response, SignUpReturnModel.class).getData());
                    startActivity(new Intent(SignUpActivity.this, HomeActivity.class));
                    finish();

                }
            }
        } catch (Exception e) {
            // Any parse or storage failure is only printed, and the loader is already closed
            // because dismiss runs first.
            e.printStackTrace();
        }

    }

    @Override
    public void onResponseError(VolleyError error, String url) {
        myDialog.dismiss();
        DataHelper.getInstance().ShowResponse_Error(error, context);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();
        // This only reacts to up and move events while an EditText has focus, and it skips views
        // whose class is in the android.webkit package.
        if (view != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts raw screen coordinates into the focused view's parent space so they can be
            // compared with its left, right, top and bottom. For example, a view at screen x 100
            // with left 20, touched at rawX 50, gives x = 50 + 20 - 100 = -30, which is less than
            // 20, so the keyboard is hidden.
            float x = ev.getRawX() + view.getLeft() - scrcoords[0];
            float y = ev.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom())
                DataHelper.getInstance().HideKeyboard_OnTouch(this);
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }
}

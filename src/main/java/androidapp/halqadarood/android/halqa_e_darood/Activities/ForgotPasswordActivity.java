/*
 * Handles the password-reset screen. A tap on the send button checks that the email field is not
 * blank and that a network is up, then shows a progress dialog and posts the trimmed email through
 * VolleyMethods. VolleyMethods reports back to this activity through onResponseSuccessString or
 * onResponseError. Both dismiss the dialog first, so the dialog is shown only between a send and
 * its answer.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import androidapp.halqadarood.android.halqa_e_darood.Helper.DataHelper;
import androidapp.halqadarood.android.halqa_e_darood.Interfaces.VolleyResponseInterface;
import androidapp.halqadarood.android.halqa_e_darood.Models.SignUpReturnModel;
import androidapp.halqadarood.android.halqa_e_darood.Other.Loader;
import androidapp.halqadarood.android.halqa_e_darood.R;
import androidapp.halqadarood.android.halqa_e_darood.VolleyRequest.VolleyMethods;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Sends the typed email to userCtrl/forgot_password and shows the server's answer.
 */
public class ForgotPasswordActivity extends AppCompatActivity implements VolleyResponseInterface, View.OnClickListener {

    EditText hEdittext_email;
    ProgressDialog myDialog;
    VolleyMethods hVolleyMethods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_forgot_password);
        hEdittext_email = findViewById(R.id.et_email);
        findViewById(R.id.btn_send).setOnClickListener(this);
        // Built once here and reused for every send.
        myDialog = Loader.startloader(this);
        // The activity is both the context and the callback for every request.
        hVolleyMethods = new VolleyMethods(this, this);
    }

    @Override
    public void onClick(View v) {
        // With no network, nothing is sent and no message is shown; a blank email gets the field's
        // error instead.
        if (DataHelper.getInstance().validate(hEdittext_email) && DataHelper.getInstance().haveNetworkConnection(this)) {
            myDialog.show();
            HashMap<String, String> hParams = new HashMap<>();
            hParams.put("email", hEdittext_email.getText().toString().trim());
            hVolleyMethods.VolleyRequestServer("userCtrl/forgot_password", hParams);
        }
    }

    @Override
    public void onResponseSuccessString(String response, String url, boolean status) {
        myDialog.dismiss();
        try {
            // The message field is toasted whatever the server's status; a body Gson cannot parse
            // is only logged.
            DataHelper.getInstance().ShowToast(this, new Gson().fromJson(response, SignUpReturnModel.class).getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseError(VolleyError error, String url) {
        myDialog.dismiss();
        DataHelper.getInstance().ShowResponse_Error(error, this);
    }
}

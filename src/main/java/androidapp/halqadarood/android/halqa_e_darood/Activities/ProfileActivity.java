/*
 * Shows the signed-in user's stored profile in editable fields and sends edits to the server.
 * onCreate sets the layout, binds the views, then fills the fields from SettingsPrefrences.
 * Tapping save validates email, first address and mobile through DataHelper, shows the loader and
 * posts the form map to "UserCtrl/updateUser" through VolleyMethods. The result returns through
 * the VolleyResponseInterface callbacks, which both dismiss the loader. On a successful response,
 * the returned user data replaces the stored login data.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

public class ProfileActivity extends AppCompatActivity implements VolleyResponseInterface {
    SettingsPrefrences hSettingsPrefrences;
    @BindView(R.id.toolbar)
    Toolbar hToolbar;
    @BindView(R.id.toolbar_title)
    TextView hTextview_ToolbarTitle;
    @BindView(R.id.tv_save)
    TextView hTextview_Save;
    @BindView(R.id.et_email)
    EditText hEdittext_email;
    @BindView(R.id.et_referal_name)
    EditText hEdittext_referalname;
    @BindView(R.id.et_mobile_num)
    EditText hEdittext_mobile;
    @BindView(R.id.et_workprofession)
    EditText hEdittext_workprofession;
    @BindView(R.id.et_workdept)
    EditText hEdittext_workdept;
    @BindView(R.id.et_address1)
    EditText hEdittext_address1;
    @BindView(R.id.et_address2)
    EditText hEdittext_address2;
    @BindView(R.id.et_newpassword)
    EditText hEdittext_newpassword;
    @BindView(R.id.et_currentpassword)
    EditText hEdittext_currentpassword;
    Context context;
    /**
     * The loader is shown before each request and dismissed in both response callbacks, so it must
     * exist before the first save tap.
     */
    ProgressDialog myDialog;
    VolleyMethods hVolleyMethods;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_profile);
        // Binding must follow setContentView because the lookups search the layout just set, and
        // IntilaizeVariable then writes to the bound views.
        ButterKnife.bind(this);
        IntilaizeVariable();
    }

    private void IntilaizeVariable() {
        hTextview_ToolbarTitle.setText(getString(R.string.my_profile));
        hTextview_Save.setVisibility(View.VISIBLE);
        context=this;
        hSettingsPrefrences = new SettingsPrefrences(context);
        myDialog= Loader.startloader(context);
        // Passing this activity as the listener routes this helper's responses to
        // onResponseSuccessString or onResponseError below.
        hVolleyMethods=new VolleyMethods(context,this);

        // Runs last because it reads through hSettingsPrefrences, which is created above.
        SetUserData();
    }

    /**
     * Reads the stored login data again for each field. The referral name field and both password
     * fields are not filled here.
     */
    private void SetUserData() {
        hEdittext_email.setText(hSettingsPrefrences.hGetLoginData().getEmail());
        hEdittext_mobile.setText(hSettingsPrefrences.hGetLoginData().getPhone());
        hEdittext_workprofession.setText(hSettingsPrefrences.hGetLoginData().getProfession());
        hEdittext_workdept.setText(hSettingsPrefrences.hGetLoginData().getDepartment());
        hEdittext_address1.setText(hSettingsPrefrences.hGetLoginData().getHAddress1());
        hEdittext_address2.setText(hSettingsPrefrences.hGetLoginData().getHAddress2());
    }

    @OnClick(R.id.tv_save)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // The request is sent only when validation passes; otherwise this tap does nothing
                // more.
                if (DataHelper.getInstance().validate(hEdittext_email,hEdittext_address1,hEdittext_mobile)){
                    ProfileUpdateApiCall();
                }
                break;
        }
    }

    private void ProfileUpdateApiCall() {
        myDialog.show();
        hVolleyMethods.VolleyRequestServer("UserCtrl/updateUser",GetParams());
    }

    /**
     * Builds a raw map from trimmed field text plus the stored user id. The current-password field
     * fills both the "password" key and the "cur_password" key.
     */
    private HashMap  GetParams(){
        HashMap  map=new HashMap();
        map.put("id",hSettingsPrefrences.hGetLoginData().getId());
        map.put("password",hEdittext_currentpassword.getText().toString().trim());
        map.put("phone",hEdittext_mobile.getText().toString().trim());
        map.put("referral_name",hEdittext_referalname.getText().toString().trim());
        map.put("department",hEdittext_workdept.getText().toString().trim());
        map.put("profession",hEdittext_workprofession.getText().toString().trim());
        map.put("h_address1",hEdittext_address1.getText().toString().trim());
        map.put("h_address2",hEdittext_address2.getText().toString().trim());
        map.put("new_password",hEdittext_newpassword.getText().toString().trim());
        map.put("cur_password",hEdittext_currentpassword.getText().toString().trim());
        return map;

    }

    @Override
    public void onResponseSuccessString(String response, String serverurl, boolean status) {
        try {
            myDialog.dismiss();
            // A null body or a false status leaves the stored data unchanged and shows no message.
            if (response != null && status){
                SignUpReturnModel hSignUpReturnModel1 = new Gson().fromJson(response, SignUpReturnModel.class);
                // Stores the user returned by the server, so the next SetUserData shows the
                // updated values.
                hSettingsPrefrences.hSaveLoginData(hSignUpReturnModel1.getData());
                DataHelper.getInstance().ShowToast(context,getString(R.string.profileupdate));
                }
        } catch (Exception e) {
            // A parsing or storage failure is only printed, and the loader has already been
            // dismissed by this point.
            e.printStackTrace();
        }

    }

    @Override
    public void onResponseError(VolleyError error, String serverurl) {
        // A network error shows no message; only the loader is closed.
        myDialog.dismiss();
    }
}

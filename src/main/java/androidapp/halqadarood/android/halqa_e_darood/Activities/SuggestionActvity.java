/*
 * Lets a logged-in user type a suggestion and send it, together with the stored user id, to the
 * server's suggestion endpoint through VolleyMethods. The result comes back through the
 * VolleyResponseInterface callbacks. The toolbar's save text is made visible and acts as the send
 * control. A successful reply clears the text field, while an error only closes the loader and
 * shows no message.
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
import androidapp.halqadarood.android.halqa_e_darood.Other.Loader;
import androidapp.halqadarood.android.halqa_e_darood.Preferences.SettingsPrefrences;
import androidapp.halqadarood.android.halqa_e_darood.R;
import androidapp.halqadarood.android.halqa_e_darood.VolleyRequest.VolleyMethods;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import java.util.HashMap;

public class SuggestionActvity extends AppCompatActivity implements VolleyResponseInterface {
    @BindView(R.id.toolbar)
    Toolbar hToolbar;
    @BindView(R.id.toolbar_title)
    TextView hTextview_ToolbarTitle;
    @BindView(R.id.et_suggestions)
    EditText hEdittext_Suggestion;
    @BindView(R.id.tv_save)
    TextView hTextview_Save;
    Context context;
    VolleyMethods hVolleyMethods;
    SettingsPrefrences hSettingsPrefrences;
    ProgressDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_suggestion_actvity);
        ButterKnife.bind(this);
        IntilaizeVariable();
    }

    private void IntilaizeVariable() {
        hTextview_ToolbarTitle.setText(getString(R.string.suggestion_box));
        hTextview_Save.setVisibility(View.VISIBLE);
        context = this;
        hSettingsPrefrences = new SettingsPrefrences(context);
        // The loader is created once and shown or dismissed for each request.
        myDialog = Loader.startloader(this);
        hVolleyMethods = new VolleyMethods(this, this);

    }

    @OnClick(R.id.tv_save)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Only the suggestion field is validated and there is no network check here,
                // unlike SignUpActivity, so an offline send ends in onResponseError.
                if (DataHelper.getInstance().validate(new EditText[]{hEdittext_Suggestion})) {
                    SuggestionApiCall();
                }
                break;
        }
    }

    private void SuggestionApiCall() {
        myDialog.show();
        hVolleyMethods.VolleyRequestServer("UserCtrl/user_Suggestion", GetParams());
    }

    private HashMap GetParams() {
        HashMap hashMapSave = new HashMap();
        // This depends on login data having been saved earlier, as SignUpActivity does after a
        // successful signup; the suggestion itself is sent untrimmed.
        hashMapSave.put("user_id", hSettingsPrefrences.hGetLoginData().getId());
        hashMapSave.put("suggestion", hEdittext_Suggestion.getText().toString());
        return hashMapSave;
    }

    @Override
    public void onResponseSuccessString(String response, String url, boolean status) {
        try {
            myDialog.dismiss();
            if (response != null) {
                // When status is false, the text stays in the field so the user can try again.
                if (status) {
                   hEdittext_Suggestion.getText().clear();

                }

            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onResponseError(VolleyError error, String url) {
        // Unlike the other activities, no error is shown to the user; only the loader is closed.
        myDialog.dismiss();

    }
}

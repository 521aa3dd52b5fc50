/*
 * Shows a settings menu whose rows open other screens or sign the user out. onCreate sets the
 * layout, binds the views and creates SettingsPrefrences, which the logout branch relies on. Every
 * row in the @OnClick list leads to OnClick, which starts an activity chosen by the row's id.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.Helper.DataHelper;
import androidapp.halqadarood.android.halqa_e_darood.Preferences.SettingsPrefrences;
import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SettingsActivity extends AppCompatActivity {
    SettingsPrefrences hSettingsPrefrences;
    @BindView(R.id.toolbar_title)TextView hTextview_ToolBarTitle;
    @BindView(R.id.layout_profile)
    LinearLayout hLayout_Profile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        IntializeVariable();
    }

    private void IntializeVariable() {
            // Created here because the logout case needs it. Binding runs before this method
            // because the title view is set right after.
            hSettingsPrefrences =new SettingsPrefrences(this);
            hTextview_ToolBarTitle.setText(getString(R.string.settings));
        }

    /**
     * An id added here also needs a case below; without one, the switch has no default and the tap
     * does nothing.
     */
    @OnClick({R.id.layout_aboutus, R.id.layout_profile, R.id.layout_dailyquotes, R.id.layout_logout,R.id.layout_donateus,R.id.layout_suggestion,R.id.layout_ask})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.layout_profile:
                Intent intent=new Intent(this,ProfileActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_aboutus:
                Intent aboutus=new Intent(this,AboutusActivity.class);
                startActivity(aboutus);
                break;
            case R.id.layout_donateus:
                Intent donate=new Intent(this,DonateUsActivity.class);
                startActivity(donate);
                break;
            case R.id.layout_dailyquotes:
                Intent quotes=new Intent(this,QuotesActvity.class);
                startActivity(quotes);
                break;
            case R.id.layout_suggestion:
                Intent sugg=new Intent(this,SuggestionActvity.class);
                startActivity(sugg);
                break;
            // This is the only row that adds an extra: it passes "ask" under "URL". The about-us
            // row opens the same activity without the extra.
            case R.id.layout_ask:
                Intent ask=new Intent(this,AboutusActivity.class);
                ask.putExtra("URL","ask");
                startActivity(ask);
                break;
            case R.id.layout_logout:
                // The stored login data is removed before the login screen opens, and finish takes
                // this screen off the back stack.
                hSettingsPrefrences.hDeleteLoginData();
                Intent login=new Intent(this,LoginActivity.class);
                startActivity(login);
                finish();
                break;
        }
    }
}

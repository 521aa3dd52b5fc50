/*
 * Shows the donation screen with a transparent status bar and the toolbar title set to the
 * donate-us string; the screen takes no input and does no network work.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.Helper.DataHelper;
import androidapp.halqadarood.android.halqa_e_darood.R;

/**
 * Tells how to donate to the circle.
 */
public class DonateUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_donate_us);
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.donate_us));
    }
}

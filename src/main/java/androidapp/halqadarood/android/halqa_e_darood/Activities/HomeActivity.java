/*
 * Opens one screen per home button: onCreate makes this activity the listener of every id in
 * BUTTONS, and onClick starts the class at the same index in SCREENS.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.Helper.DataHelper;
import androidapp.halqadarood.android.halqa_e_darood.R;

/**
 * The hub after sign-in: one button for each screen.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * BUTTONS and SCREENS are parallel arrays: the button at index i opens the screen at index i,
     * so both must keep the same length and order.
     */
    private static final int[] BUTTONS = {R.id.btn_counter, R.id.btn_calendar, R.id.btn_audio,
            R.id.btn_video, R.id.btn_books, R.id.btn_pictures, R.id.btn_settings};
    private static final Class<?>[] SCREENS = {CounterActivity.class, CalendarActivity.class, AudioActivity.class,
            VideoActivity.class, PdfActivity.class, AlbumActivity.class, SettingsActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_home);
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.app_name));
        for (int id : BUTTONS) findViewById(id).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A view whose id is not in BUTTONS starts nothing.
        for (int i = 0; i < BUTTONS.length; i++)
            if (BUTTONS[i] == v.getId()) startActivity(new Intent(this, SCREENS[i]));
    }
}

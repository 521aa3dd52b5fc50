/*
 * Splash screen that asks for storage permission when write access is missing. After a
 * three-second delay it opens LoginActivity and finishes itself. When write access is already
 * granted the delay starts at once; otherwise it starts from onRequestPermissionsResult.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import androidapp.halqadarood.android.halqa_e_darood.Helper.DataHelper;
import androidapp.halqadarood.android.halqa_e_darood.R;

import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class MainActivity extends AppCompatActivity {

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not check it.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 2;
    /**
     * postDelayed multiplies this by 1000, giving 3000 ms.
     */
    private int secondsDelayed = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //------setting transparent status Bar
        DataHelper.getInstance().setStatusbarTransparent(this);
        setContentView(R.layout.activity_main);


        checkPermissions();
    }

    private void SetDelayIntent() {
        // The Handler is created on the main thread, so the runnable runs there after the delay.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent_login = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(intent_login);
                // Calling finish keeps the splash screen off the back stack.
                finish();
            }
        }, secondsDelayed * 1000);
    }

    //------------------------------Permission--------------------------------------
    private void checkPermissions() {
        int WriteStoragePermission = ContextCompat.checkSelfPermission(MainActivity.this, WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        // Only write access is checked, but read and write access are requested together.
        if (WriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(WRITE_EXTERNAL_STORAGE);
            listPermissionsNeeded.add(READ_EXTERNAL_STORAGE);
            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(MainActivity.this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            }
        } else {
            SetDelayIntent();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Reads the write permission again instead of using grantResults. Both branches go on to
        // login, so a denial does not stop the app here.
        int WriteStoragePermission = ContextCompat.checkSelfPermission(MainActivity.this, WRITE_EXTERNAL_STORAGE);
        if (WriteStoragePermission == PackageManager.PERMISSION_GRANTED) {
            SetDelayIntent();
        } else {
            // Permission is not granted
            SetDelayIntent();
        }
    }
}

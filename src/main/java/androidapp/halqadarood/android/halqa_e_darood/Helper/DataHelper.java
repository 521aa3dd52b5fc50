/*
 * Gathers small screen helpers used through one shared instance: status bar colour, field checks,
 * network and error messages, hiding the keyboard, and file downloads. The class holds no state of
 * its own, so call order does not matter.
 */
package androidapp.halqadarood.android.halqa_e_darood.Helper;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidapp.halqadarood.android.halqa_e_darood.R;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Helpers shared by every screen.
 */
public class DataHelper {

    private static DataHelper instance;

    public static DataHelper getInstance() {
        // Created on the first call and returned unchanged afterwards.
        if (instance == null) instance = new DataHelper();
        return instance;
    }

    public void setStatusbarTransparent(Activity activity) {
        // setStatusBarColor exists only from API 21, so older devices keep their status bar as it
        // is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Marks every empty field (spaces only counts as empty) with an error; true when none is empty.
     */
    public boolean validate(EditText... fields) {
        boolean valid = true;
        for (EditText field : fields) {
            // The loop does not stop at the first empty field, so each empty one gets its own
            // error; with no fields it returns true.
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                field.setError(field.getContext().getString(R.string.field_required));
                valid = false;
            }
        }
        return valid;
    }

    public boolean haveNetworkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline; no message is shown here.
        return info != null && info.isConnected();
    }

    public void ShowToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void ShowResponse_Error(VolleyError error, Context context) {
        // A missing connection or a timeout reads as no internet; every other error, HTTP failures
        // and parse errors among them, reads as a server error.
        boolean offline = error instanceof NoConnectionError || error instanceof TimeoutError;
        ShowToast(context, context.getString(offline ? R.string.no_internet : R.string.server_error));
    }

    public void HideKeyboard_OnTouch(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Queues url with the system's DownloadManager into the public downloads folder, under the
     * url's file name; type is the download's description.
     */
    public void DownLoadFile(String url, Context context, String type) {
        Uri uri = Uri.parse(url);
        // The url's last path segment is both the notification title and the file name, and the
        // notification stays once the download completes.
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(uri.getLastPathSegment())
                .setDescription(type)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // The toast confirms queuing only; the download itself finishes later.
        ShowToast(context, context.getString(R.string.downloading));
    }

    public void SetTypeFace(Context context, TextView textView) {
        // The text always gets the default bold face.
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }
}

package androidapp.halqadarood.android.halqa_e_darood.Other;

import android.app.ProgressDialog;
import android.content.Context;

import androidapp.halqadarood.android.halqa_e_darood.R;

/**
 * The loading dialog each screen shows while a request is out.
 */
public class Loader {

    public static ProgressDialog startloader(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.loading));
        dialog.setCancelable(false);
        return dialog;
    }
}

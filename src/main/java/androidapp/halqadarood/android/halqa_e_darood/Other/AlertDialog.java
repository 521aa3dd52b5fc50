package androidapp.halqadarood.android.halqa_e_darood.Other;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

/**
 * A question with a yes button (R.id.btn_ok) and a no button. Yes closes the dialog and hands the
 * button to listener; no only closes it.
 */
public class AlertDialog extends Dialog {

    public AlertDialog(Context context, boolean cancelable, OnCancelListener cancelListener,
                       String message, String buttonText, final View.OnClickListener listener) {
        super(context, cancelable, cancelListener);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_alert);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        TextView ok = findViewById(R.id.btn_ok);
        ok.setText(buttonText);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(v);
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

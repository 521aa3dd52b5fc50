/*
 * Keeps the views of one user tasbee row: title, status, counter, target, submitted count, a
 * submit label and the row's LinearLayout. The adapter can show progress figures and handle taps.
 * The constructor binds each annotated field to the child of itemView that has the matching id.
 */
package androidapp.halqadarood.android.halqa_e_darood.ViewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserTasbeeViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shares the tv_tasbeetitle id with the all-events row, which works because lookups stay
     * inside this holder's own itemView.
     */
    @BindView(R.id.tv_tasbeetitle)
    public TextView hTextview_Tasbeetittle;

    @BindView(R.id.tv_status)
    public TextView hTextview_Status;

    @BindView(R.id.tv_counter)
    public TextView hTextview_Counter;

    @BindView(R.id.tv_tasbeetarget)
    public TextView hTextview_Target;

    @BindView(R.id.tv_tasbeesubmitted)
    public TextView hTextview_Submitted;

    @BindView(R.id.tv_submit)
    public TextView hTextview_Submit;

    @BindView(R.id.layout_allusertasbee)
    public LinearLayout hLinearlayout_AllUserTabsee;

    public UserTasbeeViewHolder(View itemView) {
        super(itemView);
        // Binding happens once when the holder is created. Each reuse for another item only
        // rewrites the text and listeners of these same views.
        ButterKnife.bind(this, itemView);
    }
}

/*
 * Keeps the views of one event row: a radio button, title and date text, and the row's
 * LinearLayout. An adapter can then fill these views without looking them up again. The
 * constructor binds each annotated field to the child of itemView that has the matching id.
 */
package androidapp.halqadarood.android.halqa_e_darood.ViewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AllEventsViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.radio_btn)
    public RadioButton hRadioButton_events;

    @BindView(R.id.tv_tasbeetitle)
    public TextView hTextview_tasbeetitle;

    @BindView(R.id.tv_tasbeedate)
    public TextView hTextview_tasbedate;

    @BindView(R.id.layout_allevents)
    public LinearLayout hLinearlayout_allevents;

    public AllEventsViewHolder(View itemView) {
        super(itemView);
        // Binding happens once per holder. RecyclerView reuses the holder for other positions, so
        // these fields stay valid while the adapter rewrites their contents.
        ButterKnife.bind(this, itemView);
    }
}

/*
 * Keeps the nine TextViews of one event card: date, title, location, organiser, contact, timings,
 * directions, a join/leave label and a submit label. The adapter can fill and attach listeners to
 * them directly. The constructor binds each annotated field to the child of itemView that has the
 * matching id.
 */
package androidapp.halqadarood.android.halqa_e_darood.ViewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class EventsViewHolder extends RecyclerView.ViewHolder {

     @BindView(R.id.tv_eventsdate)
    public TextView hTextview_EventDate;

    @BindView(R.id.tv_eventtitle)
    public TextView hTextview_Title;

    @BindView(R.id.tv_eventlocation)
    public TextView hTextview_EventLocation;

    @BindView(R.id.tv_eventarrangeby)
    public TextView hTextview_Arrangeby;

    @BindView(R.id.tv_contact)
    public TextView hTextview_Contact;

    @BindView(R.id.tv_eventtimings)
    public TextView hTextview_Eventtimings;

    @BindView(R.id.tv_directions)
    public TextView hTextview_Directions;

    /**
     * A single TextView serves both join and leave, so the adapter has to set its text for each
     * bound event.
     */
    @BindView(R.id.tv_joinevent)
    public TextView hTextview_JoinLeaveEvent;

    @BindView(R.id.tv_submit)
    public TextView hTextview_SubmitEvent;



    public EventsViewHolder(View itemView) {
        super(itemView);
        // Lookups search only this itemView, so ids shared with other row layouts, such as
        // tv_submit, resolve to this row's own views.
        ButterKnife.bind(this, itemView);
    }
}

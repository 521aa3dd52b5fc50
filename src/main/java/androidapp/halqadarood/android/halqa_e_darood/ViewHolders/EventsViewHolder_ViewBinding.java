/*
 * Fills and clears the nine TextView fields of an EventsViewHolder. The constructor finds each
 * child of source by id, checks that it is a TextView and stores it on the holder. unbind nulls
 * all nine fields and can succeed only once per binding object.
 */
package androidapp.halqadarood.android.halqa_e_darood.ViewHolders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EventsViewHolder_ViewBinding implements Unbinder {
  private EventsViewHolder target;

  @UiThread
  public EventsViewHolder_ViewBinding(EventsViewHolder target, View source) {
    this.target = target;

    // Lookups run top to bottom, and the first missing or mistyped view throws with that field's
    // name. For example, a layout lacking tv_submit passes eight lookups and then fails on
    // 'hTextview_SubmitEvent'.
    target.hTextview_EventDate = Utils.findRequiredViewAsType(source, R.id.tv_eventsdate, "field 'hTextview_EventDate'", TextView.class);
    target.hTextview_Title = Utils.findRequiredViewAsType(source, R.id.tv_eventtitle, "field 'hTextview_Title'", TextView.class);
    target.hTextview_EventLocation = Utils.findRequiredViewAsType(source, R.id.tv_eventlocation, "field 'hTextview_EventLocation'", TextView.class);
    target.hTextview_Arrangeby = Utils.findRequiredViewAsType(source, R.id.tv_eventarrangeby, "field 'hTextview_Arrangeby'", TextView.class);
    target.hTextview_Contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'hTextview_Contact'", TextView.class);
    target.hTextview_Eventtimings = Utils.findRequiredViewAsType(source, R.id.tv_eventtimings, "field 'hTextview_Eventtimings'", TextView.class);
    target.hTextview_Directions = Utils.findRequiredViewAsType(source, R.id.tv_directions, "field 'hTextview_Directions'", TextView.class);
    // Id tv_joinevent feeds the field used for both joining and leaving, so the layout needs only
    // one view for the two actions.
    target.hTextview_JoinLeaveEvent = Utils.findRequiredViewAsType(source, R.id.tv_joinevent, "field 'hTextview_JoinLeaveEvent'", TextView.class);
    target.hTextview_SubmitEvent = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'hTextview_SubmitEvent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsViewHolder target = this.target;
    // Once target has been cleared, a repeated unbind throws here instead of reaching the field
    // assignments.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling its fields means this binding holds no reference to the
    // holder after unbind.
    this.target = null;

    target.hTextview_EventDate = null;
    target.hTextview_Title = null;
    target.hTextview_EventLocation = null;
    target.hTextview_Arrangeby = null;
    target.hTextview_Contact = null;
    target.hTextview_Eventtimings = null;
    target.hTextview_Directions = null;
    target.hTextview_JoinLeaveEvent = null;
    target.hTextview_SubmitEvent = null;
  }
}

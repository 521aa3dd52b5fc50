/*
 * Fills and clears the view fields of an AllEventsViewHolder. The constructor finds each child of
 * source by id, checks its type and stores it on the holder. unbind sets those fields back to null
 * and can succeed only once per binding object.
 */
package androidapp.halqadarood.android.halqa_e_darood.ViewHolders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AllEventsViewHolder_ViewBinding implements Unbinder {
  private AllEventsViewHolder target;

  @UiThread
  public AllEventsViewHolder_ViewBinding(AllEventsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another type. The
    // message names the field, so a row layout without tv_tasbeedate fails here, naming
    // 'hTextview_tasbedate'.
    target.hRadioButton_events = Utils.findRequiredViewAsType(source, R.id.radio_btn, "field 'hRadioButton_events'", RadioButton.class);
    target.hTextview_tasbeetitle = Utils.findRequiredViewAsType(source, R.id.tv_tasbeetitle, "field 'hTextview_tasbeetitle'", TextView.class);
    target.hTextview_tasbedate = Utils.findRequiredViewAsType(source, R.id.tv_tasbeedate, "field 'hTextview_tasbedate'", TextView.class);
    target.hLinearlayout_allevents = Utils.findRequiredViewAsType(source, R.id.layout_allevents, "field 'hLinearlayout_allevents'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEventsViewHolder target = this.target;
    // After a first unbind, target is null, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.hRadioButton_events = null;
    target.hTextview_tasbeetitle = null;
    target.hTextview_tasbedate = null;
    target.hLinearlayout_allevents = null;
  }
}

/*
 * Fills and clears the seven view fields of a UserTasbeeViewHolder. The constructor finds each
 * child of source by id, checks its type and stores it on the holder. unbind nulls all seven
 * fields and can succeed only once per binding object.
 */
package androidapp.halqadarood.android.halqa_e_darood.ViewHolders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserTasbeeViewHolder_ViewBinding implements Unbinder {
  private UserTasbeeViewHolder target;

  @UiThread
  public UserTasbeeViewHolder_ViewBinding(UserTasbeeViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order and the first failure throws with that field's name. For example,
    // a layout without tv_status throws after only hTextview_Tasbeetittle has been set.
    target.hTextview_Tasbeetittle = Utils.findRequiredViewAsType(source, R.id.tv_tasbeetitle, "field 'hTextview_Tasbeetittle'", TextView.class);
    target.hTextview_Status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'hTextview_Status'", TextView.class);
    target.hTextview_Counter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'hTextview_Counter'", TextView.class);
    target.hTextview_Target = Utils.findRequiredViewAsType(source, R.id.tv_tasbeetarget, "field 'hTextview_Target'", TextView.class);
    target.hTextview_Submitted = Utils.findRequiredViewAsType(source, R.id.tv_tasbeesubmitted, "field 'hTextview_Submitted'", TextView.class);
    target.hTextview_Submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'hTextview_Submit'", TextView.class);
    // The only non-TextView lookup. If layout_allusertasbee exists but is another ViewGroup type,
    // the type check throws here.
    target.hLinearlayout_AllUserTabsee = Utils.findRequiredViewAsType(source, R.id.layout_allusertasbee, "field 'hLinearlayout_AllUserTabsee'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTasbeeViewHolder target = this.target;
    // After unbind the target is null, so a second call throws instead of touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder release the row's views.
    target.hTextview_Tasbeetittle = null;
    target.hTextview_Status = null;
    target.hTextview_Counter = null;
    target.hTextview_Target = null;
    target.hTextview_Submitted = null;
    target.hTextview_Submit = null;
    target.hLinearlayout_AllUserTabsee = null;
  }
}

/*
 * Finds QuotesActvity's toolbar title, toolbar and quote image in the given root view and assigns
 * them to its fields; no click handlers are attached. Unbind clears the three fields. It throws if
 * called a second time, because the first call clears the target.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuotesActvity_ViewBinding implements Unbinder {
  private QuotesActvity target;

  @UiThread
  public QuotesActvity_ViewBinding(QuotesActvity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotesActvity_ViewBinding(QuotesActvity target, View source) {
    this.target = target;

    target.hTextview_ToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'hTextview_ToolBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.hImageView_Quotes = Utils.findRequiredViewAsType(source, R.id.img_quotes, "field 'hImageView_Quotes'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hTextview_ToolBarTitle = null;
    target.toolbar = null;
    target.hImageView_Quotes = null;
  }
}

/*
 * Looks up the toolbar title and web view of an AboutusActivity by id, stores them in its fields,
 * and clears them again on unbind. The one-argument constructor searches the activity's decor
 * view, and findRequiredViewAsType throws if an id is absent or has the wrong type.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutusActivity_ViewBinding implements Unbinder {
  private AboutusActivity target;

  @UiThread
  public AboutusActivity_ViewBinding(AboutusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutusActivity_ViewBinding(AboutusActivity target, View source) {
    this.target = target;

    target.hTextview_ToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'hTextview_ToolBarTitle'", TextView.class);
    target.hWebview_Aboutus = Utils.findRequiredViewAsType(source, R.id.webview_aboutus, "field 'hWebview_Aboutus'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutusActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hTextview_ToolBarTitle = null;
    target.hWebview_Aboutus = null;
  }
}

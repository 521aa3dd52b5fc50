/*
 * Binds a PdfViewerActivity's web view and toolbar title to its fields, then clears them on
 * unbind. The one-argument constructor searches the activity window's decor view, and the other
 * accepts any root view. Both lookups are required, so a layout missing either id fails when
 * binding instead of leaving a null field.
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

public class PdfViewerActivity_ViewBinding implements Unbinder {
  private PdfViewerActivity target;

  @UiThread
  public PdfViewerActivity_ViewBinding(PdfViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PdfViewerActivity_ViewBinding(PdfViewerActivity target, View source) {
    this.target = target;

    target.hWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'hWebView'", WebView.class);
    target.hTextview_ToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'hTextview_ToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfViewerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails the check above and throws.
    this.target = null;

    target.hWebView = null;
    target.hTextview_ToolbarTitle = null;
  }
}

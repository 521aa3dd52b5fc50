/*
 * Binds VideoActivity's video list, toolbar and title view from a root view and clears those
 * fields again in unbind; it sets no click handlers. The one-argument constructor searches the
 * window's decor view, so setContentView must come first.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.hRecyclerView_Videos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'hRecyclerView_Videos'", RecyclerView.class);
    target.hToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'hToolbar'", Toolbar.class);
    target.hTextview_ToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'hTextview_ToolBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hRecyclerView_Videos = null;
    target.hToolbar = null;
    target.hTextview_ToolBarTitle = null;
  }
}

/*
 * Connects ImagesActivity's grid and toolbar title fields to the views with matching ids and sets
 * them back to null on unbind. The one-argument constructor searches the activity's whole window,
 * while the two-argument one searches the root view it is given. findRequiredViewAsType fails when
 * a view is missing or has the wrong type.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImagesActivity_ViewBinding implements Unbinder {
  private ImagesActivity target;

  @UiThread
  public ImagesActivity_ViewBinding(ImagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagesActivity_ViewBinding(ImagesActivity target, View source) {
    this.target = target;

    target.hRecyclerview_Images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'hRecyclerview_Images'", RecyclerView.class);
    target.hTextview_ToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'hTextview_ToolBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hRecyclerview_Images = null;
    target.hTextview_ToolBarTitle = null;
  }
}

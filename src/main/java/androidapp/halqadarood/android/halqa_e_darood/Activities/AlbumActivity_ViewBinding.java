/*
 * Binds the album RecyclerView and toolbar title of an AlbumActivity by id into its fields, and
 * nulls them on unbind. Without a source view, the decor view of the activity's window is
 * searched. A missing or mistyped view makes findRequiredViewAsType throw.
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

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target, View source) {
    this.target = target;

    target.hRecyclerview_Album = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'hRecyclerview_Album'", RecyclerView.class);
    target.hTextview_ToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'hTextview_ToolBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hRecyclerview_Album = null;
    target.hTextview_ToolBarTitle = null;
  }
}

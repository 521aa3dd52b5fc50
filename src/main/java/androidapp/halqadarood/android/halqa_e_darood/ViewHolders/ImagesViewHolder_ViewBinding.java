/*
 * Fills and clears the two view fields of an ImagesViewHolder. The constructor finds img_album and
 * progress_bar in source, checks their types and stores them on the holder. unbind nulls both and
 * can succeed only once.
 */
package androidapp.halqadarood.android.halqa_e_darood.ViewHolders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImagesViewHolder_ViewBinding implements Unbinder {
  private ImagesViewHolder target;

  @UiThread
  public ImagesViewHolder_ViewBinding(ImagesViewHolder target, View source) {
    this.target = target;

    target.hImageview_Album = Utils.findRequiredViewAsType(source, R.id.img_album, "field 'hImageview_Album'", ImageView.class);
    // Throws with 'hProgressBar' in the message if the item layout has no ProgressBar with this
    // id. The album field is already set by then, but the holder is not usable.
    target.hProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'hProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesViewHolder target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hImageview_Album = null;
    target.hProgressBar = null;
  }
}

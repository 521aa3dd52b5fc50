/*
 * Fills and clears the four view fields of a VideoViewHolder. The constructor finds each child of
 * source by id, checks its type and stores it on the holder. unbind nulls all four and can succeed
 * only once. The lookup order differs from the holder's field order, which has no effect.
 */
package androidapp.halqadarood.android.halqa_e_darood.ViewHolders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubeThumbnailView;

public class VideoViewHolder_ViewBinding implements Unbinder {
  private VideoViewHolder target;

  @UiThread
  public VideoViewHolder_ViewBinding(VideoViewHolder target, View source) {
    this.target = target;

    target.hImageview = Utils.findRequiredViewAsType(source, R.id.btnYoutube_player, "field 'hImageview'", ImageView.class);
    // Throws with 'youTubeThumbnailView' in the message if the layout's youtube_thumbnail view is
    // not a YouTubeThumbnailView. At that point hImageview is already set.
    target.youTubeThumbnailView = Utils.findRequiredViewAsType(source, R.id.youtube_thumbnail, "field 'youTubeThumbnailView'", YouTubeThumbnailView.class);
    target.relativeLayoutOverYouTubeThumbnailView = Utils.findRequiredViewAsType(source, R.id.relativeLayout_over_youtube_thumbnail, "field 'relativeLayoutOverYouTubeThumbnailView'", RelativeLayout.class);
    target.hTextview_Videotitle = Utils.findRequiredViewAsType(source, R.id.tv_videotitle, "field 'hTextview_Videotitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoViewHolder target = this.target;
    // A cleared binding has no target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views, including the thumbnail
    // view.
    target.hImageview = null;
    target.youTubeThumbnailView = null;
    target.relativeLayoutOverYouTubeThumbnailView = null;
    target.hTextview_Videotitle = null;
  }
}

/*
 * Keeps the views of one video row: an ImageView with the player button id, a title, a
 * YouTubeThumbnailView and a RelativeLayout. The adapter can load a thumbnail and react to taps.
 * The constructor binds each annotated field to the child of itemView that has the matching id.
 */
package androidapp.halqadarood.android.halqa_e_darood.ViewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeThumbnailView;

public class VideoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btnYoutube_player)
    public ImageView hImageview;

    @BindView(R.id.tv_videotitle)
    public TextView hTextview_Videotitle;

    /**
     * A view type from the YouTube Android Player API, so the row layout must declare this class
     * for the binding's type check to pass.
     */
    @BindView(R.id.youtube_thumbnail)
    public YouTubeThumbnailView youTubeThumbnailView;

    @BindView(R.id.relativeLayout_over_youtube_thumbnail)
    public RelativeLayout relativeLayoutOverYouTubeThumbnailView;


    public VideoViewHolder(View itemView) {
        super(itemView);
        // Binding happens once per holder. Recycled holders keep the same thumbnail view while the
        // adapter loads different videos into it.
        ButterKnife.bind(this, itemView);
    }
}

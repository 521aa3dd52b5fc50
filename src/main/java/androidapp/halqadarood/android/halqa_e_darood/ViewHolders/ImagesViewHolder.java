/*
 * Keeps the two views of one image grid item, the album ImageView and a ProgressBar. The
 * constructor binds both fields to the children of itemView that have the matching ids.
 */
package androidapp.halqadarood.android.halqa_e_darood.ViewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ImagesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_album)
    public ImageView hImageview_Album;

    @BindView(R.id.progress_bar)
    public ProgressBar hProgressBar;


    public ImagesViewHolder(View itemView) {
        super(itemView);
        // Binding happens once per holder. Recycled holders keep the same two views while the
        // adapter changes the image and progress state.
        ButterKnife.bind(this, itemView);
    }
}

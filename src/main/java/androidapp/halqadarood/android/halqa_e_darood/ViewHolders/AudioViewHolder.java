/*
 * Keeps the views of one audio row: a seek bar, play/pause and download images, start and end time
 * text, and a title. The adapter can update playback position and labels directly. The constructor
 * binds each annotated field to the child of itemView that has the matching id.
 */
package androidapp.halqadarood.android.halqa_e_darood.ViewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AudioViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.seek_bar)
    public SeekBar hSeekBar;

    @BindView(R.id.img_playpause)
    public ImageView hImageview_PlayPause;

    @BindView(R.id.img_download)
    public ImageView hImageview_Download;

    @BindView(R.id.tv_starttime)
    public TextView hTextview_StartTime;

    @BindView(R.id.tv_endtime)
    public TextView hTextview_EndTime;

    @BindView(R.id.tv_audiotitle)
    public TextView hTextview_AudioTitle;


    public AudioViewHolder(View itemView) {
        super(itemView);
        // Binding runs once when the holder is created. Later reuse for other audio items only
        // changes what the views show, not which views the fields hold.
        ButterKnife.bind(this, itemView);
    }
}

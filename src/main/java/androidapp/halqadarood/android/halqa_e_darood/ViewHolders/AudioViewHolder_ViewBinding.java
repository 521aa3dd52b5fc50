/*
 * Fills and clears the six view fields of an AudioViewHolder. The constructor finds each child of
 * source by id, checks its type and stores it on the holder. unbind nulls all of them and can
 * succeed only once. The order of lookups differs from the field order in the holder, which has no
 * effect because each lookup is independent.
 */
package androidapp.halqadarood.android.halqa_e_darood.ViewHolders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AudioViewHolder_ViewBinding implements Unbinder {
  private AudioViewHolder target;

  @UiThread
  public AudioViewHolder_ViewBinding(AudioViewHolder target, View source) {
    this.target = target;

    target.hImageview_PlayPause = Utils.findRequiredViewAsType(source, R.id.img_playpause, "field 'hImageview_PlayPause'", ImageView.class);
    target.hImageview_Download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'hImageview_Download'", ImageView.class);
    // Throws with the field named in the message if seek_bar is absent from the row layout or is
    // not a SeekBar. The holder is then never fully bound.
    target.hSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'hSeekBar'", SeekBar.class);
    target.hTextview_StartTime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'hTextview_StartTime'", TextView.class);
    target.hTextview_EndTime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'hTextview_EndTime'", TextView.class);
    target.hTextview_AudioTitle = Utils.findRequiredViewAsType(source, R.id.tv_audiotitle, "field 'hTextview_AudioTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioViewHolder target = this.target;
    // A cleared binding has a null target, so repeating unbind throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the holder from keeping the row's views after unbinding.
    target.hImageview_PlayPause = null;
    target.hImageview_Download = null;
    target.hSeekBar = null;
    target.hTextview_StartTime = null;
    target.hTextview_EndTime = null;
    target.hTextview_AudioTitle = null;
  }
}

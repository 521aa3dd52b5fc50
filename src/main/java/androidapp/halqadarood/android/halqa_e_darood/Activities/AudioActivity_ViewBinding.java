/*
 * Looks up an AudioActivity's audio list, toolbar and toolbar title by id under a root view and
 * stores them in the activity's fields; unbind nulls the same three fields again.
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

public class AudioActivity_ViewBinding implements Unbinder {
  private AudioActivity target;

  @UiThread
  public AudioActivity_ViewBinding(AudioActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioActivity_ViewBinding(AudioActivity target, View source) {
    this.target = target;

    target.hRecyclerview_Audios = Utils.findRequiredViewAsType(source, R.id.rv_audios, "field 'hRecyclerview_Audios'", RecyclerView.class);
    target.hToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'hToolbar'", Toolbar.class);
    target.hTextview_ToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'hTextview_ToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind throws here instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hRecyclerview_Audios = null;
    target.hToolbar = null;
    target.hTextview_ToolbarTitle = null;
  }
}

/*
 * Binds SuggestionActvity's toolbar, title, save view and suggestion field from a root view, sends
 * clicks on the save view to OnClick, and clears all of this in unbind. The one-argument
 * constructor searches the window's decor view, so setContentView must run first.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SuggestionActvity_ViewBinding implements Unbinder {
  private SuggestionActvity target;

  private View view2131296582;

  @UiThread
  public SuggestionActvity_ViewBinding(SuggestionActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionActvity_ViewBinding(final SuggestionActvity target, View source) {
    this.target = target;

    View view;
    target.hToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'hToolbar'", Toolbar.class);
    target.hTextview_ToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'hTextview_ToolbarTitle'", TextView.class);
    // The save view serves as both a field and a click target, so it is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'hTextview_Save' and method 'OnClick'");
    target.hTextview_Save = Utils.castView(view, R.id.tv_save, "field 'hTextview_Save'", TextView.class);
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.hEdittext_Suggestion = Utils.findRequiredViewAsType(source, R.id.et_suggestions, "field 'hEdittext_Suggestion'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionActvity target = this.target;
    // Calling unbind a second time throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hToolbar = null;
    target.hTextview_ToolbarTitle = null;
    target.hTextview_Save = null;
    target.hEdittext_Suggestion = null;

    // Detaching the listener stops the save view from holding a reference to the activity.
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
  }
}

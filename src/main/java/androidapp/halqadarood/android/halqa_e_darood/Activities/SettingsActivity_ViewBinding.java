/*
 * Binds SettingsActivity's title and profile row to its fields and attaches a click listener to
 * each of the seven rows. Every listener forwards the tapped view to the activity's OnClick. Each
 * clickable view is kept in its own view field, so unbind can detach exactly the listeners it set.
 * Unbind nulls the two activity fields and removes all seven listeners. It throws if the binding
 * was already cleared.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View view2131296428;

  private View view2131296426;

  private View view2131296419;

  private View view2131296425;

  private View view2131296430;

  private View view2131296424;

  private View view2131296422;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.hTextview_ToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'hTextview_ToolBarTitle'", TextView.class);
    // The profile row is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.layout_profile, "field 'hLayout_Profile' and method 'OnClick'");
    target.hLayout_Profile = Utils.castView(view, R.id.layout_profile, "field 'hLayout_Profile'", LinearLayout.class);
    view2131296428 = view;
    // Each listener filters rapid repeat taps and passes the view on, and OnClick picks the action
    // by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining rows are click sources only; they are looked up as plain views and are not
    // stored in the activity.
    view = Utils.findRequiredView(source, R.id.layout_logout, "method 'OnClick'");
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_aboutus, "method 'OnClick'");
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_donateus, "method 'OnClick'");
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_suggestion, "method 'OnClick'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dailyquotes, "method 'OnClick'");
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ask, "method 'OnClick'");
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above instead of touching the
    // fields again.
    this.target = null;

    target.hTextview_ToolBarTitle = null;
    target.hLayout_Profile = null;

    // Removing each listener drops the reference it holds to the activity, and nulling each view
    // field releases this binding's hold on the views.
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
  }
}

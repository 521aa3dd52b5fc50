/*
 * Connects the counter screen's layout to CounterActivity. The constructor finds each required
 * view under the source root and stores ten of them in the activity's fields. It also gives six
 * views a click listener that forwards the clicked view to target.OnClick. Handles to those six
 * views are kept in this object only so that unbind can later detach their listeners. The
 * constructor must run after the activity's content view is set, and unbind may run once; it
 * clears the activity's fields first and then the listeners.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the counter screen's views and routes its six clickable views to CounterActivity.OnClick.
 * Written by hand like the other bindings, since no annotation processor runs.
 */
public class CounterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private CounterActivity target;

  private View imgBackView;

  private View imgCountView;

  private View tvSubmitView;

  private View tvSaveView;

  private View tvResetView;

  private View imgListingView;

  @UiThread
  public CounterActivity_ViewBinding(CounterActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CounterActivity_ViewBinding(final CounterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field and method when the
    // id is absent from the layout, so a renamed id fails here at bind time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'hImageview_Back' and method 'OnClick'");
    target.hImageview_Back = Utils.castView(view, R.id.img_back, "field 'hImageview_Back'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
    // step, so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_count, "field 'hImageview_Count' and method 'OnClick'");
    target.hImageview_Count = Utils.castView(view, R.id.img_count, "field 'hImageview_Count'", ImageView.class);
    imgCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'hTextView_Submit' and method 'OnClick'");
    target.hTextView_Submit = Utils.castView(view, R.id.tv_submit, "field 'hTextView_Submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'hTextView_Save' and method 'OnClick'");
    target.hTextView_Save = Utils.castView(view, R.id.tv_save, "field 'hTextView_Save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These six views are only read or written by the activity and get no listener.
    target.hTextView_TasbeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_tasbeetitle, "field 'hTextView_TasbeeTitle'", TextView.class);
    target.hTextView_Counterleft = Utils.findRequiredViewAsType(source, R.id.tv_counterleft, "field 'hTextView_Counterleft'", TextView.class);
    target.hTextView_Count = Utils.findRequiredViewAsType(source, R.id.tv_counttasbee, "field 'hTextView_Count'", TextView.class);
    target.hTextView_Target = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'hTextView_Target'", TextView.class);
    target.hTextView_Datetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'hTextView_Datetime'", TextView.class);
    target.hLinearlayout_Counter = Utils.findRequiredViewAsType(source, R.id.layout_counter, "field 'hLinearlayout_Counter'", LinearLayout.class);
    // Reset and listing are bound for clicks only, so the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'OnClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_listing, "method 'OnClick'");
    imgListingView = view;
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
    CounterActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hImageview_Back = null;
    target.hImageview_Count = null;
    target.hTextView_Submit = null;
    target.hTextView_Save = null;
    target.hTextView_TasbeeTitle = null;
    target.hTextView_Counterleft = null;
    target.hTextView_Count = null;
    target.hTextView_Target = null;
    target.hTextView_Datetime = null;
    target.hLinearlayout_Counter = null;

    // Removing each listener drops the anonymous class's reference to the activity, along with the
    // view handle.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgCountView.setOnClickListener(null);
    imgCountView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    imgListingView.setOnClickListener(null);
    imgListingView = null;
  }
}

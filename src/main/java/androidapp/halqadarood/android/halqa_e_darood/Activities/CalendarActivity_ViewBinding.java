/*
 * Looks up a CalendarActivity's calendar view, event list and coordinator layout by id under a
 * root view and stores them in its fields; unbind nulls them again. Each lookup passes a
 * description naming its field, so a missing or mistyped view is reported against that field.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    // Uses the window's decor view as the root, so it only works once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target, View source) {
    this.target = target;

    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    target.hRecyclerview_Events = Utils.findRequiredViewAsType(source, R.id.rv_getevents, "field 'hRecyclerview_Events'", RecyclerView.class);
    target.hCoordinator_layout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'hCoordinator_layout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity target = this.target;
    // A cleared binder throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.hRecyclerview_Events = null;
    target.hCoordinator_layout = null;
  }
}

/*
 * Connects ProfileActivity's toolbar, title, save button and nine edit fields to its fields, and
 * routes save-button clicks to the activity's OnClick. The save view is kept in view2131296582 so
 * unbind can detach its listener. Unbind nulls every field and then releases that listener. It may
 * run only once, because a second call throws.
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

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View view2131296582;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.hToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'hToolbar'", Toolbar.class);
    target.hTextview_ToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'hTextview_ToolbarTitle'", TextView.class);
    // The save view is fetched once and serves both as a typed field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'hTextview_Save' and method 'OnClick'");
    target.hTextview_Save = Utils.castView(view, R.id.tv_save, "field 'hTextview_Save'", TextView.class);
    view2131296582 = view;
    // The listener filters rapid repeat clicks before passing the view to OnClick, whose switch
    // then matches the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.hEdittext_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'hEdittext_email'", EditText.class);
    target.hEdittext_referalname = Utils.findRequiredViewAsType(source, R.id.et_referal_name, "field 'hEdittext_referalname'", EditText.class);
    target.hEdittext_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile_num, "field 'hEdittext_mobile'", EditText.class);
    target.hEdittext_workprofession = Utils.findRequiredViewAsType(source, R.id.et_workprofession, "field 'hEdittext_workprofession'", EditText.class);
    target.hEdittext_workdept = Utils.findRequiredViewAsType(source, R.id.et_workdept, "field 'hEdittext_workdept'", EditText.class);
    target.hEdittext_address1 = Utils.findRequiredViewAsType(source, R.id.et_address1, "field 'hEdittext_address1'", EditText.class);
    target.hEdittext_address2 = Utils.findRequiredViewAsType(source, R.id.et_address2, "field 'hEdittext_address2'", EditText.class);
    target.hEdittext_newpassword = Utils.findRequiredViewAsType(source, R.id.et_newpassword, "field 'hEdittext_newpassword'", EditText.class);
    target.hEdittext_currentpassword = Utils.findRequiredViewAsType(source, R.id.et_currentpassword, "field 'hEdittext_currentpassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above and throw.
    this.target = null;

    target.hToolbar = null;
    target.hTextview_ToolbarTitle = null;
    target.hTextview_Save = null;
    target.hEdittext_email = null;
    target.hEdittext_referalname = null;
    target.hEdittext_mobile = null;
    target.hEdittext_workprofession = null;
    target.hEdittext_workdept = null;
    target.hEdittext_address1 = null;
    target.hEdittext_address2 = null;
    target.hEdittext_newpassword = null;
    target.hEdittext_currentpassword = null;

    // Detaching the listener drops the reference to the activity that the view held through the
    // anonymous class.
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
  }
}

/*
 * Connects SignUpActivity's four text-field fields and its two clickable views to the views under
 * a given root, and undoes this in unbind. Both click listeners call the same OnClick method,
 * which tells the views apart by id. The one-argument constructor uses the window's decor view as
 * the root, so the content view must already be set.
 */
package androidapp.halqadarood.android.halqa_e_darood.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import androidapp.halqadarood.android.halqa_e_darood.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  /**
   * Kept so that unbind can detach the signup button's listener.
   */
  private View view2131296299;

  private View view2131296564;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is absent or the view has another type, and the quoted text
    // names the field in that error message.
    target.hEdittext_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'hEdittext_email'", EditText.class);
    target.hEdittext_newPassword = Utils.findRequiredViewAsType(source, R.id.et_newpassword, "field 'hEdittext_newPassword'", EditText.class);
    target.hEdittext_confirmpassword = Utils.findRequiredViewAsType(source, R.id.et_confirmpassword, "field 'hEdittext_confirmpassword'", EditText.class);
    target.hEdittext_referal = Utils.findRequiredViewAsType(source, R.id.et_referal, "field 'hEdittext_referal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_signup, "method 'OnClick'");
    view2131296299 = view;
    // The debouncing listener ignores clicks that arrive right after a handled one, so a quick
    // double tap does not send signup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bcktologin, "method 'OnClick'");
    view2131296564 = view;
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
    SignUpActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hEdittext_email = null;
    target.hEdittext_newPassword = null;
    target.hEdittext_confirmpassword = null;
    target.hEdittext_referal = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // anonymous classes.
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
  }
}

/*
 * Connects LoginActivity's email and password fields to their views. It also routes clicks on the
 * login button and on the sign-up and forgot-password links to LoginActivity.OnClick, which picks
 * the action by view id. The three clickable views are kept in fields so that unbind can remove
 * their listeners. unbind clears these fields along with the activity's fields, and it may run
 * only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLoginView;

  private View tvSignupView;

  private View tvForgotPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the activity's whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.hEdittext_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'hEdittext_email'", EditText.class);
    target.hEdittext_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'hEdittext_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'OnClick'");
    btnLoginView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous click has
    // been handled, which limits double taps on login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signup, "method 'OnClick'");
    tvSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgotoass, "method 'OnClick'");
    tvForgotPasswordView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hEdittext_email = null;
    target.hEdittext_password = null;

    // Removing each listener drops its reference to the activity before the view field is cleared.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvSignupView.setOnClickListener(null);
    tvSignupView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
  }
}

/*
 * Connects NewPhoneActivity's two input fields and two button fields to views found by id, and
 * sends clicks on both buttons to the activity's onViewClicked. The button views are also kept in
 * fields of this class so that unbind can remove their listeners after nulling the activity's
 * fields. unbind works only once; a second call throws IllegalStateException.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class NewPhoneActivity_ViewBinding implements Unbinder {
  private NewPhoneActivity target;

  private View tvNewCodeView;

  private View tvNewSubmitView;

  @UiThread
  public NewPhoneActivity_ViewBinding(NewPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhoneActivity_ViewBinding(final NewPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.edtNewPhone = Utils.findRequiredViewAsType(source, R.id.edt_new_phone, "field 'edtNewPhone'", EditText.class);
    target.edtNewCode = Utils.findRequiredViewAsType(source, R.id.edt_new_code, "field 'edtNewCode'", EditText.class);
    // One lookup serves both the field and the listener: findRequiredView fetches the view and
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_new_code, "field 'tvNewCode' and method 'onViewClicked'");
    target.tvNewCode = Utils.castView(view, R.id.tv_new_code, "field 'tvNewCode'", TextView.class);
    tvNewCodeView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not
    // normally run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_submit, "field 'tvNewSubmit' and method 'onViewClicked'");
    target.tvNewSubmit = Utils.castView(view, R.id.tv_new_submit, "field 'tvNewSubmit'", TextView.class);
    tvNewSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNewPhone = null;
    target.edtNewCode = null;
    target.tvNewCode = null;
    target.tvNewSubmit = null;

    // Removing the listeners means the views no longer reach the activity through them once the
    // bindings are cleared.
    tvNewCodeView.setOnClickListener(null);
    tvNewCodeView = null;
    tvNewSubmitView.setOnClickListener(null);
    tvNewSubmitView = null;
  }
}

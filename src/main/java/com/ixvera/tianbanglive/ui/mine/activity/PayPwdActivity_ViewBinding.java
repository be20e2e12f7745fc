/*
 * Connects PayPwdActivity's five view fields to views found by id, and sends clicks on the code
 * and submit views to its onViewClicked(View). unbind later reverses all of this. The one-argument
 * constructor searches the window's decor view, so it must run after the activity's layout is in
 * place. Both click listeners are DebouncingOnClickListener instances, which drop rapid repeated
 * taps.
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

// 设置支付密码
public class PayPwdActivity_ViewBinding implements Unbinder {
  private PayPwdActivity target;

  /**
   * The two click-target views are kept so that unbind can remove their listeners.
   */
  private View payCodeView;

  private View paySubmitView;

  @UiThread
  public PayPwdActivity_ViewBinding(PayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwdActivity_ViewBinding(final PayPwdActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is missing from the source view or the view has
    // the wrong type. A layout mismatch therefore fails at bind time, not later.
    target.edtPayPhone = Utils.findRequiredViewAsType(source, R.id.edt_pay_phone, "field 'edtPayPhone'", EditText.class);
    target.etdtPayCode = Utils.findRequiredViewAsType(source, R.id.etdt_pay_code, "field 'etdtPayCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_code, "field 'tvPayCode' and method 'onViewClicked'");
    target.tvPayCode = Utils.castView(view, R.id.tv_pay_code, "field 'tvPayCode'", TextView.class);
    payCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.edtPay = Utils.findRequiredViewAsType(source, R.id.edt_pay, "field 'edtPay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_submit, "field 'tvPaySubmit' and method 'onViewClicked'");
    target.tvPaySubmit = Utils.castView(view, R.id.tv_pay_submit, "field 'tvPaySubmit'", TextView.class);
    paySubmitView = view;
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
    PayPwdActivity target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPayPhone = null;
    target.etdtPayCode = null;
    target.tvPayCode = null;
    target.edtPay = null;
    target.tvPaySubmit = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    payCodeView.setOnClickListener(null);
    payCodeView = null;
    paySubmitView.setOnClickListener(null);
    paySubmitView = null;
  }
}

/*
 * Attaches the top-up activity's views to its fields and sends taps on the two payment options and
 * the submit button to its onViewClicked switch. The submit button gets a listener but no activity
 * field. unbind clears the five stored fields, removes the three listeners, and throws if it is
 * called a second time.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class RechangeActivity_ViewBinding implements Unbinder {
  private RechangeActivity target;

  private View tvAlipayView;

  private View tvWxView;

  private View tvSubmitView;

  @UiThread
  public RechangeActivity_ViewBinding(RechangeActivity target) {
    // Looks views up from the window's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechangeActivity_ViewBinding(final RechangeActivity target, View source) {
    this.target = target;

    View view;
    target.tvRechangeMoney = Utils.findRequiredViewAsType(source, R.id.tv_rechange_money, "field 'tvRechangeMoney'", TextView.class);
    target.llytAmounts = Utils.findRequiredViewAsType(source, R.id.llyt_amounts, "field 'llytAmounts'", LinearLayout.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'onViewClicked'");
    target.tvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    tvAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup message mentions only the method because no field receives this view; a missing
    // id still throws.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    RechangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechangeMoney = null;
    target.llytAmounts = null;
    target.edtMoney = null;
    target.tvAlipay = null;
    target.tvWx = null;

    // Removing the listeners drops the callbacks' hold on the activity, and nulling the kept views
    // lets them be collected with it.
    tvAlipayView.setOnClickListener(null);
    tvAlipayView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}

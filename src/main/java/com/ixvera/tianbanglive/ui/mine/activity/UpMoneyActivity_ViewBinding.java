/*
 * Connects the 28 view fields of UpMoneyActivity to their layout ids. A debouncing click listener
 * goes on six views: the money text, the submit button, and the alipay, wx, cash and trade rows.
 * All six route to the single onViewClicked method. Each clickable view is also held in a private
 * field, so unbind() can strip its listener after the activity's fields have been nulled. Every
 * lookup is required, so a missing or mistyped view stops construction. unbind() may run only
 * once.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class UpMoneyActivity_ViewBinding implements Unbinder {
  private UpMoneyActivity target;

  /**
   * These six fields exist only for unbind(), which needs the clickable views to clear their
   * listeners.
   */
  private View tvMoneyView;

  private View tvSubmitView;

  private View llytAlipayView;

  private View llytWxView;

  private View llytCashView;

  private View llytTradeView;

  @UiThread
  public UpMoneyActivity_ViewBinding(UpMoneyActivity target) {
    // The window decor view is used as the root, so this constructor must run after the layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpMoneyActivity_ViewBinding(final UpMoneyActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. findRequiredView fetches it untyped, and the same
    // reference is then cast into the typed field and stored for unbind().
    View view;
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any such
    // listener is still pending. A quick double tap on submit therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The alipay and wx labels and icons get no listener. Only the rows bound further down are
    // clickable.
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    // The back button and both title views are required too, so the layout must include them.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // viewLine is bound as a plain View, so any view type with this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.llyt_alipay, "field 'llytAlipay' and method 'onViewClicked'");
    target.llytAlipay = Utils.castView(view, R.id.llyt_alipay, "field 'llytAlipay'", LinearLayout.class);
    llytAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_wx, "field 'llytWx' and method 'onViewClicked'");
    target.llytWx = Utils.castView(view, R.id.llyt_wx, "field 'llytWx'", LinearLayout.class);
    llytWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    target.ivCash = Utils.findRequiredViewAsType(source, R.id.iv_cash, "field 'ivCash'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llyt_cash, "field 'llytCash' and method 'onViewClicked'");
    target.llytCash = Utils.castView(view, R.id.llyt_cash, "field 'llytCash'", LinearLayout.class);
    llytCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cash form fields, the bank field and the type and explanation views below are plain
    // bindings with no click handling.
    target.etCashName = Utils.findRequiredViewAsType(source, R.id.et_cash_name, "field 'etCashName'", EditText.class);
    target.etCashPhone = Utils.findRequiredViewAsType(source, R.id.et_cash_phone, "field 'etCashPhone'", EditText.class);
    target.etCashNumber = Utils.findRequiredViewAsType(source, R.id.et_cash_number, "field 'etCashNumber'", EditText.class);
    target.llCash = Utils.findRequiredViewAsType(source, R.id.ll_cash, "field 'llCash'", LinearLayout.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.cvType = Utils.findRequiredViewAsType(source, R.id.cv_type, "field 'cvType'", CardView.class);
    target.tvSwitchMoney = Utils.findRequiredViewAsType(source, R.id.tv_switch_money, "field 'tvSwitchMoney'", TextView.class);
    target.tvWithdrawExplain = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_explain, "field 'tvWithdrawExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_trade, "field 'llytTrade' and method 'onViewClicked'");
    target.llytTrade = Utils.castView(view, R.id.llyt_trade, "field 'llytTrade'", LinearLayout.class);
    llytTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last lookup. If any earlier one threw, no later field or listener was set, and
    // this binding never finished construction.
    target.ivTrade = Utils.findRequiredViewAsType(source, R.id.iv_trade, "field 'ivTrade'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeat call fail with
    // IllegalStateException instead of clearing twice.
    UpMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvAlipay = null;
    target.tvWx = null;
    target.tvSubmit = null;
    target.ivAlipay = null;
    target.ivWx = null;
    target.edtMoney = null;
    target.tvService = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.llytAlipay = null;
    target.llytWx = null;
    target.tvCash = null;
    target.ivCash = null;
    target.llytCash = null;
    target.etCashName = null;
    target.etCashPhone = null;
    target.etCashNumber = null;
    target.llCash = null;
    target.etBank = null;
    target.tvMoneyType = null;
    target.cvType = null;
    target.tvSwitchMoney = null;
    target.tvWithdrawExplain = null;
    target.llytTrade = null;
    target.ivTrade = null;

    // Listeners are removed through the saved views, because the activity fields are already null.
    // Each listener captures target, so clearing it drops that reference from the view.
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llytAlipayView.setOnClickListener(null);
    llytAlipayView = null;
    llytWxView.setOnClickListener(null);
    llytWxView = null;
    llytCashView.setOnClickListener(null);
    llytCashView = null;
    llytTradeView.setOnClickListener(null);
    llytTradeView = null;
  }
}

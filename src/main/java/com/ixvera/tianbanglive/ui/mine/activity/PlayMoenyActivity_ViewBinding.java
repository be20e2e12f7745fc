/*
 * Binds the views of a payment screen into PlayMoenyActivity: amount and countdown labels, a title
 * bar, and several radio buttons each bound next to a same-named row. Ten views, the pay button
 * and nine rows, forward clicks to the activity's single onViewClicked(View), which receives the
 * tapped view. The radio buttons themselves get no listener here. unbind nulls every field of the
 * target, then detaches the ten listeners, and throws if called twice.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class PlayMoenyActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its being null is what makes a second unbind throw.
     */
    private PlayMoenyActivity target;

    /**
     * One field per view given a listener, so unbind can reach those views after the activity's
     * fields are nulled. The count here must match the setOnClickListener calls below.
     */
    private View playmoneyclickable;
    private View rlAlipayclickable;
    private View rlWxpayclickable;
    private View rlLastMoneyclickable;
    private View rlOtherMoneyclickable;
    private View rlBalanceclickable;
    private View rlTradeclickable;
    private View rlTradeWxclickable;
    private View rlTradeBankclickable;
    private View rlTradeAlipayclickable;

    /**
     * Looks views up under the window decor view, so the content view must be set first.
     */
    @UiThread
    public PlayMoenyActivity_ViewBinding(PlayMoenyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayMoenyActivity_ViewBinding(final PlayMoenyActivity target, View source) {
        this.target = target;

        View view;
        // Display-only label, bound by type; the call throws if the id is missing or the view is
        // not a TextView.
        target.tvPlaymoenyMoney = Utils.findRequiredViewAsType(source, R.id.tv_playmoeny_money, "field 'tvPlaymoenyMoney'", TextView.class);
        // The pay button is found first and then cast, so the same view is both stored in the
        // activity and given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_playmoney, "field 'tvPlaymoney' and method 'onViewClicked'");
        target.tvPlaymoney = Utils.castView(view, R.id.tv_playmoney, "field 'tvPlaymoney'", TextView.class);
        playmoneyclickable = view;
        // Every listener below forwards the tapped view to the same onViewClicked, so the activity
        // must tell them apart by view id. The debouncing base drops rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The countdown text and its title take no clicks.
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
        target.tvDownTitle = Utils.findRequiredViewAsType(source, R.id.tv_down_title, "field 'tvDownTitle'", TextView.class);
        // Radio buttons are bound as plain fields with no listener; the clickable view in each
        // pair is the row bound next.
        target.rbtSelectAlipay = Utils.findRequiredViewAsType(source, R.id.rbt_select_alipay, "field 'rbtSelectAlipay'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
        target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
        rlAlipayclickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbtSelectWxpay = Utils.findRequiredViewAsType(source, R.id.rbt_select_wxpay, "field 'rbtSelectWxpay'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onViewClicked'");
        target.rlWxpay = Utils.castView(view, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
        rlWxpayclickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last-money and other-money rows are cast to LinearLayout, unlike the RelativeLayout
        // rows. The layout must use those types or castView throws.
        target.rbtSelectLastMoney = Utils.findRequiredViewAsType(source, R.id.rbt_select_last_money, "field 'rbtSelectLastMoney'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rl_last_money, "field 'rlLastMoney' and method 'onViewClicked'");
        target.rlLastMoney = Utils.castView(view, R.id.rl_last_money, "field 'rlLastMoney'", LinearLayout.class);
        rlLastMoneyclickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbtSelectOtherMoney = Utils.findRequiredViewAsType(source, R.id.rbt_select_other_money, "field 'rbtSelectOtherMoney'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rl_other_money, "field 'rlOtherMoney' and method 'onViewClicked'");
        target.rlOtherMoney = Utils.castView(view, R.id.rl_other_money, "field 'rlOtherMoney'", LinearLayout.class);
        rlOtherMoneyclickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here through viewLine the bindings are field-only: balance text, the parent
        // container and the title-bar parts, including rlBack, which gets no click handler here.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        // Taken with findRequiredView and no cast, so viewLine is held as a plain View.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // The balance and trade options follow the same pattern of a radio button plus a clickable
        // row as the payment rows above.
        target.rbtSelectBalance = Utils.findRequiredViewAsType(source, R.id.rbt_select_balance, "field 'rbtSelectBalance'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rl_balance, "field 'rlBalance' and method 'onViewClicked'");
        target.rlBalance = Utils.castView(view, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
        rlBalanceclickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbtSelectTrade = Utils.findRequiredViewAsType(source, R.id.rbt_select_trade, "field 'rbtSelectTrade'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rl_trade, "field 'rlTrade' and method 'onViewClicked'");
        target.rlTrade = Utils.castView(view, R.id.rl_trade, "field 'rlTrade'", RelativeLayout.class);
        rlTradeclickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three trade sub-rows each get their own listener, so the handler sees four distinct
        // trade-related views in all.
        target.rbtTradeWx = Utils.findRequiredViewAsType(source, R.id.rbt_trade_wx, "field 'rbtTradeWx'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rl_trade_wx, "field 'rlTradeWx' and method 'onViewClicked'");
        target.rlTradeWx = Utils.castView(view, R.id.rl_trade_wx, "field 'rlTradeWx'", RelativeLayout.class);
        rlTradeWxclickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbtTradeBank = Utils.findRequiredViewAsType(source, R.id.rbt_trade_bank, "field 'rbtTradeBank'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rl_trade_bank, "field 'rlTradeBank' and method 'onViewClicked'");
        target.rlTradeBank = Utils.castView(view, R.id.rl_trade_bank, "field 'rlTradeBank'", RelativeLayout.class);
        rlTradeBankclickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbtTradeAlipay = Utils.findRequiredViewAsType(source, R.id.rbt_trade_alipay, "field 'rbtTradeAlipay'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rl_trade_alipay, "field 'rlTradeAlipay' and method 'onViewClicked'");
        target.rlTradeAlipay = Utils.castView(view, R.id.rl_trade_alipay, "field 'rlTradeAlipay'", RelativeLayout.class);
        rlTradeAlipayclickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called once on the UI thread; afterwards every bound field of the activity is null.
     */
    @Override
    @CallSuper
    public void unbind() {
        PlayMoenyActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Fields are nulled in binding order, all twenty-eight of them, before any listener is
        // removed.
        target.tvPlaymoenyMoney = null;
        target.tvPlaymoney = null;
        target.tvCountDown = null;
        target.tvDownTitle = null;
        target.rbtSelectAlipay = null;
        target.rlAlipay = null;
        target.rbtSelectWxpay = null;
        target.rlWxpay = null;
        target.rbtSelectLastMoney = null;
        target.rlLastMoney = null;
        target.rbtSelectOtherMoney = null;
        target.rlOtherMoney = null;
        target.tvBalance = null;
        target.llParent = null;
        target.rlBack = null;
        target.rightTitle = null;
        target.centerTitle = null;
        target.viewLine = null;
        target.rbtSelectBalance = null;
        target.rlBalance = null;
        target.rbtSelectTrade = null;
        target.rlTrade = null;
        target.rbtTradeWx = null;
        target.rlTradeWx = null;
        target.rbtTradeBank = null;
        target.rlTradeBank = null;
        target.rbtTradeAlipay = null;
        target.rlTradeAlipay = null;
        // Detaching each listener removes the anonymous classes that hold the activity, so the
        // views stop referencing it; each stored view is then cleared.
        playmoneyclickable.setOnClickListener(null);
        playmoneyclickable = null;
        rlAlipayclickable.setOnClickListener(null);
        rlAlipayclickable = null;
        rlWxpayclickable.setOnClickListener(null);
        rlWxpayclickable = null;
        rlLastMoneyclickable.setOnClickListener(null);
        rlLastMoneyclickable = null;
        rlOtherMoneyclickable.setOnClickListener(null);
        rlOtherMoneyclickable = null;
        rlBalanceclickable.setOnClickListener(null);
        rlBalanceclickable = null;
        rlTradeclickable.setOnClickListener(null);
        rlTradeclickable = null;
        rlTradeWxclickable.setOnClickListener(null);
        rlTradeWxclickable = null;
        rlTradeBankclickable.setOnClickListener(null);
        rlTradeBankclickable = null;
        rlTradeAlipayclickable.setOnClickListener(null);
        rlTradeAlipayclickable = null;
    }
}

/*
 * Connects a MineFragment to the views of its inflated layout through ButterKnife's Unbinder
 * contract. The constructor looks up each view by resource id in the given source view, casts it
 * to the declared widget type and stores it in a field of the fragment. Every clickable view gets
 * a debouncing listener that forwards to the fragment's single onViewClicked(View) handler. The
 * class also keeps its own references to those clickable views. unbind() then clears the
 * fragment's fields and detaches the listeners, which ends the link between the layout and the
 * fragment.
 */
package com.ixvera.tianbanglive.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds two kinds of state: the bound fragment, and a private copy of each view that received a
 * click listener. unbind() uses that state to undo the binding. An instance is meant to be unbound
 * once, after its constructor has finished.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs. unbind() uses the null value to detect a
   * second call and reject it.
   */
  private MineFragment target;

  /**
   * These private copies duplicate views that are also stored on the fragment. unbind() nulls the
   * fragment's fields before it clears listeners, so these copies are the only way left to reach
   * the views at that point.
   */
  private View ivHeaderView;

  private View tvNameView;

  private View llytCollectionView;

  private View llytConcernView;

  private View llytFootView;

  private View tvWatchMoneyView;

  private View tvOrderView;

  private View tvEvaluateView;

  private View tvDiscountView;

  private View tvQrCodeView;

  private View tvIdentifyView;

  private View tvInvitationView;

  private View tvCollectionView;

  private View tvSettingView;

  private View tvOpenView;

  private View tvZeroView;

  private View tvFeedbackView;

  private View rlytPayView;

  private View rlytDeliverView;

  private View rlytReceiverView;

  private View rlytAfterSaleView;

  private View ivCarView;

  private View tvCopyCodeView;

  /**
   * Stores the view with id ll_vip, which is also assigned to the fragment's llLevel field. The
   * names differ, so search by id rather than by name when you trace this view.
   */
  private View llVipView;

  private View ivSettingView;

  /**
   * Must run on the main thread. Every lookup here is a required one. If source has no view with a
   * listed id, Utils throws IllegalStateException, and the message includes the quoted
   * description. For example, a layout without R.id.tv_zero fails with a message that mentions
   * "field 'tvZero' and method 'onViewClicked'". The fragment must declare every target field
   * assigned here with a compatible, non-private type.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Bound for field access only. It gets no click listener, so the fragment only reads or styles
    // it.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // Reused as a scratch holder for each view that needs both a field and a listener. It lets one
    // lookup serve both the cast and the listener registration.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    // castView turns a ClassCastException into IllegalStateException that names the field. If
    // iv_header were a plain ImageView rather than a CircleImageView, binding would fail here,
    // before any listener is attached.
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    // This private copy is kept so that unbind() can still clear the listener after
    // target.ivHeader has been set to null.
    ivHeaderView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still pending
    // in the main loop. This stops a double tap from running the handler twice. Its doClick
    // replaces onClick as the method to override.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls this same method and passes in the view that was
        // clicked. The fragment must tell the views apart from that argument, for example by its
        // id. The anonymous class captures target, so each view keeps the fragment reachable until
        // unbind() removes the listener.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // need no listener, so nothing is kept in a private field for them.
    target.tvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'tvCollectionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_collection, "field 'llytCollection' and method 'onViewClicked'");
    target.llytCollection = Utils.castView(view, R.id.llyt_collection, "field 'llytCollection'", LinearLayout.class);
    llytCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvConcernNum = Utils.findRequiredViewAsType(source, R.id.tv_concern_num, "field 'tvConcernNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_concern, "field 'llytConcern' and method 'onViewClicked'");
    target.llytConcern = Utils.castView(view, R.id.llyt_concern, "field 'llytConcern'", LinearLayout.class);
    llytConcernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFootNum = Utils.findRequiredViewAsType(source, R.id.tv_foot_num, "field 'tvFootNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_foot, "field 'llytFoot' and method 'onViewClicked'");
    target.llytFoot = Utils.castView(view, R.id.llyt_foot, "field 'llytFoot'", LinearLayout.class);
    llytFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without click handling. The neighbouring tv_watch_money below is the clickable part of
    // this account area.
    target.tvMineAccount = Utils.findRequiredViewAsType(source, R.id.tv_mine_account, "field 'tvMineAccount'", TextView.class);
    target.tvMineMoney = Utils.findRequiredViewAsType(source, R.id.tv_mine_money, "field 'tvMineMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_watch_money, "field 'tvWatchMoney' and method 'onViewClicked'");
    target.tvWatchMoney = Utils.castView(view, R.id.tv_watch_money, "field 'tvWatchMoney'", TextView.class);
    tvWatchMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three labels are bound for display only. The clickable areas for the same order states
    // are the rlyt_pay, rlyt_deliver and rlyt_receiver containers bound further down.
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvDeliver = Utils.findRequiredViewAsType(source, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_after_sale, "field 'tvAfterSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    tvDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr_code, "field 'tvQrCode' and method 'onViewClicked'");
    target.tvQrCode = Utils.castView(view, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    tvQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_identify, "field 'tvIdentify' and method 'onViewClicked'");
    target.tvIdentify = Utils.castView(view, R.id.tv_identify, "field 'tvIdentify'", TextView.class);
    tvIdentifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invitation, "field 'tvInvitation' and method 'onViewClicked'");
    target.tvInvitation = Utils.castView(view, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    tvInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zero, "field 'tvZero' and method 'onViewClicked'");
    target.tvZero = Utils.castView(view, R.id.tv_zero, "field 'tvZero'", TextView.class);
    tvZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and the refresh container are bound only as typed fields. Any adapter or refresh
    // listener has to be set up by the fragment after this constructor returns.
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each unread badge is bound for display. The RelativeLayout bound right after it is the
    // clickable area around it.
    target.tvUnreadPay = Utils.findRequiredViewAsType(source, R.id.tv_unread_pay, "field 'tvUnreadPay'", TextView.class);
    // From here on, whole RelativeLayout containers are the click targets, so a tap anywhere in
    // the container reaches onViewClicked with the container as its argument.
    view = Utils.findRequiredView(source, R.id.rlyt_pay, "field 'rlytPay' and method 'onViewClicked'");
    target.rlytPay = Utils.castView(view, R.id.rlyt_pay, "field 'rlytPay'", RelativeLayout.class);
    rlytPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUnreadDeliver = Utils.findRequiredViewAsType(source, R.id.tv_unread_deliver, "field 'tvUnreadDeliver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_deliver, "field 'rlytDeliver' and method 'onViewClicked'");
    target.rlytDeliver = Utils.castView(view, R.id.rlyt_deliver, "field 'rlytDeliver'", RelativeLayout.class);
    rlytDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUnreadReceiver = Utils.findRequiredViewAsType(source, R.id.tv_unread_receiver, "field 'tvUnreadReceiver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_receiver, "field 'rlytReceiver' and method 'onViewClicked'");
    target.rlytReceiver = Utils.castView(view, R.id.rlyt_receiver, "field 'rlytReceiver'", RelativeLayout.class);
    rlytReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUnreadSale = Utils.findRequiredViewAsType(source, R.id.tv_unread_sale, "field 'tvUnreadSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_after_sale, "field 'rlytAfterSale' and method 'onViewClicked'");
    target.rlytAfterSale = Utils.castView(view, R.id.rlyt_after_sale, "field 'rlytAfterSale'", RelativeLayout.class);
    rlytAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onViewClicked'");
    target.ivCar = Utils.castView(view, R.id.iv_car, "field 'ivCar'", ImageView.class);
    ivCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only text. The tv_copy_code view just below is the clickable part.
    target.tvMyCode = Utils.findRequiredViewAsType(source, R.id.tv_my_code, "field 'tvMyCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_code, "field 'tvCopyCode' and method 'onViewClicked'");
    target.tvCopyCode = Utils.castView(view, R.id.tv_copy_code, "field 'tvCopyCode'", TextView.class);
    tvCopyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description string names field llLevel, and errors raised by this lookup or cast will
    // quote that name, not the id ll_vip.
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llLevel' and method 'onViewClicked'");
    target.llLevel = Utils.castView(view, R.id.ll_vip, "field 'llLevel'", LinearLayout.class);
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The level, expiry and invite views are display-only bindings. The fragment can show or hide
    // them, but they produce no click events here.
    target.imgLevel = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'imgLevel'", ImageView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    target.rlytInfo = Utils.findRequiredViewAsType(source, R.id.rlyt_info, "field 'rlytInfo'", RelativeLayout.class);
    // The settings action is reachable from two bindings, this ImageView and tv_setting above.
    // Both forward to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last required lookup. Once this line returns, every target field has been set, and the
    // fragment can use its views.
    target.llAuthen = Utils.findRequiredViewAsType(source, R.id.ll_authen, "field 'llAuthen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so it can be cleared right away while the clean-up below still
    // uses the local reference.
    MineFragment target = this.target;
    // A second call finds target already null and fails fast. This stops the fields and listeners
    // from being cleared twice, which would otherwise throw a NullPointerException on the private
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that a second call to unbind() hits the check above even
    // if a later step in this call throws.
    this.target = null;

    // After these assignments the fragment no longer references any bound view, so its fields must
    // not be used until a new binding is created.
    target.statusBarView = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvCollectionNum = null;
    target.llytCollection = null;
    target.tvConcernNum = null;
    target.llytConcern = null;
    target.tvFootNum = null;
    target.llytFoot = null;
    target.tvMineAccount = null;
    target.tvMineMoney = null;
    target.tvWatchMoney = null;
    target.tvOrder = null;
    target.tvPay = null;
    target.tvDeliver = null;
    target.tvReceiver = null;
    target.tvEvaluate = null;
    target.tvAfterSale = null;
    target.tvDiscount = null;
    target.tvQrCode = null;
    target.tvIdentify = null;
    target.tvInvitation = null;
    target.tvCollection = null;
    target.tvSetting = null;
    target.tvOpen = null;
    target.tvZero = null;
    target.tvFeedback = null;
    target.rvLike = null;
    target.refreshLayout = null;
    target.tvUnreadPay = null;
    target.rlytPay = null;
    target.tvUnreadDeliver = null;
    target.rlytDeliver = null;
    target.tvUnreadReceiver = null;
    target.rlytReceiver = null;
    target.tvUnreadSale = null;
    target.rlytAfterSale = null;
    target.ivCar = null;
    target.tvMyCode = null;
    target.tvCopyCode = null;
    target.llLevel = null;
    target.imgLevel = null;
    target.tvLevelName = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.llInvite = null;
    target.rlytInfo = null;
    target.ivSetting = null;
    target.llAuthen = null;

    // Each clickable view drops its listener before its private reference is cleared. This removes
    // the anonymous listener that held the fragment, so a view that outlives the fragment no
    // longer keeps it reachable.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    llytCollectionView.setOnClickListener(null);
    llytCollectionView = null;
    llytConcernView.setOnClickListener(null);
    llytConcernView = null;
    llytFootView.setOnClickListener(null);
    llytFootView = null;
    tvWatchMoneyView.setOnClickListener(null);
    tvWatchMoneyView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    tvDiscountView.setOnClickListener(null);
    tvDiscountView = null;
    tvQrCodeView.setOnClickListener(null);
    tvQrCodeView = null;
    tvIdentifyView.setOnClickListener(null);
    tvIdentifyView = null;
    tvInvitationView.setOnClickListener(null);
    tvInvitationView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvZeroView.setOnClickListener(null);
    tvZeroView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    rlytPayView.setOnClickListener(null);
    rlytPayView = null;
    rlytDeliverView.setOnClickListener(null);
    rlytDeliverView = null;
    rlytReceiverView.setOnClickListener(null);
    rlytReceiverView = null;
    rlytAfterSaleView.setOnClickListener(null);
    rlytAfterSaleView = null;
    ivCarView.setOnClickListener(null);
    ivCarView = null;
    tvCopyCodeView.setOnClickListener(null);
    tvCopyCodeView = null;
    // This is the ll_vip container, which was stored on the fragment as llLevel. Its listener is
    // removed through the private copy.
    llVipView.setOnClickListener(null);
    llVipView = null;
    // Last listener cleared. After this, the instance holds no views and no fragment, and any
    // later unbind() call throws.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
  }
}

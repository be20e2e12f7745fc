/*
 * Connects a goods-detail fragment to its inflated layout and detaches it again. The constructor
 * looks up every view the fragment uses by resource id, stores each one in the matching fragment
 * field, and gives nine of them click listeners that all call the fragment's single onViewClicked.
 * unbind reverses this: it nulls every fragment field, then removes the listeners and drops the
 * binding's own view references. The constructor must run once on an inflated view, and unbind may
 * be called only once afterwards.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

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
import com.ixvera.commoncore.widget.TopProgressWebView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.ixvera.tianbanglive.widget.NoScrollWebView;
import com.youth.banner.Banner;

public class ItemGoodsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, kept from construction until unbind; a null value means the bindings were
   * already cleared, which unbind checks before doing anything.
   */
  private ItemGoodsFragment target;

  /**
   * This and the other ...ClickView fields keep the clickable views separately from the fragment's
   * fields, so unbind can still reach them to remove listeners after it has nulled the fragment's
   * fields.
   */
  private View llytDiscountClickView;

  private View tvEnsureClickView;

  private View tvGoodsEvaluateClickView;

  private View tvBusinessClickView;

  private View tvIntroduceClickView;

  private View tvSpecClickView;

  private View tvPurchaseClickView;

  private View tvBackMoneyClickView;

  private View ivReportClickView;

  /**
   * Every lookup here is required: if an id is missing from source, or a view has the wrong class,
   * ButterKnife throws, and the quoted description names the field in the message.
   */
  @UiThread
  public ItemGoodsFragment_ViewBinding(final ItemGoodsFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, cast, storage and
    // listener setup.
    View view;
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // Clickable views are found and cast in two steps so the same View object can go both into the
    // typed fragment field and into the untyped click-view field below; the description also names
    // onViewClicked so an error message shows the listener depends on it.
    view = Utils.findRequiredView(source, R.id.llyt_discount, "field 'llytDiscount' and method 'onViewClicked'");
    target.llytDiscount = Utils.castView(view, R.id.llyt_discount, "field 'llytDiscount'", LinearLayout.class);
    llytDiscountClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before clicks have been
    // re-enabled on the main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call this same method with the clicked view, so the fragment has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    tvEnsureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_evaluate, "field 'tvGoodsEvaluate' and method 'onViewClicked'");
    target.tvGoodsEvaluate = Utils.castView(view, R.id.tv_goods_evaluate, "field 'tvGoodsEvaluate'", TextView.class);
    tvGoodsEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Evaluations, recommendations and members are shown in the project's CustomRecyclerView
    // rather than a plain RecyclerView, so the layout must declare that class for these ids.
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", CustomRecyclerView.class);
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_business, "field 'tvBusiness' and method 'onViewClicked'");
    target.tvBusiness = Utils.castView(view, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    tvBusinessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    tvIntroduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spec, "field 'tvSpec' and method 'onViewClicked'");
    target.tvSpec = Utils.castView(view, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    tvSpecClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tvPurchase' and method 'onViewClicked'");
    target.tvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    tvPurchaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name does not match its id: wvContent is bound to R.id.wv_detail, so search the
    // layout for wv_detail when changing it.
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvContent'", NoScrollWebView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", CustomRecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvTimeDistance = Utils.findRequiredViewAsType(source, R.id.tv_time_distance, "field 'tvTimeDistance'", TextView.class);
    target.llytTime2 = Utils.findRequiredViewAsType(source, R.id.llyt_time2, "field 'llytTime2'", LinearLayout.class);
    // The field is spelled rlltCountDown, matching the id rllt_count_down; other relative layouts
    // use the rlyt prefix.
    target.rlltCountDown = Utils.findRequiredViewAsType(source, R.id.rllt_count_down, "field 'rlltCountDown'", RelativeLayout.class);
    target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.llytRight = Utils.findRequiredViewAsType(source, R.id.llyt_right, "field 'llytRight'", LinearLayout.class);
    target.tvMillisecond = Utils.findRequiredViewAsType(source, R.id.tv_millisecond, "field 'tvMillisecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back_money, "field 'tvBackMoney' and method 'onViewClicked'");
    target.tvBackMoney = Utils.castView(view, R.id.tv_back_money, "field 'tvBackMoney'", TextView.class);
    tvBackMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytBackMoney = Utils.findRequiredViewAsType(source, R.id.llyt_back_money, "field 'llytBackMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activity_type, "field 'tvActivityType'", TextView.class);
    target.rlytPrice = Utils.findRequiredViewAsType(source, R.id.rlyt_price, "field 'rlytPrice'", RelativeLayout.class);
    target.llytGroup = Utils.findRequiredViewAsType(source, R.id.llyt_group, "field 'llytGroup'", LinearLayout.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.tvGroupSale = Utils.findRequiredViewAsType(source, R.id.tv_group_sale, "field 'tvGroupSale'", TextView.class);
    target.tvGroupingNum = Utils.findRequiredViewAsType(source, R.id.tv_grouping_num, "field 'tvGroupingNum'", TextView.class);
    target.llytGroupMore = Utils.findRequiredViewAsType(source, R.id.llyt_group_more, "field 'llytGroupMore'", LinearLayout.class);
    target.rlvMember = Utils.findRequiredViewAsType(source, R.id.rlv_member, "field 'rlvMember'", CustomRecyclerView.class);
    // findRequiredView without a class does no cast, so these separator views can be of any View
    // type in the layout.
    target.viewGroup = Utils.findRequiredView(source, R.id.view_group, "field 'viewGroup'");
    target.viewDiscount = Utils.findRequiredView(source, R.id.view_discount, "field 'viewDiscount'");
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.viewShop = Utils.findRequiredView(source, R.id.view_shop, "field 'viewShop'");
    target.llytEnsure = Utils.findRequiredViewAsType(source, R.id.llyt_ensure, "field 'llytEnsure'", LinearLayout.class);
    // A second web view, typed TopProgressWebView, separate from the NoScrollWebView bound to
    // wvContent.
    target.wvView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", TopProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemGoodsFragment target = this.target;
    // Reading target and clearing it first makes unbind one-shot: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from keeping a view hierarchy that is no longer on
    // screen; any later access to these fields in the fragment gets null.
    target.bannerHome = null;
    target.tvPage = null;
    target.tvReturn = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvSaleNumber = null;
    target.tvTitle = null;
    target.tvDiscount = null;
    target.llytDiscount = null;
    target.tvEnsure = null;
    target.tvGoodsEvaluate = null;
    target.rvEvaluate = null;
    target.ivBusiness = null;
    target.tvBusiness = null;
    target.tvIntroduce = null;
    target.tvSpec = null;
    target.tvPurchase = null;
    target.wvContent = null;
    target.rvRecommend = null;
    target.tvNumber = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvTimeDistance = null;
    target.llytTime2 = null;
    target.rlltCountDown = null;
    target.rlytBanner = null;
    target.ivVideo = null;
    target.llytRight = null;
    target.tvMillisecond = null;
    target.tvBackMoney = null;
    target.llytBackMoney = null;
    target.ivReport = null;
    target.tvActivityType = null;
    target.rlytPrice = null;
    target.llytGroup = null;
    target.tvGroupNum = null;
    target.tvGroupSale = null;
    target.tvGroupingNum = null;
    target.llytGroupMore = null;
    target.rlvMember = null;
    target.viewGroup = null;
    target.viewDiscount = null;
    target.llShop = null;
    target.viewShop = null;
    target.llytEnsure = null;
    target.wvView = null;

    // Each listener is an anonymous class that captures target, so removing it keeps the views
    // from referencing the fragment; the click views are then dropped from this binding as well.
    llytDiscountClickView.setOnClickListener(null);
    llytDiscountClickView = null;
    tvEnsureClickView.setOnClickListener(null);
    tvEnsureClickView = null;
    tvGoodsEvaluateClickView.setOnClickListener(null);
    tvGoodsEvaluateClickView = null;
    tvBusinessClickView.setOnClickListener(null);
    tvBusinessClickView = null;
    tvIntroduceClickView.setOnClickListener(null);
    tvIntroduceClickView = null;
    tvSpecClickView.setOnClickListener(null);
    tvSpecClickView = null;
    tvPurchaseClickView.setOnClickListener(null);
    tvPurchaseClickView = null;
    tvBackMoneyClickView.setOnClickListener(null);
    tvBackMoneyClickView = null;
    ivReportClickView.setOnClickListener(null);
    ivReportClickView = null;
  }
}

/*
 * Assigns the goods detail screen's views to GoodsDetailActivity's fields and connects eight of
 * them to its single onViewClicked handler. Lookups start from the decor view unless a root is
 * given, and construction fails if any required view is missing or has the wrong type. Each
 * clickable view is also kept in a private field here, so unbind can detach its listener after
 * nulling the activity's fields. Unbind may run only once per binding.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.tianbanglive.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the seven View
   * fields below.
   */
  private View ivBackView;

  private View ivCollectionView;

  private View ivShareView;

  private View tvBottomBusinessView;

  private View llytPurchaseView;

  private View llytExtensionView;

  private View tvCustomerView;

  private View tvCarView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same pattern: find the view, cast it to its field type, keep
    // it for unbind, then attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks until its posted reset runs on
    // the main thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this handler, which must tell them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    ivCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call.
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_business, "field 'tvBottomBusiness' and method 'onViewClicked'");
    target.tvBottomBusiness = Utils.castView(view, R.id.tv_bottom_business, "field 'tvBottomBusiness'", TextView.class);
    tvBottomBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onViewClicked'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    tvCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car, "field 'tvCar' and method 'onViewClicked'");
    target.tvCar = Utils.castView(view, R.id.tv_car, "field 'tvCar'", TextView.class);
    tvCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_purchase, "field 'llytPurchase' and method 'onViewClicked'");
    target.llytPurchase = Utils.castView(view, R.id.llyt_purchase, "field 'llytPurchase'", LinearLayout.class);
    llytPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned; none of them gets a listener here.
    target.tvExtension = Utils.findRequiredViewAsType(source, R.id.tv_extension, "field 'tvExtension'", TextView.class);
    target.rlytBottom = Utils.findRequiredViewAsType(source, R.id.rlyt_bottom, "field 'rlytBottom'", RelativeLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.viewCarLine = Utils.findRequiredView(source, R.id.view_car_line, "field 'viewCarLine'");
    target.viewExtension = Utils.findRequiredView(source, R.id.view_extension, "field 'viewExtension'");
    view = Utils.findRequiredView(source, R.id.llyt_extension, "field 'llytExtension' and method 'onViewClicked'");
    target.llytExtension = Utils.castView(view, R.id.llyt_extension, "field 'llytExtension'", LinearLayout.class);
    llytExtensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExtensionPrice = Utils.findRequiredViewAsType(source, R.id.tv_extension_price, "field 'tvExtensionPrice'", TextView.class);
    target.tvAddGoods = Utils.findRequiredViewAsType(source, R.id.tv_add_goods, "field 'tvAddGoods'", TextView.class);
    target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes the check above reject any later call.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, even while the activity
    // object itself lives on.
    target.ivBack = null;
    target.ivShare = null;
    target.ivCollection = null;
    target.xTablayout = null;
    target.tvBottomBusiness = null;
    target.tvCustomer = null;
    target.tvCar = null;
    target.tvBottomPrice = null;
    target.llytPurchase = null;
    target.tvExtension = null;
    target.rlytBottom = null;
    target.vpContent = null;
    target.viewCarLine = null;
    target.viewExtension = null;
    target.llytExtension = null;
    target.tvExtensionPrice = null;
    target.tvAddGoods = null;
    target.tvPurchase = null;

    // Removing each listener breaks the link from the view back to target through the captured
    // anonymous class, and the cached view reference is then dropped too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    tvBottomBusinessView.setOnClickListener(null);
    tvBottomBusinessView = null;
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
    tvCarView.setOnClickListener(null);
    tvCarView = null;
    llytPurchaseView.setOnClickListener(null);
    llytPurchaseView = null;
    llytExtensionView.setOnClickListener(null);
    llytExtensionView = null;
  }
}

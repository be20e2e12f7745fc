/*
 * Binds the shop page's views to fields of ShopActivity and routes twelve clickable views to its
 * single onViewClicked handler. The constructor looks up each view by id under a root view and
 * casts it into the activity's matching field. It then fetches the clickable views, attaches
 * debouncing click listeners and keeps each of those views in a private field. unbind undoes both
 * steps: it nulls the activity's fields and detaches every listener. unbind can run only once,
 * because a second call finds target already null and throws.
 */
package com.ixvera.tianbanglive.ui.home.activity;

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
import com.ixvera.tianbanglive.widget.CustomRatingBar;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ShopActivity target;

  /**
   * Each of these fields holds a view whose click listener is set in the constructor, so unbind
   * can find it again and clear the listener.
   */
  private View viewiv_back;
  private View viewiv_share;
  private View viewllyt_price;
  private View viewiv_report;
  private View viewtv_discount;
  private View viewtv_collection;
  private View viewtv_search;
  private View viewtv_complex;
  private View viewtv_sale;
  private View viewiv_img;
  private View viewtv_shop_name;
  private View viewratingbar;

  /**
   * Binds against the activity window's decor view, so the content view must already be set or
   * every required lookup fails.
   */
  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    // Field lookups come first; each call throws an exception naming the field, such as "field
    // 'bannerHome'", if the id is absent under source or the view is not of the given class.
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.llytDot = Utils.findRequiredViewAsType(source, R.id.llyt_dot, "field 'llytDot'", LinearLayout.class);
    target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", CustomRatingBar.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.llytButton = Utils.findRequiredViewAsType(source, R.id.llyt_button, "field 'llytButton'", LinearLayout.class);
    target.tvComplex = Utils.findRequiredViewAsType(source, R.id.tv_complex, "field 'tvComplex'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llytPrice = Utils.findRequiredViewAsType(source, R.id.llyt_price, "field 'llytPrice'", LinearLayout.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The clickable views are fetched again here without a type cast, because only
    // View.setOnClickListener is needed; iv_back and most of the others are the same views already
    // stored in activity fields above.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewiv_back = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same handler, which has to tell the
        // views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewiv_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_price, "method 'onViewClicked'");
    viewllyt_price = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_report gets a listener but has no activity field, so viewiv_report is the only reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onViewClicked'");
    viewiv_report = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount, "method 'onViewClicked'");
    viewtv_discount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    viewtv_collection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewtv_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complex, "method 'onViewClicked'");
    viewtv_complex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale, "method 'onViewClicked'");
    viewtv_sale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img, "method 'onViewClicked'");
    viewiv_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "method 'onViewClicked'");
    viewtv_shop_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ratingbar, "method 'onViewClicked'");
    viewratingbar = view;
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
    // The binding is copied into a local before this.target is cleared, so the activity's fields
    // can still be reached for the rest of the method.
    ShopActivity target = this.target;
    // A second call throws here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means the activity no longer holds references to views
    // from the unbound layout.
    target.bannerHome = null;
    target.llytDot = null;
    target.rlytBanner = null;
    target.ivBack = null;
    target.ivShare = null;
    target.ivImg = null;
    target.tvShopName = null;
    target.ratingbar = null;
    target.tvCollection = null;
    target.tvSearch = null;
    target.tvDiscount = null;
    target.llytButton = null;
    target.tvComplex = null;
    target.tvSale = null;
    target.tvPrice = null;
    target.llytPrice = null;
    target.rvShop = null;
    target.refreshLayout = null;

    // Each listener was removed before its field is dropped; the anonymous listeners capture
    // target, so a view that kept its listener would keep the activity reachable.
    viewiv_back.setOnClickListener(null);
    viewiv_back = null;
    viewiv_share.setOnClickListener(null);
    viewiv_share = null;
    viewllyt_price.setOnClickListener(null);
    viewllyt_price = null;
    viewiv_report.setOnClickListener(null);
    viewiv_report = null;
    viewtv_discount.setOnClickListener(null);
    viewtv_discount = null;
    viewtv_collection.setOnClickListener(null);
    viewtv_collection = null;
    viewtv_search.setOnClickListener(null);
    viewtv_search = null;
    viewtv_complex.setOnClickListener(null);
    viewtv_complex = null;
    viewtv_sale.setOnClickListener(null);
    viewtv_sale = null;
    viewiv_img.setOnClickListener(null);
    viewiv_img = null;
    viewtv_shop_name.setOnClickListener(null);
    viewtv_shop_name = null;
    viewratingbar.setOnClickListener(null);
    viewratingbar = null;
  }
}

/*
 * Binds the shopping cart screen's views into fields of ShoppingCartActivity, wires three of them
 * to the activity's onViewClicked handler, and releases all of it in unbind. The constructor looks
 * up each view by resource id under a root view and casts it to the field's declared type. The
 * one-argument form uses the window's decor view as that root. The three click targets are also
 * kept in private fields so unbind can detach their listeners. unbind may run only once after
 * construction; a second call throws.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomExpandableListView;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  /**
   * Views that hold click listeners are kept here so unbind can remove those listeners after the
   * activity's fields are nulled.
   */
  private View viewIvBack;

  private View viewLlOrder;

  private View viewTvRightContent;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Searches the whole window, so the activity's content view must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the quoted text names the field
    // in that error message.
    target.statusBarView = Utils.findRequiredView(source, R.id.shopping_cart_status_bar_view, "field 'statusBarView'");
    target.elvShoppingCar = Utils.findRequiredViewAsType(source, R.id.elv_shopping_cart, "field 'elvShoppingCar'", CustomExpandableListView.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    target.llSelectAll2 = Utils.findRequiredViewAsType(source, R.id.ll_select_all2, "field 'llSelectAll2'", LinearLayout.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.ivSelectAll2 = Utils.findRequiredViewAsType(source, R.id.iv_select_all2, "field 'ivSelectAll2'", ImageView.class);
    // Lookup and cast are done in separate steps so the raw view can be stored in the field,
    // retained, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap on back reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same handler, so the activity must tell them apart by the
        // clicked view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = Utils.castView(view, R.id.ll_order, "field 'btnOrder'", LinearLayout.class);
    viewLlOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btnDelete is bound without a click listener, so this binding neither triggers nor clears any
    // click handling for it.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'btnDelete'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_total_price, "field 'llTotalPrice'", LinearLayout.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_content, "field 'tvTitlebarRight' and method 'onViewClicked'");
    target.tvTitlebarRight = Utils.castView(view, R.id.tv_right_content, "field 'tvTitlebarRight'", TextView.class);
    viewTvRightContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views are bound as plain View with no cast, so any view type at these ids is
    // accepted.
    target.include_settlement = Utils.findRequiredView(source, R.id.include_settlement, "field 'include_settlement'");
    target.include_delete = Utils.findRequiredView(source, R.id.include_delete, "field 'include_delete'");
    target.shopping_cart_null = Utils.findRequiredView(source, R.id.shopping_cart_null, "field 'shopping_cart_null'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // target is read and cleared before the fields are touched, so a repeated unbind throws here
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.elvShoppingCar = null;
    target.llSelectAll = null;
    target.llSelectAll2 = null;
    target.ivSelectAll = null;
    target.ivSelectAll2 = null;
    target.iv_back = null;
    target.btnOrder = null;
    target.btnDelete = null;
    target.tvTotalPrice = null;
    target.tvNum = null;
    target.tvReturnMoney = null;
    target.llTotalPrice = null;
    target.rvLike = null;
    target.tvTitlebarRight = null;
    target.include_settlement = null;
    target.include_delete = null;
    target.shopping_cart_null = null;
    target.refreshLayout = null;
    target.flBottom = null;

    // Removing each listener drops the anonymous listener's reference from the view back to the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlOrder.setOnClickListener(null);
    viewLlOrder = null;
    viewTvRightContent.setOnClickListener(null);
    viewTvRightContent = null;
  }
}

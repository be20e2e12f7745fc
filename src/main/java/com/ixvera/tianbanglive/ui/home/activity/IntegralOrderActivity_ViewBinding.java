/*
 * Binds the tab layout and view pager of IntegralOrderActivity to its fields by id and nulls them
 * on unbind. A missing or wrongly typed view throws with the field name in the message.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.tianbanglive.R;

public class IntegralOrderActivity_ViewBinding implements Unbinder {
  private IntegralOrderActivity target;

  @UiThread
  public IntegralOrderActivity_ViewBinding(IntegralOrderActivity target) {
    // The window decor view is the search root, so both views must be in the content layout
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralOrderActivity_ViewBinding(final IntegralOrderActivity target, View source) {
    this.target = target;

    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderActivity target = this.target;
    // Repeat calls throw, since the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.vpOrder = null;
  }
}

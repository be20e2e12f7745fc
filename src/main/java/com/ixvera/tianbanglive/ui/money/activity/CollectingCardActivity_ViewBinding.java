/*
 * Wires CollectingCardActivity's layout views into its fields on construction and routes clicks on
 * the two action texts to its onViewClicked(View). unbind reverses this. The two clickable views
 * are also kept here, so unbind can detach their listeners. A second unbind finds target already
 * null and throws.
 */
package com.ixvera.tianbanglive.ui.money.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class CollectingCardActivity_ViewBinding implements Unbinder {
  private CollectingCardActivity target;

  private View tvPumpingView;

  private View tvConversionView;

  @UiThread
  public CollectingCardActivity_ViewBinding(CollectingCardActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectingCardActivity_ViewBinding(final CollectingCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvDrawNum = Utils.findRequiredViewAsType(source, R.id.tv_draw_num, "field 'tvDrawNum'", TextView.class);
    target.llytCards = Utils.findRequiredViewAsType(source, R.id.llyt_cards, "field 'llytCards'", LinearLayout.class);
    // This view is both a field and a click target, so it is looked up once and then cast, and one
    // reference serves both uses.
    view = Utils.findRequiredView(source, R.id.tv_pumping, "field 'tvPumping' and method 'onViewClicked'");
    target.tvPumping = Utils.castView(view, R.id.tv_pumping, "field 'tvPumping'", TextView.class);
    tvPumpingView = view;
    // Both listeners pass the clicked view through, so onViewClicked can tell the two texts apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conversion, "field 'tvConversion' and method 'onViewClicked'");
    target.tvConversion = Utils.castView(view, R.id.tv_conversion, "field 'tvConversion'", TextView.class);
    tvConversionView = view;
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
    CollectingCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrawNum = null;
    target.llytCards = null;
    target.tvPumping = null;
    target.tvConversion = null;

    tvPumpingView.setOnClickListener(null);
    tvPumpingView = null;
    tvConversionView.setOnClickListener(null);
    tvConversionView = null;
  }
}

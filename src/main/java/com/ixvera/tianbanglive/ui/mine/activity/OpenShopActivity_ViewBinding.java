/*
 * Wires OpenShopActivity's fields to the views of its layout and sends clicks on eleven of those
 * views to the activity's single onClick method. unbind later undoes all of this. The constructor
 * looks up each view by id under a source view and casts it to the field's type. For each
 * clickable view it also keeps the view in a private holder field, so unbind can detach the
 * listener later. Binding must happen after the activity's layout is set, and unbind may run only
 * once; a second call throws.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class OpenShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it to null, and unbind
   * uses that null to detect a repeated call.
   */
  private OpenShopActivity target;

  /**
   * Each of these View fields keeps one clickable view after its listener is attached, so unbind
   * can remove the listener without searching the view tree again. All of them are null once
   * unbind has run.
   */
  private View view2131165339;

  private View view2131165337;

  private View view2131165336;

  private View view2131165340;

  private View view2131166169;

  private View view2131166171;

  private View view2131166173;

  private View view2131166170;

  private View view2131166166;

  private View view2131166177;

  private View view2131166175;

  /**
   * Uses the window's decor view as the search root, so each id below is looked up across the
   * whole activity window. The content view must already be set, or the first required lookup
   * fails.
   */
  @UiThread
  public OpenShopActivity_ViewBinding(OpenShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any view tree passed in as source. Each findRequiredView or
   * findRequiredViewAsType call throws if the id is missing under source or the view is not of the
   * requested type, and the quoted text names the field in that error. target is final because the
   * click listeners below capture it.
   */
  @UiThread
  public OpenShopActivity_ViewBinding(final OpenShopActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found first, then cast into the activity field,
    // stored in its holder field, and finally given a listener.
    View view;
    target.mRlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'mRightTitle'", TextView.class);
    // mViewLine is kept as a plain View, so no type check is made for it.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mEdtOpenshopName = Utils.findRequiredViewAsType(source, R.id.edt_openshop_name, "field 'mEdtOpenshopName'", EditText.class);
    target.mEdtOpenshopIdnumber = Utils.findRequiredViewAsType(source, R.id.edt_openshop_idnumber, "field 'mEdtOpenshopIdnumber'", EditText.class);
    target.mEdtOpenshopPhone = Utils.findRequiredViewAsType(source, R.id.edt_openshop_phone, "field 'mEdtOpenshopPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_openshop_just, "field 'mIvOpenshopJust' and method 'onClick'");
    target.mIvOpenshopJust = Utils.castView(view, R.id.iv_openshop_just, "field 'mIvOpenshopJust'", ImageView.class);
    view2131165339 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then passes the clicked view on. Every listener in this class calls the same
    // onClick, so that method must tell the views apart by its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_openshop_banner, "field 'mIvOpenshopBanner' and method 'onClick'");
    target.mIvOpenshopBanner = Utils.castView(view, R.id.iv_openshop_banner, "field 'mIvOpenshopBanner'", ImageView.class);
    view2131165337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_openshop_over, "field 'mIvOpenshopOver' and method 'onClick'");
    target.mIvOpenshopOver = Utils.castView(view, R.id.iv_openshop_over, "field 'mIvOpenshopOver'", ImageView.class);
    view2131165336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_openshop_picture, "field 'mIvOpenshopPicture' and method 'onClick'");
    target.mIvOpenshopPicture = Utils.castView(view, R.id.iv_openshop_picture, "field 'mIvOpenshopPicture'", ImageView.class);
    view2131165340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openshop_up, "field 'tvOpenshopUp' and method 'onClick'");
    target.tvOpenshopUp = Utils.castView(view, R.id.tv_openshop_up, "field 'tvOpenshopUp'", TextView.class);
    view2131166169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openshop_below, "field 'tvOpenshopBelow' and method 'onClick'");
    target.tvOpenshopBelow = Utils.castView(view, R.id.tv_openshop_below, "field 'tvOpenshopBelow'", TextView.class);
    view2131166171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openshop_province, "field 'tvOpenshopProvince' and method 'onClick'");
    target.tvOpenshopProvince = Utils.castView(view, R.id.tv_openshop_province, "field 'tvOpenshopProvince'", TextView.class);
    view2131166173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openshop_city, "field 'tvOpenshopCity' and method 'onClick'");
    target.tvOpenshopCity = Utils.castView(view, R.id.tv_openshop_city, "field 'tvOpenshopCity'", TextView.class);
    view2131166170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edtAddress receives the view whose id is edt_store_id. It gets no click listener, so no
    // holder field is kept for it.
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_store_id, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_quality, "field 'tvQuality' and method 'onClick'");
    target.tvQuality = Utils.castView(view, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    view2131166166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onClick'");
    target.tvClassify = Utils.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    view2131166177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131166175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; reading any of them
    // afterwards gives null.
    target.mRlBack = null;
    target.mCenterTitle = null;
    target.mRightTitle = null;
    target.mViewLine = null;
    target.mEdtOpenshopName = null;
    target.mEdtOpenshopIdnumber = null;
    target.mEdtOpenshopPhone = null;
    target.mIvOpenshopJust = null;
    target.mIvOpenshopBanner = null;
    target.mIvOpenshopOver = null;
    target.mIvOpenshopPicture = null;
    target.tvOpenshopUp = null;
    target.tvOpenshopBelow = null;
    target.tvOpenshopProvince = null;
    target.tvOpenshopCity = null;
    target.edtAddress = null;
    target.tvQuality = null;
    target.tvClassify = null;
    target.tvType = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity. Each holder field is nulled right after its listener is removed.
    view2131165339.setOnClickListener(null);
    view2131165339 = null;
    view2131165337.setOnClickListener(null);
    view2131165337 = null;
    view2131165336.setOnClickListener(null);
    view2131165336 = null;
    view2131165340.setOnClickListener(null);
    view2131165340 = null;
    view2131166169.setOnClickListener(null);
    view2131166169 = null;
    view2131166171.setOnClickListener(null);
    view2131166171 = null;
    view2131166173.setOnClickListener(null);
    view2131166173 = null;
    view2131166170.setOnClickListener(null);
    view2131166170 = null;
    view2131166166.setOnClickListener(null);
    view2131166166 = null;
    view2131166177.setOnClickListener(null);
    view2131166177 = null;
    view2131166175.setOnClickListener(null);
    view2131166175 = null;
  }
}

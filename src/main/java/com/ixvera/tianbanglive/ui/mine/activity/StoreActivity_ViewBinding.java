/*
 * Binds the store-application screen's views to StoreActivity's fields and sends taps on eleven of
 * them to the activity's single onClick method, which must tell them apart by view. Eighteen
 * fields are filled in all: the eleven clickable views, plus the store name and id entries, the
 * title-bar parts and the signature image, which need only a reference. Each clickable view is
 * also kept in one of the numbered fields here, so unbind can detach its listener after nulling
 * every activity field, in the same order the views were bound. A second unbind call throws.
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

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  /**
   * Each numbered field holds one clickable view only so its listener can be removed in unbind;
   * they are assigned in order from the store city view through the province view.
   */
  private View view2131166301;

  private View view2131166302;

  private View view2131166303;

  private View view2131166304;

  private View view2131166305;

  private View view2131166306;

  private View view2131166307;

  private View view2131166308;

  private View view2131166309;

  private View view2131166310;

  private View view2131166311;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // Using the decor view as the root means the content view must be set before binding, or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    target.mEdtStoreName = Utils.findRequiredViewAsType(source, R.id.edt_store_name, "field 'mEdtStoreName'", EditText.class);
    // The message names both field and method because this one view fills a field and also
    // triggers onClick; the text appears only in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_store_city, "field 'tvStoreCity' and method 'onClick'");
    target.tvStoreCity = Utils.castView(view, R.id.tv_store_city, "field 'tvStoreCity'", TextView.class);
    view2131166301 = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a fast
    // double tap calls onClick once for this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edt_store_id view is cast to TextView, which also matches an EditText, so the field
    // accepts either.
    target.mEdtStoreId = Utils.findRequiredViewAsType(source, R.id.edt_store_id, "field 'mEdtStoreId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_store_up, "field 'tvStoreUp' and method 'onClick'");
    target.tvStoreUp = Utils.castView(view, R.id.tv_store_up, "field 'tvStoreUp'", TextView.class);
    view2131166302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_submit, "field 'tvStoreSubmit' and method 'onClick'");
    target.tvStoreSubmit = Utils.castView(view, R.id.tv_store_submit, "field 'tvStoreSubmit'", TextView.class);
    view2131166303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The license, logo, trademark, authorization and business-license images share onClick with
    // the text entries, so onClick can tell them apart only by view id.
    view = Utils.findRequiredView(source, R.id.iv_store_license, "field 'mIvStoreLicense' and method 'onClick'");
    target.mIvStoreLicense = Utils.castView(view, R.id.iv_store_license, "field 'mIvStoreLicense'", ImageView.class);
    view2131166304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_logo, "field 'mIvStoreLogo' and method 'onClick'");
    target.mIvStoreLogo = Utils.castView(view, R.id.iv_store_logo, "field 'mIvStoreLogo'", ImageView.class);
    view2131166305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_trademark, "field 'ivTrademark' and method 'onClick'");
    target.ivTrademark = Utils.castView(view, R.id.iv_trademark, "field 'ivTrademark'", ImageView.class);
    view2131166306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authorize, "field 'ivAuthorize' and method 'onClick'");
    target.ivAuthorize = Utils.castView(view, R.id.iv_authorize, "field 'ivAuthorize'", ImageView.class);
    view2131166307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_businessLicense, "field 'ivBusinessLicense' and method 'onClick'");
    target.ivBusinessLicense = Utils.castView(view, R.id.iv_businessLicense, "field 'ivBusinessLicense'", ImageView.class);
    view2131166308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title-bar views are bound here directly, so the layout must contain rl_back,
    // center_title, right_title and view_line, or binding fails.
    target.mRlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'mRightTitle'", TextView.class);
    // This lookup has no cast, so view_line may be any kind of View.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view2131166309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'tvSignUp' and method 'onClick'");
    target.tvSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    view2131166310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The signature image has only a reference and no listener, unlike the tv_sign_up entry bound
    // just before it.
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    // The province view is bound last, so it takes the final numbered field, view2131166311.
    view = Utils.findRequiredView(source, R.id.tv_store_province, "field 'tvStoreProvince' and method 'onClick'");
    target.tvStoreProvince = Utils.castView(view, R.id.tv_store_province, "field 'tvStoreProvince'", TextView.class);
    view2131166311 = view;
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
    // The local copy keeps the activity reachable for the field clears after this.target is
    // nulled, and the null check makes a repeat unbind throw.
    StoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen activity fields are cleared, including the reference-only ones, so the activity
    // holds no view after unbinding.
    target.mEdtStoreName = null;
    target.tvStoreCity = null;
    target.mEdtStoreId = null;
    target.tvStoreUp = null;
    target.tvStoreSubmit = null;
    target.mIvStoreLicense = null;
    target.mIvStoreLogo = null;
    target.ivTrademark = null;
    target.ivAuthorize = null;
    target.ivBusinessLicense = null;
    target.mRlBack = null;
    target.mCenterTitle = null;
    target.mRightTitle = null;
    target.mViewLine = null;
    target.tvAgreement = null;
    target.tvSignUp = null;
    target.ivSign = null;
    target.tvStoreProvince = null;

    // Each listener removal drops that callback's captured reference to the activity before the
    // numbered field itself is released.
    view2131166301.setOnClickListener(null);
    view2131166301 = null;
    view2131166302.setOnClickListener(null);
    view2131166302 = null;
    view2131166303.setOnClickListener(null);
    view2131166303 = null;
    view2131166304.setOnClickListener(null);
    view2131166304 = null;
    view2131166305.setOnClickListener(null);
    view2131166305 = null;
    view2131166306.setOnClickListener(null);
    view2131166306 = null;
    view2131166307.setOnClickListener(null);
    view2131166307 = null;
    view2131166308.setOnClickListener(null);
    view2131166308 = null;
    view2131166309.setOnClickListener(null);
    view2131166309 = null;
    view2131166310.setOnClickListener(null);
    view2131166310 = null;
    view2131166311.setOnClickListener(null);
    view2131166311 = null;
  }
}

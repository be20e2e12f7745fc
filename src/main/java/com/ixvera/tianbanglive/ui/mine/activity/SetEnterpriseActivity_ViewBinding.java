/*
 * Looks up every view the activity binds, writes each into the matching activity field, and gives
 * four views click listeners that forward to SetEnterpriseActivity.onClick. Views with listeners
 * are also held in fields here so unbind can detach them. unbind clears the activity's fields and
 * listeners exactly once; a second call throws.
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

public class SetEnterpriseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that null marks the binding as already
   * cleared.
   */
  private SetEnterpriseActivity target;

  /**
   * The views that carry listeners, kept so unbind can remove those listeners after the activity's
   * fields have been nulled.
   */
  private View licenceClickView;
  private View openshopJustClickView;
  private View openshopOverClickView;
  private View upClickView;

  @UiThread
  public SetEnterpriseActivity_ViewBinding(SetEnterpriseActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetEnterpriseActivity_ViewBinding(final SetEnterpriseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong type, and the quoted
    // string names the field in that error.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edtCompanyName'", EditText.class);
    target.edtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.edt_company_address, "field 'edtCompanyAddress'", EditText.class);
    target.edtLegalName = Utils.findRequiredViewAsType(source, R.id.edt_legal_name, "field 'edtLegalName'", EditText.class);
    target.edtLegalCard = Utils.findRequiredViewAsType(source, R.id.edt_legal_card, "field 'edtLegalCard'", EditText.class);
    target.edtLegalPhone = Utils.findRequiredViewAsType(source, R.id.edt_legal_phone, "field 'edtLegalPhone'", EditText.class);
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtPayNum = Utils.findRequiredViewAsType(source, R.id.edt_pay_num, "field 'edtPayNum'", EditText.class);
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'edtBankName'", EditText.class);
    target.edtBranchName = Utils.findRequiredViewAsType(source, R.id.edt_branch_name, "field 'edtBranchName'", EditText.class);
    // A click target is found once, cast for its field, remembered, and then given a
    // DebouncingOnClickListener that forwards to onClick. ButterKnife's debouncing ignores further
    // clicks until its posted reset runs, so a quick double tap reaches onClick only once.
    view = Utils.findRequiredView(source, R.id.iv_licence, "field 'ivLicence' and method 'onClick'");
    target.ivLicence = Utils.castView(view, R.id.iv_licence, "field 'ivLicence'", ImageView.class);
    licenceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLicenceJudge = Utils.findRequiredViewAsType(source, R.id.iv_licence_judge, "field 'ivLicenceJudge'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_openshop_just, "field 'ivOpenshopJust' and method 'onClick'");
    target.ivOpenshopJust = Utils.castView(view, R.id.iv_openshop_just, "field 'ivOpenshopJust'", ImageView.class);
    openshopJustClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOpenshopBanner = Utils.findRequiredViewAsType(source, R.id.iv_openshop_banner, "field 'ivOpenshopBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_openshop_over, "field 'ivOpenshopOver' and method 'onClick'");
    target.ivOpenshopOver = Utils.castView(view, R.id.iv_openshop_over, "field 'ivOpenshopOver'", ImageView.class);
    openshopOverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOpenshopPicture = Utils.findRequiredViewAsType(source, R.id.iv_openshop_picture, "field 'ivOpenshopPicture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_openshop_up, "field 'tvOpenshopUp' and method 'onClick'");
    target.tvOpenshopUp = Utils.castView(view, R.id.tv_openshop_up, "field 'tvOpenshopUp'", TextView.class);
    upClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOpenshopBelow = Utils.findRequiredViewAsType(source, R.id.tv_openshop_below, "field 'tvOpenshopBelow'", TextView.class);
    target.edtCredit = Utils.findRequiredViewAsType(source, R.id.edt_credit, "field 'edtCredit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetEnterpriseActivity target = this.target;
    // Copying target into a local and nulling the field first makes a second unbind fail at once
    // with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.edtCompanyName = null;
    target.edtCompanyAddress = null;
    target.edtLegalName = null;
    target.edtLegalCard = null;
    target.edtLegalPhone = null;
    target.edtAccount = null;
    target.edtPayNum = null;
    target.edtBankName = null;
    target.edtBranchName = null;
    target.ivLicence = null;
    target.ivLicenceJudge = null;
    target.ivOpenshopJust = null;
    target.ivOpenshopBanner = null;
    target.ivOpenshopOver = null;
    target.ivOpenshopPicture = null;
    target.tvOpenshopUp = null;
    target.tvOpenshopBelow = null;
    target.edtCredit = null;

    // Listeners are removed so these views stop calling back into the cleared activity.
    licenceClickView.setOnClickListener(null);
    licenceClickView = null;
    openshopJustClickView.setOnClickListener(null);
    openshopJustClickView = null;
    openshopOverClickView.setOnClickListener(null);
    openshopOverClickView = null;
    upClickView.setOnClickListener(null);
    upClickView = null;
  }
}

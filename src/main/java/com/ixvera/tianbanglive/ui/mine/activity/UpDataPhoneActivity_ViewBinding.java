/*
 * Wires the four view fields of UpDataPhoneActivity to their layout ids. Clicks on the code button
 * and the next-step button go to onViewClicked through debouncing listeners. Each of the two
 * clickable views is also kept in a field of its own, so unbind() can detach its listener after
 * the activity's fields are cleared. unbind() works once, and a second call throws
 * IllegalStateException.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class UpDataPhoneActivity_ViewBinding implements Unbinder {
  private UpDataPhoneActivity target;

  private View tvUpdataCodeView;

  private View tvUpdataNextStepView;

  @UiThread
  public UpDataPhoneActivity_ViewBinding(UpDataPhoneActivity target) {
    // The decor view is the search root, so the activity's content view must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDataPhoneActivity_ViewBinding(final UpDataPhoneActivity target, View source) {
    this.target = target;

    View view;
    // This id must resolve to a TextView. A missing view or a wrong type stops binding with an
    // exception naming the field.
    target.tvUpdataPhone = Utils.findRequiredViewAsType(source, R.id.et_updata_phone, "field 'tvUpdataPhone'", TextView.class);
    // The untyped lookup is kept in view so the same reference can be cast into the field and
    // saved for unbind().
    view = Utils.findRequiredView(source, R.id.tv_updata_code, "field 'tvUpdataCode' and method 'onViewClicked'");
    target.tvUpdataCode = Utils.castView(view, R.id.tv_updata_code, "field 'tvUpdataCode'", TextView.class);
    tvUpdataCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etUpdataCode = Utils.findRequiredViewAsType(source, R.id.et_updata_code, "field 'etUpdataCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_updata_next_step, "field 'tvUpdataNextStep' and method 'onViewClicked'");
    target.tvUpdataNextStep = Utils.castView(view, R.id.tv_updata_next_step, "field 'tvUpdataNextStep'", TextView.class);
    tvUpdataNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDataPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdataPhone = null;
    target.tvUpdataCode = null;
    target.etUpdataCode = null;
    target.tvUpdataNextStep = null;

    // Listeners are removed through the saved views, because the activity's fields were nulled
    // just above. Each listener captures target, so leaving it attached would keep the activity
    // reachable from the view.
    tvUpdataCodeView.setOnClickListener(null);
    tvUpdataCodeView = null;
    tvUpdataNextStepView.setOnClickListener(null);
    tvUpdataNextStepView = null;
  }
}

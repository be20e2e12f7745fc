/*
 * Binds the report screen's reason list, chosen-reason label and content box to its fields, and
 * sends taps on the submit button to onViewClicked. The submit view has no activity field; it is
 * kept here only so unbind can remove its listener, and unbind throws if called a second time.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View viewtv_submit;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Using the decor view as the root requires the content view to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.rvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rvReason'", RecyclerView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewtv_submit = view;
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
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReason = null;
    target.tvReason = null;
    target.etContent = null;

    // Clearing the listener releases the callback's reference to the activity.
    viewtv_submit.setOnClickListener(null);
    viewtv_submit = null;
  }
}

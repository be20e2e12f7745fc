/*
 * Connects FeedBackActivity's two input fields and its submit view to views found by id. It routes
 * taps on the submit view to onViewClicked. A missing id or a wrong view type throws during
 * construction. unbind reverses the work and may run only once.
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

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Kept apart from the target's field so unbind can still reach the view and remove its listener.
   */
  private View tvFeedbackSubmitView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches from the activity window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edt_feedback, "field 'edtFeedback'", EditText.class);
    target.edtFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.edt_feedback_phone, "field 'edtFeedbackPhone'", EditText.class);
    // A single lookup supplies both the field and the view that receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_feedback_submit, "field 'tvFeedbackSubmit' and method 'onViewClicked'");
    target.tvFeedbackSubmit = Utils.castView(view, R.id.tv_feedback_submit, "field 'tvFeedbackSubmit'", TextView.class);
    tvFeedbackSubmitView = view;
    // Debouncing keeps rapid repeat taps from posting the same feedback twice in a row.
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
    FeedBackActivity target = this.target;
    // Guard against a second unbind; target is nulled right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtFeedback = null;
    target.edtFeedbackPhone = null;
    target.tvFeedbackSubmit = null;

    // Detaching the listener releases the listener's reference to the activity.
    tvFeedbackSubmitView.setOnClickListener(null);
    tvFeedbackSubmitView = null;
  }
}

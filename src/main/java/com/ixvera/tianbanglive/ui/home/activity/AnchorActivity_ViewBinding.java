/*
 * Generated ButterKnife binding for AnchorActivity. The constructor finds each annotated view
 * under the given root, casts it into the activity's field, and routes clicks on the avatar,
 * follow label and name to onViewClicked through debouncing listeners. unbind reverses this by
 * clearing the fields and the click listeners, and it may run only once.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnchorActivity_ViewBinding implements Unbinder {
  private AnchorActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View ivHeaderView;
  private View tvConcernView;
  private View tvNameView;

  @UiThread
  public AnchorActivity_ViewBinding(AnchorActivity target) {
    // With no root given, the lookups start from the window's decor view, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnchorActivity_ViewBinding(final AnchorActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception raised when the id is missing from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    ivHeaderView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_concern, "field 'tvConcern' and method 'onViewClicked'");
    target.tvConcern = Utils.castView(view, R.id.tv_concern, "field 'tvConcern'", TextView.class);
    tvConcernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.rvAnchor = Utils.findRequiredViewAsType(source, R.id.rv_anchor, "field 'rvAnchor'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorActivity target = this.target;
    // A second call fails at once instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvConcern = null;
    target.tvName = null;
    target.tvCreate = null;
    target.tvFans = null;
    target.rvAnchor = null;
    target.refreshLayout = null;

    // Clearing the listeners lets the views drop the anonymous listeners, which hold a reference
    // to the activity.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvConcernView.setOnClickListener(null);
    tvConcernView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
  }
}

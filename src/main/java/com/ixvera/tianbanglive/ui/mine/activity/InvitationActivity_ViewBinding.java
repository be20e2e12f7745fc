/*
 * Connects thirteen InvitationActivity fields to views found by id under a root view. The views
 * include text, a list, an empty state, a refresh layout and two tab-like layouts with their
 * underline views. Both clickable layouts send the tapped view to the same onViewClicked method,
 * so that view is the only thing telling the two taps apart. unbind nulls every field and detaches
 * both listeners, and may run only once.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  /**
   * Reference to the first clickable layout, kept for removing its listener in unbind.
   */
  private View llytMyfriendView;

  /**
   * Same role for the second clickable layout.
   */
  private View llytFriendView;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // The default root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    target.tvInviteMe = Utils.findRequiredViewAsType(source, R.id.tv_invite_me, "field 'tvInviteMe'", TextView.class);
    target.tvInvitationMoney = Utils.findRequiredViewAsType(source, R.id.tv_invitation_money, "field 'tvInvitationMoney'", TextView.class);
    target.tvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_money, "field 'tvOtherMoney'", TextView.class);
    target.rvFriend = Utils.findRequiredViewAsType(source, R.id.rv_friend, "field 'rvFriend'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvMyfriend = Utils.findRequiredViewAsType(source, R.id.tv_myfriend, "field 'tvMyfriend'", TextView.class);
    // Found as a plain View with no cast, so any view type with this id is accepted.
    target.viewMyfriend = Utils.findRequiredView(source, R.id.view_myfriend, "field 'viewMyfriend'");
    target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    // Also bound as a plain View, like viewMyfriend.
    target.viewFriend = Utils.findRequiredView(source, R.id.view_friend, "field 'viewFriend'");
    // One lookup both fills llytMyfriend and receives the click listener.
    view = Utils.findRequiredView(source, R.id.llyt_myfriend, "field 'llytMyfriend' and method 'onViewClicked'");
    target.llytMyfriend = Utils.castView(view, R.id.llyt_myfriend, "field 'llytMyfriend'", LinearLayout.class);
    llytMyfriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second layout feeds the same handler; only the view passed in differs.
    view = Utils.findRequiredView(source, R.id.llyt_friend, "field 'llytFriend' and method 'onViewClicked'");
    target.llytFriend = Utils.castView(view, R.id.llyt_friend, "field 'llytFriend'", LinearLayout.class);
    llytFriendView = view;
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
    InvitationActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviteMe = null;
    target.tvInvitationMoney = null;
    target.tvOtherMoney = null;
    target.rvFriend = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;
    target.tvMyfriend = null;
    target.viewMyfriend = null;
    target.tvFriend = null;
    target.viewFriend = null;
    target.llytMyfriend = null;
    target.llytFriend = null;

    // Both listeners are removed so neither keeps the activity reachable.
    llytMyfriendView.setOnClickListener(null);
    llytMyfriendView = null;
    llytFriendView.setOnClickListener(null);
    llytFriendView = null;
  }
}

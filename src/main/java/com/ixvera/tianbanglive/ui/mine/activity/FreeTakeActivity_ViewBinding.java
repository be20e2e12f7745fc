/*
 * Connects FreeTakeActivity's @BindView fields and its click handler to the views of a layout, and
 * later disconnects them. The constructor finds each id under the given root, requires the view to
 * exist with the field's type, stores it in the target's field, and wires the invite and bargain
 * buttons to onViewClicked. The two button views are also kept here. That lets unbind remove their
 * listeners after it has cleared every target field and the target reference.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;

public class FreeTakeActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private FreeTakeActivity target;

    /**
     * The invite and bargain button views, held only so unbind can detach their click listeners.
     */
    private View view7f0906dd;
    private View view7f09064a;

    @UiThread
    public FreeTakeActivity_ViewBinding(FreeTakeActivity target) {
        // The window's decor view is the search root, so the content view must already be set when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreeTakeActivity_ViewBinding(final FreeTakeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing under source or the view is not of the
        // stated class; the quoted text names the field in that error.
        target.ivFreetake = Utils.findRequiredViewAsType(source, R.id.iv_freetake, "field 'ivFreetake'", ImageView.class);
        target.tvFreetakeTitle = Utils.findRequiredViewAsType(source, R.id.tv_freetake_title, "field 'tvFreetakeTitle'", TextView.class);
        target.tvFreetakePerson = Utils.findRequiredViewAsType(source, R.id.tv_freetake_person, "field 'tvFreetakePerson'", TextView.class);
        target.tvFreetakeBargain = Utils.findRequiredViewAsType(source, R.id.tv_freetake_bargain, "field 'tvFreetakeBargain'", TextView.class);
        target.tvFreetakeBad = Utils.findRequiredViewAsType(source, R.id.tv_freetake_bad, "field 'tvFreetakeBad'", TextView.class);
        target.rlvFreetake = Utils.findRequiredViewAsType(source, R.id.rlv_freetake, "field 'rlvFreetake'", CustomRecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.seekProgress = Utils.findRequiredViewAsType(source, R.id.seek_progress, "field 'seekProgress'", AppCompatSeekBar.class);
        // Each button is first found as a plain View, so one reference can be cast into the field,
        // stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_invite_friend, "field 'tvInviteFriend' and method 'onViewClicked'");
        target.tvInviteFriend = Utils.castView(view, R.id.tv_invite_friend, "field 'tvInviteFriend'", TextView.class);
        view7f0906dd = view;
        // The debouncing listener drops rapid repeat clicks, so one tap leads to one onViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chop_friend, "field 'tvChopFriend' and method 'onViewClicked'");
        target.tvChopFriend = Utils.castView(view, R.id.tv_chop_friend, "field 'tvChopFriend'", TextView.class);
        view7f09064a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCluster = Utils.findRequiredViewAsType(source, R.id.tv_cluster, "field 'tvCluster'", TextView.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
        target.tvMillisecond = Utils.findRequiredViewAsType(source, R.id.tv_millisecond, "field 'tvMillisecond'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FreeTakeActivity target = this.target;
        // Calling unbind a second time finds target already null and throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so this object no longer holds the activity.
        this.target = null;

        target.ivFreetake = null;
        target.tvFreetakeTitle = null;
        target.tvFreetakePerson = null;
        target.tvFreetakeBargain = null;
        target.tvFreetakeBad = null;
        target.rlvFreetake = null;
        target.tvPrice = null;
        target.seekProgress = null;
        target.tvInviteFriend = null;
        target.tvChopFriend = null;
        target.tvCluster = null;
        target.tvHour = null;
        target.tvMinute = null;
        target.tvSecond = null;
        target.tvMillisecond = null;

        // Listeners are removed through the references kept here, because the activity's button
        // fields were just set to null.
        view7f0906dd.setOnClickListener(null);
        view7f0906dd = null;
        view7f09064a.setOnClickListener(null);
        view7f09064a = null;
    }
}

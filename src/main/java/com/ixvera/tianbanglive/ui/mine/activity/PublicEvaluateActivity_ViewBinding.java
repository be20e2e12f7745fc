/*
 * Wires PublicEvaluateActivity's annotated fields to views found by id, and routes taps on the
 * publish title and on the video cover to its onViewClicked through debouncing listeners. The
 * constructor fills every field and attaches both listeners. unbind reverses this by clearing each
 * field and detaching the listeners, and it can run only once.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRatingBar;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;

public class PublicEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; unbind sets this to null, which marks the binding as
     * cleared.
     */
    private PublicEvaluateActivity target;

    /**
     * The two views that hold click listeners, kept so unbind can detach them.
     */
    private View viewSource;
    private View viewSource1;

    @UiThread
    public PublicEvaluateActivity_ViewBinding(PublicEvaluateActivity target) {
        // Binds against the window's decor view, so every id is looked up across the activity's
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublicEvaluateActivity_ViewBinding(final PublicEvaluateActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, with a message naming the field, if the id is missing or
        // its view has another type, so the layout and the fields must stay in step.
        target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", CircleImageView.class);
        target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", CustomRatingBar.class);
        target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
        target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
        target.ivShopHeader = Utils.findRequiredViewAsType(source, R.id.iv_shop_header, "field 'ivShopHeader'", CircleImageView.class);
        target.ratingbarFreight = Utils.findRequiredViewAsType(source, R.id.ratingbar_freight, "field 'ratingbarFreight'", CustomRatingBar.class);
        target.ratingbarService = Utils.findRequiredViewAsType(source, R.id.ratingbar_service, "field 'ratingbarService'", CustomRatingBar.class);
        // The publish title is both a field and a click source; the debouncing listener drops
        // rapid repeat taps before calling onViewClicked.
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
        // The video cover is handled the same way and shares onViewClicked, which tells the two
        // views apart by their id.
        view = Utils.findRequiredView(source, R.id.iv_video_cover, "field 'ivVideoCover' and method 'onViewClicked'");
        target.ivVideoCover = Utils.castView(view, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
        viewSource1 = view;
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
        PublicEvaluateActivity target = this.target;
        // A second call throws instead of quietly running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views after unbind.
        target.ivGoodsImg = null;
        target.ratingbar = null;
        target.tvStar = null;
        target.rlvPhoto = null;
        target.ivShopHeader = null;
        target.ratingbarFreight = null;
        target.ratingbarService = null;
        target.rightTitle = null;
        target.edtContent = null;
        target.ivVideoCover = null;

        // Listeners are removed from the stored views before those references are dropped.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
    }
}

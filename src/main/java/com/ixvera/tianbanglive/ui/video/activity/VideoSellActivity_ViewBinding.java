/*
 * Links VideoSellActivity's annotated fields to views looked up under a root view, and sends
 * clicks on eight views to onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. The clickable views are also kept in view fields, which covers iv_back and
 * rlyt_goods, which have no field in the activity. unbind nulls the activity's fields and then
 * removes those listeners, and throws if called a second time.
 */
package com.ixvera.tianbanglive.ui.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoSellActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    private VideoSellActivity target;

    /**
     * Kept so unbind can still remove listeners after it has nulled the activity's fields; iv_back
     * and rlyt_goods are reachable only through these.
     */
    private View viewIvHeader;
    private View viewTvName;
    private View viewTvConcern;
    private View viewTvLike;
    private View viewTvMessage;
    private View viewIvShare;
    private View viewIvBack;
    private View viewRlytGoods;

    @UiThread
    public VideoSellActivity_ViewBinding(VideoSellActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoSellActivity_ViewBinding(final VideoSellActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout; the quoted text names the
        // field in that error.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        // Each clickable view follows the same steps: find it, cast it into the activity field,
        // keep it in a view field, then attach a debouncing listener that filters rapid repeat
        // clicks.
        view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
        target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        viewIvHeader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view itself is passed on, so onViewClicked can switch on its id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewTvName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The info row, count, play icon and goods views are bound without listeners; they are
        // only read or updated by the activity.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.llytInfo = Utils.findRequiredViewAsType(source, R.id.llyt_info, "field 'llytInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_concern, "field 'tvConcern' and method 'onViewClicked'");
        target.tvConcern = Utils.castView(view, R.id.tv_concern, "field 'tvConcern'", TextView.class);
        viewTvConcern = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
        target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
        viewTvLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
        target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
        viewTvMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
        target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
        // Back and the goods row get only a listener and a view field, so onViewClicked tells them
        // apart by id alone.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlyt_goods, "method 'onViewClicked'");
        viewRlytGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoSellActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.ivHeader = null;
        target.tvName = null;
        target.tvNumber = null;
        target.llytInfo = null;
        target.tvConcern = null;
        target.ivStart = null;
        target.tvLike = null;
        target.tvMessage = null;
        target.ivShare = null;
        target.ivGoodsImg = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.tvSaleNumber = null;
        target.mTXCloudVideoView = null;

        // Removing the listeners drops the anonymous classes, each of which holds the activity as
        // target, so the views no longer keep it reachable.
        viewIvHeader.setOnClickListener(null);
        viewIvHeader = null;
        viewTvName.setOnClickListener(null);
        viewTvName = null;
        viewTvConcern.setOnClickListener(null);
        viewTvConcern = null;
        viewTvLike.setOnClickListener(null);
        viewTvLike = null;
        viewTvMessage.setOnClickListener(null);
        viewTvMessage = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlytGoods.setOnClickListener(null);
        viewRlytGoods = null;
    }
}

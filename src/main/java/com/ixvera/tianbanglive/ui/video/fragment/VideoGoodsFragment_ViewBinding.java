/*
 * Connects a VideoGoodsFragment to the views of its layout. It fills the fragment's view fields
 * and routes taps on nine views to the fragment's single onViewClicked method. Six of the
 * clickable views are also stored as fragment fields. The back, report and goods-area views are
 * kept only here, so that their listeners can be removed later. unbind undoes everything in one
 * pass and may be called only once; after it, the fragment's view fields are null and no tap
 * reaches the fragment.
 */
package com.ixvera.tianbanglive.ui.video.fragment;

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

public class VideoGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private VideoGoodsFragment target;

  /**
   * The viewXxx fields keep each clickable view apart from the fragment's fields, so unbind can
   * detach listeners even from views the fragment does not hold.
   */
  private View viewIvHeader;

  private View viewTvName;

  private View viewTvConcern;

  private View viewTvMessage;

  private View viewTvLike;

  private View viewIvShare;

  private View viewIvBack;

  private View viewIvReport;

  private View viewRlytGoods;

  @UiThread
  public VideoGoodsFragment_ViewBinding(final VideoGoodsFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: the view is fetched, cast into the fragment field
    // where there is one, remembered here and given its listener.
    View view;
    // statusBarView is looked up without a type check and stays a plain View; every required
    // lookup throws if its id is missing from the layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.llytInfo = Utils.findRequiredViewAsType(source, R.id.llyt_info, "field 'llytInfo'", LinearLayout.class);
    // The description names both the field and the method, so an exception message says which
    // binding needed this id.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    // castView throws if the view is not a CircleImageView, so the iv_header view in the layout
    // must be of that class or a subclass.
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    viewIvHeader = view;
    // DebouncingOnClickListener drops any further click, on this view or on another debounced
    // view, until a re-enable task posted to the main thread runs. A quick double tap therefore
    // calls onViewClicked once. The method receives the tapped view, which is how one method
    // serves all nine views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_concern, "field 'tvConcern' and method 'onViewClicked'");
    target.tvConcern = Utils.castView(view, R.id.tv_concern, "field 'tvConcern'", TextView.class);
    viewTvConcern = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video view and the goods image, name, price and sales fields get no listener; taps on
    // the goods block are caught through rlyt_goods further down.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    viewTvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    viewTvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, report and goods views have no fragment field. Only a listener is bound to each,
    // and the reference stays in this class for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onViewClicked'");
    viewIvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_goods, "method 'onViewClicked'");
    viewRlytGoods = view;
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
    VideoGoodsFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, code in the fragment must not touch these views until a new
    // binding is made.
    target.statusBarView = null;
    target.llytInfo = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvConcern = null;
    target.mTXCloudVideoView = null;
    target.ivStart = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvSaleNumber = null;
    target.tvMessage = null;
    target.tvNumber = null;
    target.tvLike = null;
    target.ivShare = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the fragment, so clearing them stops a view that is kept alive from still reaching the
    // fragment.
    viewIvHeader.setOnClickListener(null);
    viewIvHeader = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvConcern.setOnClickListener(null);
    viewTvConcern = null;
    viewTvMessage.setOnClickListener(null);
    viewTvMessage = null;
    viewTvLike.setOnClickListener(null);
    viewTvLike = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvReport.setOnClickListener(null);
    viewIvReport = null;
    viewRlytGoods.setOnClickListener(null);
    viewRlytGoods = null;
  }
}

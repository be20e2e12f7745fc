/*
 * Wires the live-creation screen to its activity. It looks up views under a root view, assigns
 * twelve fields on the activity, and sends clicks from eleven views to the single method
 * target.onViewClicked. Each click view is also kept in a field of this class, so unbind can later
 * detach its listener. unbind clears the activity fields and then the listeners, and it can run
 * only once.
 */
package com.ixvera.tianbanglive.ui.live;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class CreateLiveActivity_ViewBinding implements Unbinder {
  private CreateLiveActivity target;

  /**
   * These view references exist only so that unbind can remove their click listeners. Several of
   * them, such as the back and switch buttons, have no matching field on the activity.
   */
  private View tvBtnTopicView;

  private View tvBtnTagView;

  private View btnAddgoodsView;

  private View rlytGoodsView;

  private View ivBtnBackView;

  private View ivBtnSwitchView;

  private View cardLiveFaceView;

  private View ivBtnWxView;

  private View ivBtnPyqView;

  private View btnCreateLiveView;

  private View tvLiveArticleView;

  @UiThread
  public CreateLiveActivity_ViewBinding(CreateLiveActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set;
    // otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateLiveActivity_ViewBinding(CreateLiveActivity target, View source) {
    this.target = target;

    // The description string only goes into the exception thrown when the id is missing or the
    // view has the wrong type.
    target.tvAddGoods = Utils.findRequiredViewAsType(source, R.id.tv_add_goods, "field 'tvAddGoods'", TextView.class);
    target.mCaptureView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mCaptureView'", TXCloudVideoView.class);
    target.ivLiveFace = Utils.findRequiredViewAsType(source, R.id.iv_live_face, "field 'ivLiveFace'", ImageView.class);
    target.edtLiveTitle = Utils.findRequiredViewAsType(source, R.id.edt_live_title, "field 'edtLiveTitle'", EditText.class);
    View view;
    // A view that is both a field and a click target is looked up once, then cast to the field's
    // type, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_topic, "field 'tvBtnTopic' and method 'onViewClicked'");
    target.tvBtnTopic = Utils.castView(view, R.id.tv_btn_topic, "field 'tvBtnTopic'", TextView.class);
    tvBtnTopicView = view;
    // Every listener calls the same onViewClicked, which must tell the clicked control apart by
    // p0's id. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_tag, "field 'tvBtnTag' and method 'onViewClicked'");
    target.tvBtnTag = Utils.castView(view, R.id.tv_btn_tag, "field 'tvBtnTag'", TextView.class);
    tvBtnTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field is assigned as a plain View without a type check.
    target.llytArticle = Utils.findRequiredView(source, R.id.llyt_article, "field 'llytArticle'");
    target.rlv_tuijian_goods = Utils.findRequiredViewAsType(source, R.id.rlv_tuijian_goods, "field 'rlv_tuijian_goods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_addgoods, "field 'btn_addgoods' and method 'onViewClicked'");
    target.btn_addgoods = Utils.castView(view, R.id.btn_addgoods, "field 'btn_addgoods'", Button.class);
    btnAddgoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_goods, "field 'rlyt_goods' and method 'onViewClicked'");
    target.rlyt_goods = Utils.castView(view, R.id.rlyt_goods, "field 'rlyt_goods'", LinearLayout.class);
    rlytGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytShareContent = Utils.findRequiredViewAsType(source, R.id.llyt_share_content, "field 'llytShareContent'", LinearLayout.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    // This view is only a click target, so the description names only the method and no activity
    // field is written.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    ivBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_switch, "method 'onViewClicked'");
    ivBtnSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_live_face, "method 'onViewClicked'");
    cardLiveFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_wx, "method 'onViewClicked'");
    ivBtnWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_pyq, "method 'onViewClicked'");
    ivBtnPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_live, "method 'onViewClicked'");
    btnCreateLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_article, "method 'onViewClicked'");
    tvLiveArticleView = view;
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
    CreateLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second call to unbind hits the check above instead of running
    // again.
    this.target = null;

    target.tvAddGoods = null;
    target.mCaptureView = null;
    target.ivLiveFace = null;
    target.edtLiveTitle = null;
    target.tvBtnTopic = null;
    target.tvBtnTag = null;
    target.llytArticle = null;
    target.rlv_tuijian_goods = null;
    target.btn_addgoods = null;
    target.rlyt_goods = null;
    target.llytShareContent = null;
    target.ivQrcode = null;

    // Each listener captured the activity, so setting the listener to null stops these views from
    // keeping the activity reachable after unbind.
    tvBtnTopicView.setOnClickListener(null);
    tvBtnTopicView = null;
    tvBtnTagView.setOnClickListener(null);
    tvBtnTagView = null;
    btnAddgoodsView.setOnClickListener(null);
    btnAddgoodsView = null;
    rlytGoodsView.setOnClickListener(null);
    rlytGoodsView = null;
    ivBtnBackView.setOnClickListener(null);
    ivBtnBackView = null;
    ivBtnSwitchView.setOnClickListener(null);
    ivBtnSwitchView = null;
    cardLiveFaceView.setOnClickListener(null);
    cardLiveFaceView = null;
    ivBtnWxView.setOnClickListener(null);
    ivBtnWxView = null;
    ivBtnPyqView.setOnClickListener(null);
    ivBtnPyqView = null;
    btnCreateLiveView.setOnClickListener(null);
    btnCreateLiveView = null;
    tvLiveArticleView.setOnClickListener(null);
    tvLiveArticleView = null;
  }
}

/*
 * Binds the views of an activity's layout to that activity's fields and routes clicks on eleven of
 * them to its single onClick method. The constructors look up each id under a source view, cast it
 * to the declared widget type and store it in the target. For each clickable view, the
 * constructors also keep the untyped View in a field of this binding and attach a debouncing
 * listener. unbind later reverses both halves: it nulls every target field, then detaches the
 * listeners and forgets the kept views. It must be called once and only after construction.
 */
package com.ixvera.tianbanglive.ui.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.qssq666.giftmodule.periscope.GiftAnimLayout;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.ui.live.widget.CircleImageView;
import com.ixvera.tianbanglive.ui.live.widget.RollAdsLayout;
import com.king.view.flutteringlayout.view.HeartHonorLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.limlee.hiframeanimationlib.FrameAnimationView;

public class OpenLiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private OpenLiveActivity target;

  /**
   * Clickable views are remembered here, apart from the typed target fields, so unbind can still
   * remove their listeners after the target's fields have been nulled. The other ten View fields
   * below serve the same purpose for their views.
   */
  private View civUserPhotoView;

  private View rlytCloseView;

  private View rlytYinliangView;

  private View rlytSwitchCameraView;

  private View rlytShanguangView;

  private View rlytShipinView;

  private View rlytYouhuiquanView;

  private View rlytShareView;

  private View ivHuodongView;

  private View imgGouwucheView;

  private View llytJinbiInfoView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below fail.
   */
  @UiThread
  public OpenLiveActivity_ViewBinding(OpenLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view by id under source and assigns it to the matching target field. The quoted
   * description string appears in ButterKnife's exception when an id is missing or the view has
   * the wrong type, so the layout must contain every id used here with a compatible class.
   */
  @UiThread
  public OpenLiveActivity_ViewBinding(final OpenLiveActivity target, View source) {
    this.target = target;

    // Views without a click handler use the one-step typed lookup. Because it is required, a
    // layout lacking video_view fails binding at once instead of leaving a null field.
    target.mCaptureView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mCaptureView'", TXCloudVideoView.class);
    // Reused for every clickable view: it is fetched untyped first, cast into the target field,
    // then remembered in a binding field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.civ_user_photo, "field 'civUserPhoto' and method 'onClick'");
    target.civUserPhoto = Utils.castView(view, R.id.civ_user_photo, "field 'civUserPhoto'", CircleImageView.class);
    civUserPhotoView = view;
    // The anonymous listener captures target. DebouncingOnClickListener drops clicks that arrive
    // in quick succession before calling doClick, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven clickable views forward to this same target.onClick, which has to tell them
        // apart by the view passed in, for example by its id.
        target.onClick(v);
      }
    });
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
    target.llytUserInfo = Utils.findRequiredViewAsType(source, R.id.llyt_user_info, "field 'llytUserInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlyt_close, "field 'rlytClose' and method 'onClick'");
    target.rlytClose = Utils.castView(view, R.id.rlyt_close, "field 'rlytClose'", RelativeLayout.class);
    rlytCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlvChatInfo = Utils.findRequiredViewAsType(source, R.id.rlv_chat_info, "field 'rlvChatInfo'", RecyclerView.class);
    target.tvJinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
    target.ivYinliang = Utils.findRequiredViewAsType(source, R.id.iv_yinliang, "field 'ivYinliang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_yinliang, "field 'rlytYinliang' and method 'onClick'");
    target.rlytYinliang = Utils.castView(view, R.id.rlyt_yinliang, "field 'rlytYinliang'", RelativeLayout.class);
    rlytYinliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivSwitchCamera = Utils.findRequiredViewAsType(source, R.id.iv_switch_camera, "field 'ivSwitchCamera'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_switch_camera, "field 'rlytSwitchCamera' and method 'onClick'");
    target.rlytSwitchCamera = Utils.castView(view, R.id.rlyt_switch_camera, "field 'rlytSwitchCamera'", RelativeLayout.class);
    rlytSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivShanguang = Utils.findRequiredViewAsType(source, R.id.iv_shanguang, "field 'ivShanguang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_shanguang, "field 'rlytShanguang' and method 'onClick'");
    target.rlytShanguang = Utils.castView(view, R.id.rlyt_shanguang, "field 'rlytShanguang'", RelativeLayout.class);
    rlytShanguangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivShipin = Utils.findRequiredViewAsType(source, R.id.iv_shipin, "field 'ivShipin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_shipin, "field 'rlytShipin' and method 'onClick'");
    target.rlytShipin = Utils.castView(view, R.id.rlyt_shipin, "field 'rlytShipin'", RelativeLayout.class);
    rlytShipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivYouhuiquan = Utils.findRequiredViewAsType(source, R.id.iv_youhuiquan, "field 'ivYouhuiquan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_youhuiquan, "field 'rlytYouhuiquan' and method 'onClick'");
    target.rlytYouhuiquan = Utils.castView(view, R.id.rlyt_youhuiquan, "field 'rlytYouhuiquan'", RelativeLayout.class);
    rlytYouhuiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_share, "field 'rlytShare' and method 'onClick'");
    target.rlytShare = Utils.castView(view, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    rlytShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llytOptions = Utils.findRequiredViewAsType(source, R.id.llyt_options, "field 'llytOptions'", LinearLayout.class);
    target.llytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'llytRoot'", LinearLayout.class);
    target.galtLittleGift = Utils.findRequiredViewAsType(source, R.id.galt_little_gift, "field 'galtLittleGift'", GiftAnimLayout.class);
    target.frameAnimation = Utils.findRequiredViewAsType(source, R.id.frame_animation, "field 'frameAnimation'", FrameAnimationView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.flytLive = Utils.findRequiredViewAsType(source, R.id.flyt_live, "field 'flytLive'", FrameLayout.class);
    target.rlytLiveShare = Utils.findRequiredViewAsType(source, R.id.rlyt_live_share, "field 'rlytLiveShare'", RelativeLayout.class);
    target.rollAdsMsg = Utils.findRequiredViewAsType(source, R.id.roll_ads_msg, "field 'rollAdsMsg'", RollAdsLayout.class);
    // This clickable is an ImageView rather than a layout container, but it is wired the same way
    // and reaches the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_huodong, "field 'ivHuodong' and method 'onClick'");
    target.ivHuodong = Utils.castView(view, R.id.iv_huodong, "field 'ivHuodong'", ImageView.class);
    ivHuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTrackText = Utils.findRequiredViewAsType(source, R.id.tv_track_text, "field 'tvTrackText'", TextView.class);
    // The target field keeps its underscore name img_gouwuche, while the remembered view is
    // imgGouwucheView. Both names must be updated together when renaming.
    view = Utils.findRequiredView(source, R.id.img_gouwuche, "field 'img_gouwuche' and method 'onClick'");
    target.img_gouwuche = Utils.castView(view, R.id.img_gouwuche, "field 'img_gouwuche'", ImageView.class);
    imgGouwucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flutteringLayout = Utils.findRequiredViewAsType(source, R.id.flutteringLayout, "field 'flutteringLayout'", HeartHonorLayout.class);
    target.llytShareContent = Utils.findRequiredViewAsType(source, R.id.llyt_share_content, "field 'llytShareContent'", LinearLayout.class);
    target.rlytUserInfo = Utils.findRequiredViewAsType(source, R.id.rlyt_user_info, "field 'rlytUserInfo'", RelativeLayout.class);
    target.tvLiveId = Utils.findRequiredViewAsType(source, R.id.tv_live_id, "field 'tvLiveId'", TextView.class);
    target.tvLivePraise = Utils.findRequiredViewAsType(source, R.id.tv_live_praise, "field 'tvLivePraise'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_jinbi_info, "field 'llytJinbiInfo' and method 'onClick'");
    target.llytJinbiInfo = Utils.castView(view, R.id.llyt_jinbi_info, "field 'llytJinbiInfo'", LinearLayout.class);
    llytJinbiInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenLiveActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which marks this binding as spent for the guard above.
    this.target = null;

    // Nulls every field the constructor assigned so the activity stops holding its views. This
    // list has to stay in step with the constructor whenever a bound view is added or removed.
    target.mCaptureView = null;
    target.civUserPhoto = null;
    target.tvUserNickname = null;
    target.tvOtherInfo = null;
    target.llytUserInfo = null;
    target.rlytClose = null;
    target.rlvChatInfo = null;
    target.tvJinbi = null;
    target.ivYinliang = null;
    target.rlytYinliang = null;
    target.ivSwitchCamera = null;
    target.rlytSwitchCamera = null;
    target.ivShanguang = null;
    target.rlytShanguang = null;
    target.ivShipin = null;
    target.rlytShipin = null;
    target.ivYouhuiquan = null;
    target.rlytYouhuiquan = null;
    target.ivShare = null;
    target.rlytShare = null;
    target.llytOptions = null;
    target.llytRoot = null;
    target.galtLittleGift = null;
    target.frameAnimation = null;
    target.ivQrcode = null;
    target.flytLive = null;
    target.rlytLiveShare = null;
    target.rollAdsMsg = null;
    target.ivHuodong = null;
    target.tvTrackText = null;
    target.img_gouwuche = null;
    target.flutteringLayout = null;
    target.llytShareContent = null;
    target.rlytUserInfo = null;
    target.tvLiveId = null;
    target.tvLivePraise = null;
    target.llytJinbiInfo = null;
    target.ivPraise = null;
    target.tvPraise = null;

    // Removing each listener also drops the anonymous listener's captured target, so the views no
    // longer point back at the activity. The remembered View fields are then cleared as well.
    civUserPhotoView.setOnClickListener(null);
    civUserPhotoView = null;
    rlytCloseView.setOnClickListener(null);
    rlytCloseView = null;
    rlytYinliangView.setOnClickListener(null);
    rlytYinliangView = null;
    rlytSwitchCameraView.setOnClickListener(null);
    rlytSwitchCameraView = null;
    rlytShanguangView.setOnClickListener(null);
    rlytShanguangView = null;
    rlytShipinView.setOnClickListener(null);
    rlytShipinView = null;
    rlytYouhuiquanView.setOnClickListener(null);
    rlytYouhuiquanView = null;
    rlytShareView.setOnClickListener(null);
    rlytShareView = null;
    ivHuodongView.setOnClickListener(null);
    ivHuodongView = null;
    imgGouwucheView.setOnClickListener(null);
    imgGouwucheView = null;
    llytJinbiInfoView.setOnClickListener(null);
    llytJinbiInfoView = null;
  }
}

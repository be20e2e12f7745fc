/*
 * Shows the signed-in user's VIP membership screen. The avatar and name come from stored
 * preferences, and one GET to the VIP endpoint fills the rest: five level names and costs, the
 * current level badge, a row of four read-only seek bars showing progress through the tiers, the
 * end time and an HTML rights text in the WebView. initData prepares the WebView and locks the
 * bars. All data-driven drawing happens in getLevelData's success callback on the parsed
 * MyVipBean, which also saves the matched level name and its 1-based position back to preferences.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.bean.MyVipBean;
import com.bumptech.glide.Glide;

import java.io.IOException;

import okhttp3.Call;

public class MyVipLevelActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.img_level)
    ImageView imgLevel;
    @BindView(R.id.tv_level_name)
    TextView tvLevelName;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * The four seek bars act as segments of one progress track, each sized by a level cost from
     * the response; the vPoint views are the dots between segments, painted white once that tier
     * is reached.
     */
    @BindView(R.id.sb_by)
    SeekBar sbBy;
    @BindView(R.id.v_point_by)
    View vPointBy;
    @BindView(R.id.sb_hj)
    SeekBar sbHj;
    @BindView(R.id.v_point_hj)
    View vPointHj;
    @BindView(R.id.sb_bj)
    SeekBar sbBj;
    @BindView(R.id.v_point_bj)
    View vPointBj;
    @BindView(R.id.sb_zs)
    SeekBar sbZs;
    @BindView(R.id.v_point_zs)
    View vPointZs;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_vip_1)
    TextView tvVip1;
    @BindView(R.id.tv_vip_2)
    TextView tvVip2;
    @BindView(R.id.tv_vip_3)
    TextView tvVip3;
    @BindView(R.id.tv_vip_4)
    TextView tvVip4;
    @BindView(R.id.tv_vip_5)
    TextView tvVip5;
    @BindView(R.id.tv_je)
    TextView tvJe;
    @BindView(R.id.tv_level_name1)
    TextView tvLevelName1;
    @BindView(R.id.tv_level_name2)
    TextView tvLevelName2;
    @BindView(R.id.tv_level_name3)
    TextView tvLevelName3;
    @BindView(R.id.tv_level_name4)
    TextView tvLevelName4;
    @BindView(R.id.tv_level_name5)
    TextView tvLevelName5;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_level;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks views up in the window's decor view, so it needs the content view already set,
        // hence it follows super.onCreate; the returned unbinder is not kept.
        ButterKnife.bind(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        StatusBarUtils.setRootView(mContext, true);
        StatusBarUtils.setStatusBarColor(mContext, R.color.vip_black_353746);
        // JavaScript is enabled and every zoom control is turned off; the WebView only renders the
        // rights HTML from the response.
        WebSettings wSet = webView.getSettings();
        wSet.setJavaScriptEnabled(true);
        wSet.setSupportZoom(false);
        wSet.setBuiltInZoomControls(false);
        wSet.setDisplayZoomControls(false);
        // The stored photo path is turned into a full URL; the default header image shows if it
        // cannot load.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(MyApplication.mPreferenceProvider.getPhoto()), ivHeader, mContext, R.mipmap.ic_default_header);
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        tvName.setText("" + MyApplication.mPreferenceProvider.getUserName());
        // The request is asynchronous, so the bars below are locked before any response can set
        // their progress.
        getLevelData();

        // Each bar is disabled and unfocusable so the user cannot drag it; it only displays
        // progress.
        sbBy.setClickable(false);
        sbBy.setEnabled(false);
        sbBy.setSelected(false);
        sbBy.setFocusable(false);

        sbBj.setClickable(false);
        sbBj.setEnabled(false);
        sbBj.setSelected(false);
        sbBj.setFocusable(false);


        sbHj.setClickable(false);
        sbHj.setEnabled(false);
        sbHj.setSelected(false);
        sbHj.setFocusable(false);


        sbZs.setClickable(false);
        sbZs.setEnabled(false);
        sbZs.setSelected(false);
        sbZs.setFocusable(false);

    }

    /**
     * Shows a loading dialog, then enqueues the GET; each of the three callbacks dismisses the
     * dialog first.
     */
    private void getLevelData() {

        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_VIP).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("zhefu_getLevelData()_*********", "result = "+result+" msg = "+msg);
                MyVipBean myVipBean = JSONUtils.jsonString2Bean(result, MyVipBean.class);
                // An unparsable or empty response leaves the screen with only the avatar and name.
                if (myVipBean == null)
                    return;
                // Costs of list positions 1 to 4 are kept for the progress step below; levelInt
                // stays 0 when no list entry matches the current level name.
                int byMoney = 0, levelInt = 0, hjMoney = 0, bjMoney = 0, zsMoney = 0;
                // Entry i fills slot i + 1; entries past the fifth hit no case, but can still set
                // levelInt above 5, which later falls to the default branch.
                for (int i = 0; i < myVipBean.getUserLevel().size(); i++) {
                    //判断是否是当前vip等级
                    if (myVipBean.getLevelName().equals(myVipBean.getUserLevel().get(i).getLevelName())) {
                        // levelInt is the 1-based position of the matching name; if a name
                        // repeats, the last match wins.
                        levelInt = i + 1;
                    }
                    switch (i) {
                        // The first level has no bar, so its cost is only shown as text and never
                        // parsed.
                        case 0:
                            tvLevelName1.setText(myVipBean.getUserLevel().get(i).getLevelName());
                            tvVip1.setText(myVipBean.getUserLevel().get(i).getVipCost());
                            break;
                        case 1:
                            tvLevelName2.setText(myVipBean.getUserLevel().get(i).getLevelName());
                            // The cost must be a plain integer string; anything else makes
                            // parseInt throw inside the callback, after the dialog is already
                            // dismissed.
                            byMoney = Integer.parseInt(myVipBean.getUserLevel().get(i).getVipCost());
                            // Max becomes the cost itself and progress is reset to 0, so a level
                            // without a case below keeps an empty bar.
                            sbBy.setMax(byMoney);
                            sbBy.setProgress(0);
                            tvVip2.setText(myVipBean.getUserLevel().get(i).getVipCost());
                            break;
                        case 2:
                            tvLevelName3.setText(myVipBean.getUserLevel().get(i).getLevelName());
                            hjMoney = Integer.parseInt(myVipBean.getUserLevel().get(i).getVipCost());
                            sbHj.setMax(hjMoney);
                            sbHj.setProgress(0);
                            tvVip3.setText(myVipBean.getUserLevel().get(i).getVipCost());
                            break;
                        case 3:
                            tvLevelName4.setText(myVipBean.getUserLevel().get(i).getLevelName());
                            bjMoney = Integer.parseInt(myVipBean.getUserLevel().get(i).getVipCost());
                            sbBj.setMax(bjMoney);
                            sbBj.setProgress(0);
                            tvVip4.setText(myVipBean.getUserLevel().get(i).getVipCost());
                            break;
                        case 4:
                            zsMoney = Integer.parseInt(myVipBean.getUserLevel().get(i).getVipCost());
                            sbZs.setMax(zsMoney);
                            sbZs.setProgress(0);
                            tvLevelName5.setText(myVipBean.getUserLevel().get(i).getLevelName());
                            tvVip5.setText(myVipBean.getUserLevel().get(i).getVipCost());
                            break;
                    }
                }
                //vip高贵数据
                double myVipMoney = myVipBean.getVipMoney();
                // The raw double is shown, so 150.0 appears with its decimal part.
                tvMoney.setText("" + myVipBean.getVipMoney());
                tvEndTime.setText("" + myVipBean.getEndTime());
                String levelName = myVipBean.getLevelName();
                // Name and position are saved only for a non-empty name; a name matching no entry
                // stores level "0".
                if (!StringUtils.isEmpty(levelName)) {
                    MyApplication.mPreferenceProvider.setLevelName(levelName);
                    MyApplication.mPreferenceProvider.setUserlevel("" + levelInt);
                }
                // Levels 1 to 5 fill the bars up to the current one; SeekBar clamps progress to
                // 0..max, so a negative or oversized amount shows as empty or full.
                switch ("" + levelInt) {
                    case "1":
                        //普通会员
                        Glide.with((Activity) mContext).load(R.mipmap.ic_vip_pt).error(R.mipmap.ic_default_pic).into(imgLevel);
                        tvLevelName.setText(levelName + "会员");
                        // At the first level the whole VIP amount goes into the first bar.
                        sbBy.setProgress((int) myVipMoney);
                        break;
                    case "2":
                        //青铜会员
                        Glide.with((Activity) mContext).load(R.mipmap.ic_vip_qt).error(R.mipmap.ic_default_pic).into(imgLevel);
                        tvLevelName.setText(levelName + "会员");
                        sbBy.setProgress(byMoney);
                        // Example: byMoney 100 and myVipMoney 150 give the second bar progress 50
                        // against its max hjMoney.
                        sbHj.setProgress((int) (myVipMoney - byMoney));
                        vPointBy.setBackgroundResource(R.drawable.shape_white_circle);
                        break;
                    case "3":
                        //白银会员
                        Glide.with((Activity) mContext).load(R.mipmap.ic_vip_by).error(R.mipmap.ic_default_pic).into(imgLevel);
                        tvLevelName.setText(levelName + "会员");
                        sbBy.setProgress(byMoney);
                        sbHj.setProgress(hjMoney);
                        // Only the previous level's cost is subtracted: hjMoney 300 and myVipMoney
                        // 450 give progress 150 against max bjMoney.
                        sbBj.setProgress((int) (myVipMoney - hjMoney));
                        vPointBy.setBackgroundResource(R.drawable.shape_white_circle);
                        vPointHj.setBackgroundResource(R.drawable.shape_white_circle);
                        break;
                    case "4":
                        //黄金会员
                        Glide.with((Activity) mContext).load(R.mipmap.ic_vip_hj).error(R.mipmap.ic_default_pic).into(imgLevel);
                        tvLevelName.setText(levelName + "会员");
                        sbBy.setProgress(byMoney);
                        sbHj.setProgress(hjMoney);
                        sbBj.setProgress(bjMoney);
                        // With bjMoney 600 and myVipMoney 700 the last bar shows 100 of zsMoney.
                        sbZs.setProgress((int) (myVipMoney - bjMoney));
                        vPointBy.setBackgroundResource(R.drawable.shape_white_circle);
                        vPointHj.setBackgroundResource(R.drawable.shape_white_circle);
                        vPointBj.setBackgroundResource(R.drawable.shape_white_circle);
                        break;
                    case "5":
                        //钻石会员
                        Glide.with((Activity) mContext).load(R.mipmap.ic_vip_zs).error(R.mipmap.ic_default_pic).into(imgLevel);
                        tvLevelName.setText(levelName + "会员");
                        sbBy.setProgress(byMoney);
                        sbHj.setProgress(hjMoney);
                        sbBj.setProgress(bjMoney);
                        sbZs.setProgress(zsMoney);
                        vPointBy.setBackgroundResource(R.drawable.shape_white_circle);
                        vPointHj.setBackgroundResource(R.drawable.shape_white_circle);
                        vPointZs.setBackgroundResource(R.drawable.shape_white_circle);
                        break;
                    // Reached for level 0 or above 5: plain badge, and every bar keeps progress 0.
                    default:
                        Glide.with((Activity) mContext).load(R.mipmap.ic_vip_pt).error(R.mipmap.ic_default_pic).into(imgLevel);
                        tvLevelName.setText(levelName + "会员");
                        break;
                }
                // Null base URL and history URL; the rights text is rendered as UTF-8 HTML.
                webView.loadDataWithBaseURL(null, myVipBean.getVipRights(), "text/html", "utf-8", null);
            }

            @Override
            public void onError(int code, String msg) {
                // On a server error or network failure only the dialog is closed; nothing else on
                // screen changes.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Only the back image routes here, so every call closes the screen.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}

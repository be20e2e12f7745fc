/*
 * Shows the current user's level page. initData sets the title and sends a GET request to
 * USER_GRADE while a loading dialog is shown. On success the grade data fills in the avatar, the
 * nickname, a level label and a read-only experience bar whose maximum depends on the level. If
 * the server returns an error code or the network fails, a toast is shown and the page closes
 * itself.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.bean.GradeBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 我的等级页面
 *
 */

public class GradeActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.seek_progress)
    AppCompatSeekBar seekProgress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grade;
    }

    @Override
    protected void initData() {
        initTitle("我的等级");
        getData();
    }

    /**
     * 获取用户等级信息
     */
    private void getData() {
        // Each of the three callback paths closes this dialog before doing anything else.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_GRADE)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                GradeBean gradeBean = JSONUtils.jsonString2Bean(data, GradeBean.class);
                // If the body does not parse to a GradeBean, the page stays as laid out, the
                // dialog is closed and no toast appears.
                if (gradeBean != null){
                    // Disabling the bar stops touches from moving it, so it only displays
                    // experience.
                    seekProgress.setEnabled(false);
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl( gradeBean.getAvatar()),ivHeader,mContext,R.mipmap.ic_default_header);
                    tvName.setText( gradeBean.getNickname()+"");
                    // Level 1 uses the first-level threshold as the maximum, and levels 2 and 3
                    // both use the second-level threshold. Any other level keeps the label text
                    // and the bar's existing maximum. For example, level 1 with threshold 500 and
                    // experience 320 fills the bar to 320 of 500.
                    switch (gradeBean.getUserLevel()){
                        case 1:
                            tvLabel.setText("团商");
                            seekProgress.setMax(gradeBean.getExperienceFirstLevel());
                            break;
                        case 2:
                            seekProgress.setMax(gradeBean.getExperienceSecondLevel());
                            tvLabel.setText("高级团商");

                            break;
                        case 3:
                            seekProgress.setMax(gradeBean.getExperienceSecondLevel());
                            tvLabel.setText("顶级团商");
                            break;
                    }
                    // set after the max so the progress isn't clamped to the default max
                    seekProgress.setProgress(gradeBean.getExperience());
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext,msg);
                // The page closes after showing the server's message, so no blank level page is
                // left open.
                finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext,mContext.getResources().getString(R.string.toast_service_error));
                // A network failure shows the generic service-error string and closes the page the
                // same way.
                finish();
            }
        });
    }
}

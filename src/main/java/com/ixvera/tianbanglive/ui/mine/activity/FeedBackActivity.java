/*
 * Sends user feedback. initData prefills the contact field with the stored mobile number; the user
 * may edit it. onViewClicked requires non-empty content after trimming, then posts the content and
 * whatever the phone field holds. Success shows the server message and closes the screen; an error
 * or failure leaves it open for a retry.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.edt_feedback)
    EditText edtFeedback;
    @BindView(R.id.edt_feedback_phone)
    EditText edtFeedbackPhone;
    @BindView(R.id.tv_feedback_submit)
    TextView tvFeedbackSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        initTitle("意见反馈");
        // Only the initial text is set here; the value sent is read from the field at submit time.
        edtFeedbackPhone.setText(MyApplication.mPreferenceProvider.getMobile() + "");
    }

    @OnClick(R.id.tv_feedback_submit)
    public void onViewClicked(View view) {
        String content = edtFeedback.getText().toString().trim();
        // Only the content is checked; the phone is sent as typed, empty or not.
        if (StringUtils.isEmpty(content)) {
            toast("请输入反馈内容");
            return;
        }
        // Each of the three callbacks dismisses the dialog shown here.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_FEEDBACK)
                .addParam("content", content)
                .addParam("mobile", edtFeedbackPhone.getText().toString().trim())
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }
}

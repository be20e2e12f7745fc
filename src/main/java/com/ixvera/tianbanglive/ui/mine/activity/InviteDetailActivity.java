/*
 * Shows one friend's name, order count and spending. initData takes the id from the "userId"
 * intent extra and makes a single GET request. The success callback parses the response object and
 * fills the three text views. Errors only show a toast and leave the fields as they were.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.utils.ArithUtils;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 团队好友详情（昵称、下单数、消费金额），由我的团队页传入 userId
 */
public class InviteDetailActivity extends BaseActivity {
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_count)
    TextView tvDetailCount;
    @BindView(R.id.tv_detail_money)
    TextView tvDetailMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_detail;
    }

    @Override
    protected void initData() {
        initTitle("好友详情");
        // The extra is read once and passed straight to the request.
        getData(getIntent().getStringExtra("userId"));
    }

    /**
     * 获取好友详情
     */
    private void getData(String userId) {
        StyledDialogUtils.getInstance().loading(mContext);
        // The id goes out as the userId query parameter.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_MY_INVITATION_New)
                .addParam("userId", userId + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The dialog is dismissed before parsing, so a parse failure still closes
                        // it.
                        StyledDialogUtils.getInstance().dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // optString falls back to "" for the name and "0" for the count and
                            // the money when a key is missing.
                            tvDetailName.setText(jsonObject.optString("nickname", ""));
                            tvDetailCount.setText("下单数：" + jsonObject.optString("orderCount", "0"));
                            // The money string is passed through ArithUtils.saveSecond before the
                            // ¥ prefix is added.
                            tvDetailMoney.setText("消费金额：¥" + ArithUtils.saveSecond(jsonObject.optString("orderMoney", "0")));
                        } catch (JSONException e) {
                            // On bad JSON, nothing is shown to the user; the views keep their
                            // layout text.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }
}

/*
 * Shows the company contact details fetched from the MINE_CONNECTION_WE endpoint and lets the user
 * phone customer service or open an online chat with it. initData sets the title and calls
 * getData, which shows a loading dialog, parses the response into mBean and fills the text views.
 * Both clickable rows first pass a login check, then need mBean to be loaded; if it is not, they
 * show a toast and start getData again. The phone row confirms through a WornPopup before opening
 * the dialer, and the message row opens ChatActivity through EaseMobHelper.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.ui.message.activity.ChatActivity;
import com.ixvera.tianbanglive.ui.mine.bean.ContactsUsBean;
import com.ixvera.tianbanglive.utils.EaseMobHelper;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;

import java.io.IOException;

import okhttp3.Call;

public class CollectionActivity extends BaseActivity {
    @BindView(R.id.iv_collection_service)
    ImageView ivCollectionService;
    @BindView(R.id.iv_collection_news)
    ImageView ivCollectionNews;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_url)
    TextView tvCompanyUrl;
    @BindView(R.id.tv_company_wx)
    TextView tvCompanyWx;
    @BindView(R.id.tv_company_email)
    TextView tvCompanyEmail;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.llyt_customer)
    LinearLayout llytCustomer;
    @BindView(R.id.llyt_customer_message)
    LinearLayout llytCustomerMessage;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_service_time2)
    TextView tvServiceTime2;
    /**
     * Parsed contact data. It stays null until a successful response parses, and both click
     * branches treat null as "not loaded yet".
     */
    private ContactsUsBean mBean;
    /**
     * A new popup is created on every tap of the phone row, replacing the previous reference.
     */
    private WornPopup mWornPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initData() {
        initTitle("联系我们");
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The loading dialog is dismissed in onSuccess, onError and onFailure, so every completion
        // path closes it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_CONNECTION_WE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // If parsing returns null, the views keep their layout text and mBean
                        // stays null, so a later tap retries the fetch.
                        mBean = JSONUtils.jsonString2Bean(data, ContactsUsBean.class);
                        if (mBean != null) {
                            // Concatenating with "" turns each value into a String, so a null
                            // field shows as the text "null".
                            tvCompanyName.setText("" + mBean.getCompany());
                            tvCompanyUrl.setText("" + mBean.getOfficialWebsite());
                            tvCompanyWx.setText("" + mBean.getWecat());
                            tvCompanyEmail.setText("" + mBean.getCompanyEmail());
                            tvAddress.setText("" + mBean.getCompanyAddress());

                            tvServiceTime.setText("" + mBean.getCallCustomerServiceTime());
                            tvServiceTime2.setText("" + mBean.getOnlineCustomerServiceTime());

                            // The dial intent later reads the number back from this view rather
                            // than from mBean.
                            tvCustomer.setText("" + mBean.getCallCustomerServiceTel());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    @OnClick({R.id.llyt_customer, R.id.llyt_customer_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llyt_customer:
                //拨打电话
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }

                // mBean is null when the first request failed or has not finished yet. The handler
                // refetches and leaves it to the user to tap again.
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    getData();
                    return;
                }

                mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        // ACTION_DIAL opens the dialer with the number prefilled and does not
                        // place the call. The number is the trimmed text of tvCustomer, so it
                        // matches what the screen shows.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvCustomer.getText().toString().trim()));
                        // This flag starts the dialer in a new task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    // Choosing cancel performs no action in this activity.
                    @Override
                    public void cancel() {

                    }
                });
                mWornPopup.setButton("返回", "拨打");
                mWornPopup.setTitle("拨打客服电话 " + mBean.getCallCustomerServiceTel());
                // ivCollectionService only serves as the parent view. Gravity.CENTER with zero
                // offsets centres the popup.
                mWornPopup.showAtLocation(ivCollectionService, Gravity.CENTER, 0, 0);
                break;
            case R.id.llyt_customer_message:
                //在线客服
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }

                if (mBean == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    getData();
                    return;
                }

                // The online service value is turned into a String by concatenation before it is
                // passed as the chat target.
                EaseMobHelper.callChatIM(mContext, ChatActivity.class, "官方客服", mBean.getOnlineCustomerServiceTel() + "", true);
                break;
        }
    }
}

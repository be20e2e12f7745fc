/*
 * Lists the user's delivery addresses and lets the user add one. In select mode, set by the
 * boolean extra "isSelect", tapping a row returns that AddressBean to the caller as the result.
 * The list is fetched from the server in onResume, so it reloads on first display and on every
 * return, for example after AddAddressActivity finishes.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.adapter.AddressAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.AddressBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 收货地址：列表、新增、编辑、删除、设为默认
 * isSelect=true（确认订单、0元拿以 requestCode 101 打开）：点选地址后以 RESULT_OK 返回，extra "bean" 为 AddressBean
 */
public class AddressActivity extends BaseActivity {

    @BindView(R.id.rlv_address)
    RecyclerView rlvAddress;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private AddressAdapter mAddressAdapter;
    /**
     * Set once in initData from the Intent; false when the extra is absent.
     */
    private boolean isSelect = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initData() {
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        initTitle(isSelect ? "选择收货地址" : "收货地址");
        rlvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        mAddressAdapter = new AddressAdapter(mContext);
        rlvAddress.setAdapter(mAddressAdapter);
        // Outside select mode a tap does nothing here, and long presses are always ignored.
        mAddressAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<AddressBean>() {
            @Override
            public void onItemClick(View view, int position, AddressBean item) {
                if (isSelect) {
                    Intent intent = new Intent();
                    // The bean travels under the key "bean", the same key AddAddressActivity reads
                    // with getSerializableExtra.
                    intent.putExtra("bean", item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onItemLongClick(View view, int position, AddressBean item) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume keeps the list current after adding or editing in another
        // screen.
        getAddressList();
    }

    @OnClick({R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // No "bean" extra is passed, so AddAddressActivity opens in add mode.
                MyApplication.openActivity(mContext, AddAddressActivity.class);
                break;
        }
    }

    private void getAddressList() {
        // The loading dialog appears on every resume and is closed in each of the three callbacks.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_ADDRESS_RLV)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<AddressBean> list = JSONUtils.jsonString2Beans(data, AddressBean.class);
                        mAddressAdapter.refreshList(list);
                        // The empty-state text shows when the parsed list is null or empty and is
                        // hidden otherwise.
                        tvNoData.setVisibility(list != null && list.size() > 0 ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On a server error the current list stays as it was and only the message
                        // is shown.
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure shows the generic service-error string.
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }
}

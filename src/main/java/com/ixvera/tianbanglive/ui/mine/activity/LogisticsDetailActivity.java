/*
 * Shows the logistics details of one order. It reads an order id from the launching intent,
 * requests that order's logistics record once, then fills the header text views and hands the
 * tracking entries to a list adapter. The parsed record is kept in a field so the copy button can
 * later put its order number on the clipboard. Until a request succeeds that field is null, and
 * the copy action only shows a toast.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.adapter.LogisticsAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.LogisticsBean;
import com.ixvera.tianbanglive.ui.mine.bean.OrderLogisticsBean;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LogisticsDetailActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    CircleImageView ivImg;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.tv_logistics_number)
    TextView tvLogisticsNumber;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.rlv_logistics)
    CustomRecyclerView rlvLogistics;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_copy_code)
    TextView tvCopyCode;
    /**
     * Last record parsed from the server; null until the first successful response, and read by
     * the copy handler.
     */
    private OrderLogisticsBean mOrderLogisticsBean;
    private LogisticsAdapter mLogisticsAdapter;
    private List<LogisticsBean> mLogisticsBeans = new ArrayList<>();
    /**
     * Order id sent as the "orderId" query parameter; initData overwrites the empty default with
     * the intent extra.
     */
    private String mId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_detail;
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent; getData concatenates it onto an
        // empty string, so the request then carries the text "null".
        mId = getIntent().getStringExtra("id");
        initTitle("物流详情");
        // Nested scrolling is off and focus is refused, so the list neither scrolls on its own nor
        // takes focus when it is laid out.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setAutoMeasureEnabled(true);
        rlvLogistics.setLayoutManager(manager);
        rlvLogistics.setFocusable(false);
        rlvLogistics.setHasFixedSize(true);
        rlvLogistics.setNestedScrollingEnabled(false);

        mLogisticsAdapter = new LogisticsAdapter(mContext);
        rlvLogistics.setAdapter(mLogisticsAdapter);
        // The adapter is attached before getData so the success callback has a list to refresh.
        getData();
    }

    @OnClick({R.id.tv_copy_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_code:
                // This guard covers both a click before any data has arrived and a record that has
                // no order number.
                if (mOrderLogisticsBean == null || StringUtils.isEmpty(mOrderLogisticsBean.getOrderNo())) {
                    toast("订单编号为空");
                    return;
                }
                ClipboardManager mManager = (ClipboardManager) mContext.getSystemService(CLIPBOARD_SERVICE);
                // The number is trimmed so surrounding whitespace from the server is not copied.
                ClipData mClipData = ClipData.newPlainText("Label", mOrderLogisticsBean.getOrderNo().trim());
                mManager.setPrimaryClip(mClipData);
                toast("复制成功");
                break;
            default:
                break;
        }
    }

    private void getData() {
        // The loading dialog shown here is dismissed in each of the three callbacks, so every
        // outcome closes it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_LOGISTICS_DATA)
                .addParam("orderId", "" + mId)
                .get().
                build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // If parsing yields null, the first getter below throws inside the try block; the
                // exception is printed, no view is updated, and the copy guard later sees the null
                // record.
                mOrderLogisticsBean = JSONUtils.jsonString2Bean(data, OrderLogisticsBean.class);
                try {
                    tvOrderNumber.setText("订单编号：" + mOrderLogisticsBean.getOrderNo());
                    tvCompanyType.setText("物流公司：" + mOrderLogisticsBean.getExpressName());
                    tvLogisticsNumber.setText("物流单号：" + mOrderLogisticsBean.getNu());
                    tvReceiverAddress.setText("[收货地址]" + mOrderLogisticsBean.getAddress());
                    // The check flag is set before the entries are refreshed, so the adapter
                    // already has it when it redraws.
                    mLogisticsAdapter.setIsCheck(mOrderLogisticsBean.getIscheck());
                    mLogisticsAdapter.refreshList(mOrderLogisticsBean.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Server-reported errors show the server's own message, while transport failures
                // below show a fixed service-error string.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs right after the superclass creation step and fills the view fields used by
        // the click handler and callbacks.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

package com.ixvera.tianbanglive.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.mine.adapter.MineLikeAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.MineLikeBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 我的收藏（商品）
 */
public class CollectActivity extends BaseActivity {

    @BindView(R.id.rv_collect)
    RecyclerView rvCollect;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private MineLikeAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initData() {
        initTitle("我的收藏");
        rvCollect.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new MineLikeAdapter(mContext);
        rvCollect.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MineLikeBean>() {
            @Override
            public void onItemClick(View itemView, int position, MineLikeBean item) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View v, int position, MineLikeBean item) {
            }
        });
        getList();
    }

    private void getList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_COLLECTION_LIST)
                .addParam("pageNo", "1")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<MineLikeBean> list = JSONUtils.parserArray(data, "records", MineLikeBean.class);
                mAdapter.refreshList(list);
                tvNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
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

/*
 * Shows the user's collected goods as a paged two-column grid. Tapping an item opens its goods
 * detail. onResume, pull-to-refresh and load-more all call getList, and they share mPage to choose
 * the page to fetch. The success callback reads mPage to decide between replacing the list and
 * appending to it. An empty or failed later page rolls mPage back so the next load-more asks for
 * the same page again.
 */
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MineLikeAdapter mAdapter;
    /**
     * The page to request, counting from 1; the listeners change it before getList, and the
     * callbacks may undo that change.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initData() {
        initTitle("我的收藏");
        initRefreshLayout();
        // Two columns per row.
        rvCollect.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new MineLikeAdapter(mContext);
        rvCollect.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MineLikeBean>() {
            @Override
            public void onItemClick(View itemView, int position, MineLikeBean item) {
                Bundle bundle = new Bundle();
                // The detail screen receives the goods id as a string under "id".
                bundle.putString("id", item.getId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View v, int position, MineLikeBean item) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData makes no request, so this is where the list first loads. Returning to this
        // screen also reloads page 1.
        mPage = 1;
        getList();
    }

    private void initRefreshLayout() {
        // A pull resets to page 1 so the response replaces the list.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            getList();
        });
        // Load-more advances the page before the request; a later rollback undoes this if nothing
        // comes back.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            mPage++;
            getList();
        });
    }

    private void getList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_COLLECTION_LIST)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Items come from the "records" array inside the response data.
                List<MineLikeBean> list = JSONUtils.parserArray(data, "records", MineLikeBean.class);
                // Page 1 replaces the whole list, even with an empty result, and clears any
                // earlier no-more-data state.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    refreshLayout.resetNoMoreData();
                    mAdapter.refreshList(list);
                } else if (null != list && list.size() > 0) {
                    refreshLayout.finishLoadMore();
                    mAdapter.appendToList(list);
                } else {
                    // For example, requesting page 3 and getting nothing sets mPage back to 2 and
                    // ends loading with the no-more-data footer.
                    mPage--;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // The no-data hint reflects the adapter after this update, not just this page.
                tvNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                finishLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                finishLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * Stops whichever indicator is running. A failed load-more also steps mPage back, for example
     * from 4 to 3.
     */
    private void finishLoading() {
        if (mPage == 1) {
            refreshLayout.finishRefresh();
        } else {
            mPage--;
            refreshLayout.finishLoadMore();
        }
    }
}

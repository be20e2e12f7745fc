/*
 * Shows the user's goods-browsing history as a paged list grouped under time headers, with
 * deletion of single items or of everything. initData sizes the status bar spacer and loads page 1
 * through getData, and the refresh listeners reset or advance mPage before calling getData again.
 * Each non-empty page is flattened by setFootListData into mListBeans, the same list the adapter
 * reads, as one header entry followed by one entry per good. Deletions go through deleteGoods,
 * which on success either empties mListBeans or removes one position, then refreshes the adapter.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.mine.adapter.FootTvAdapter2;
import com.ixvera.tianbanglive.ui.mine.bean.FootBean;
import com.ixvera.tianbanglive.ui.mine.bean.FootGoodsBean;
import com.ixvera.tianbanglive.ui.mine.bean.FootTimeBean;
import com.ixvera.tianbanglive.widget.GridSectionAverageGapItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FootActivity extends BaseActivity {

    @BindView(R.id.rlv_foot)
    RecyclerView rlvFoot;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Sent as pageNo; set to 1 on pull-to-refresh, incremented on load-more, and stepped back when
     * a later page comes back empty.
     */
    private int mPage = 1;
    /**
     * Null until the first non-empty page arrives; setFootListData builds it then and afterwards
     * only notifies it.
     */
    private FootTvAdapter2 mFootTvAdapter;
    /**
     * Reused for both the single-item and the clear-all confirmation; a new popup replaces it each
     * time.
     */
    private WornPopup mWornPopup;
    private int mStatusBarHeight;
    /**
     * Flat list backing the adapter: each header entry is followed by the goods of its time group,
     * so changing this list and calling notifyDataSetChanged is how the screen updates.
     */
    private List<FootTimeBean> mListBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_foot;
    }

    @Override
    protected void initData() {
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // Gives the spacer view the status bar's height so the content starts below the status
        // bar.
        statusBarView.getLayoutParams().height = mStatusBarHeight;
        // Linear only until data arrives; setFootListData switches to a three-column grid when it
        // creates the adapter.
        rlvFoot.setLayoutManager(new LinearLayoutManager(this));
        initRefreshLayout();
        getData();
    }

    /**
     * 请求数据
     */
    private void getData() {
        // The loading dialog is dismissed in each of the three callbacks below.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_FOOTER_LIST)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Parses the "records" array into time groups; the result is checked for
                        // both null and empty in each branch.
                        List<FootBean> footer_bean = JSONUtils.parserArray(data, "records", FootBean.class);

                        // Page 1 comes from the first load or a refresh, so it replaces the list;
                        // any other page appends to it.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (footer_bean != null && footer_bean.size() > 0) {
                                // Re-enables load-more after an earlier no-more-data state.
                                refreshLayout.resetNoMoreData();
                                // Old entries are dropped before adding, so a refresh does not
                                // duplicate them.
                                if (mListBeans != null && mListBeans.size() > 0) {
                                    mListBeans.clear();
                                }
                                setFootListData(footer_bean);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the no-data view and stops further
                                // load-more.
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (footer_bean != null && footer_bean.size() > 0) {
                                setFootListData(footer_bean);
                            } else {
                                // Undoes the load-more increment so mPage stays at the last page
                                // that had data, e.g. an empty page 3 sets mPage back to 2.
                                mPage--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed first page empties the list and shows the no-data view; a
                        // failed later page only ends loading and marks no more data.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            if (mListBeans != null && mListBeans.size() > 0) {
                                mListBeans.clear();
                                // The adapter exists here because mListBeans only gains entries in
                                // setFootListData, which creates it.
                                mFootTvAdapter.notifyDataSetChanged();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is handled the same way as a server error.
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            if (mListBeans != null && mListBeans.size() > 0) {
                                mListBeans.clear();
                                mFootTvAdapter.notifyDataSetChanged();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * 添加列表数据
     */
    private void setFootListData(List<FootBean> list) {
        // For each group adds one header entry built from the group's createTime, then one entry
        // per good; e.g. groups with 3 and 2 goods add 7 entries.
        for (int i = 0; i < list.size(); i++) {
            FootTimeBean footTimeBean = new FootTimeBean(true, list.get(i).getCreateTime());
            footTimeBean.setCreateTime(list.get(i).getCreateTime());
            List<FootGoodsBean> goods_list = list.get(i).getGoodsBrowseList();
            mListBeans.add(footTimeBean);
            for (int j = 0; j < goods_list.size(); j++) {
                // Each good is copied field by field into a fresh FootGoodsBean before being
                // wrapped as a non-header entry.
                FootGoodsBean entity = new FootGoodsBean();
                entity.setCreateBy(goods_list.get(j).getCreateBy());
                entity.setCreateTime(goods_list.get(j).getCreateTime());
                entity.setGoodsId(goods_list.get(j).getGoodsId());
                entity.setGoodsName(goods_list.get(j).getGoodsName());
                entity.setGoodsPicture(goods_list.get(j).getGoodsPicture());
                entity.setGoodsPrice(goods_list.get(j).getGoodsPrice());
                entity.setId(goods_list.get(j).getId());
                entity.setUpdateBy(goods_list.get(j).getUpdateBy());
                entity.setUpdateTime(goods_list.get(j).getUpdateTime());
                entity.setUserId(goods_list.get(j).getUserId());
                FootTimeBean footGoodsBean = new FootTimeBean(entity);
                mListBeans.add(footGoodsBean);
            }
        }

        // Once the adapter exists it already holds mListBeans, so new entries only need a notify
        // and another expandAll.
        if (mFootTvAdapter != null) {
            mFootTvAdapter.notifyDataSetChanged();
            mFootTvAdapter.expandAll();
        } else {
            // The grid and its item decoration are set only here, so later pages do not stack
            // extra decorations.
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            rlvFoot.setLayoutManager(manager);
            rlvFoot.addItemDecoration(new GridSectionAverageGapItemDecoration(10, 16, 16, 0));
            mFootTvAdapter = new FootTvAdapter2(R.layout.item_foot, R.layout.item_foottv, mListBeans);
            rlvFoot.setAdapter(mFootTvAdapter);
            mFootTvAdapter.expandAll();
        }

        // Both listeners are set again after every page load; each call replaces the previous
        // listener.
        mFootTvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<FootTimeBean> data = adapter.getData();
                Bundle bundle = new Bundle();
                // Opens the goods detail page with the tapped entry's goods id, passed as a string
                // under "id".
                bundle.putString("id", data.get(position).t.getGoodsId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });

        mFootTvAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press asks for confirmation before deleting; the decision is made in
                // submit.
                mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        List<FootTimeBean> data = adapter.getData();
                        // Header entries are skipped, so confirming on a header does nothing.
                        if (!data.get(position).isHeader) {
                            deleteGoods(data.get(position).t.getId(), data, position, false);
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
                mWornPopup.setButton("取消", "确定");
                mWornPopup.setTitle("确认删除该商品吗？");
                mWornPopup.showAtLocation(ivDelete, Gravity.CENTER, 0, 0);
                // Returns false, so the long click is not reported as consumed.
                return false;
            }
        });
    }

    /**
     * 删除足迹
     *
     * @param ids            商品id
     * @param data           数据源
     * @param position       位置
     * @param isAllDetele    是否删除全部
     */
    private void deleteGoods(String ids, final List<FootTimeBean> data, final int position, boolean isAllDetele) {
        // Shared by single-item delete, where data and position locate the entry, and clear-all,
        // where only mListBeans is used.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_DELETE_FOOTER)
                .addParam("ids", ids + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);

                        // Clear-all empties the list only if it has entries, then shows the
                        // no-data view.
                        if (isAllDetele) {
                            if (mListBeans != null && mListBeans.size() > 0) {
                                mListBeans.clear();
                                mFootTvAdapter.notifyDataSetChanged();
                                llytNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (data.size() > 0) {
                                // data is the adapter's list, so removing here and notifying
                                // updates the screen; the group's header entry stays.
                                data.remove(position);
                                // The no-data view appears only once no entries remain at all.
                                if (data.size() == 0) {
                                    llytNoData.setVisibility(View.VISIBLE);
                                }
                                mFootTvAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On a server error only the message is shown; the list is left unchanged.
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A network failure shows a generic service error string instead of the
                        // server message.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    @OnClick({R.id.rl_back, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_delete:
                // With nothing in the list, a toast is shown instead of the popup.
                if (mListBeans.size() == 0) {
                    ToastUtils.show(mContext, "暂无足迹可删除");
                    return;
                }

                mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        // Joins the ids of entries whose t is set with commas; e.g. entries A, B
                        // and one with null t give "A,B".
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < mListBeans.size(); i++) {
                            if (mListBeans.get(i).t != null) {
                                String id = mListBeans.get(i).t.getId();
                                // Only the last index is appended without a trailing comma.
                                if (i == mListBeans.size() - 1) {
                                    sb.append(id);
                                } else {
                                    sb.append(id);
                                    sb.append(",");
                                }
                            }
                        }
                        // Passes null data because the clear-all path works on mListBeans
                        // directly.
                        deleteGoods(sb.toString(), null, 0, true);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                mWornPopup.setButton("取消", "确定");
                mWornPopup.setTitle("确认要删除您的足迹吗？");
                mWornPopup.showAtLocation(ivDelete, Gravity.CENTER, 0, 0);
                break;
        }
    }

    /**
     * 处理刷新问题
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Refresh restarts at page 1, so onSuccess replaces the list instead of appending.
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // Load-more requests the next page; onSuccess steps mPage back if that page is empty.
            mPage++;
            getData();
        });
    }
}

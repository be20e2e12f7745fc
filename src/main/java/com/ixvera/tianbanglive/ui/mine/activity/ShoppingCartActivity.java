/*
 * Runs a shopping cart screen: cart entries arrive from the server grouped into records and are
 * shown in an always-expanded list, with a two-column recommendations grid below and a bottom bar
 * that switches between settlement and delete modes. initData sizes the status bar spacer, builds
 * both adapters, fires the cart and recommendation requests and then wires pull-to-refresh and
 * load-more. Each cart response is stored in mDatas, and the order button and delete callback walk
 * every group and its cart list in it to collect the selected entry ids. Count edits and deletes
 * are posted to the server. A successful delete, or a count edit the server rejects, triggers a
 * new cart load.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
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
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.mine.adapter.MineLikeAdapter;
import com.ixvera.tianbanglive.ui.mine.adapter.ShoppingCarAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.MineLikeBean;
import com.ixvera.tianbanglive.ui.mine.bean.ShoppingCarDataBean;
import com.ixvera.tianbanglive.widget.CustomExpandableListView;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.ixvera.tianbanglive.widget.RoundCornerDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Also listens for clicks in the recommendations grid: a tap opens the goods detail page for that
 * item, and long clicks do nothing.
 */
public class ShoppingCartActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<MineLikeBean> {

    @BindView(R.id.shopping_cart_status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_right_content)
    TextView tvTitlebarRight;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.elv_shopping_cart)
    CustomExpandableListView elvShoppingCar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_like)
    CustomRecyclerView rvLike;

    @BindView(R.id.include_settlement)
    View include_settlement;
    @BindView(R.id.include_delete)
    View include_delete;

    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.iv_select_all2)
    ImageView ivSelectAll2;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.ll_select_all2)
    LinearLayout llSelectAll2;
    @BindView(R.id.ll_delete)
    LinearLayout btnDelete;
    @BindView(R.id.ll_order)
    LinearLayout btnOrder;
    @BindView(R.id.ll_total_price)
    LinearLayout llTotalPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_return_money)
    TextView tvReturnMoney;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;
    @BindView(R.id.shopping_cart_null)
    View shopping_cart_null;

    private ShoppingCarAdapter mShoppingCarAdapter;
    /**
     * Cart groups from the last parsed cart response, null until one arrives. Each group's cart
     * list carries the per-entry selection flags that the order and delete paths read.
     */
    private List<ShoppingCarDataBean.DatasBean> mDatas;
    private MineLikeAdapter mLikeAdapter;
    /**
     * Holds only the most recent recommendations page, replaced on every response; earlier pages
     * are kept inside mLikeAdapter.
     */
    private List<MineLikeBean> mLikeBeans = new ArrayList<>();
    private int mStatusBarHeight; //状态栏高度
    private WornPopup mWornPopup;
    /**
     * One page counter is shared by both requests. Refresh resets it to 1, load-more adds one, and
     * getCarList sends whatever value it holds at that moment.
     */
    private int mPage = 1;
    /**
     * Set only when the first cart group has a non-null balance string; otherwise it keeps its
     * previous value, starting at 0.
     */
    private double mRebaRatio = 0d; //账户余额

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field; each view access below depends on this binding.
        ButterKnife.bind(this);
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
    protected void initData() {
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // Makes the spacer exactly as tall as the status bar, so content starts below the
        // transparent bar that getStatusBarColor requests.
        statusBarView.getLayoutParams().height = mStatusBarHeight;
        // Both adapters are created before the requests go out, because the response callbacks
        // hand data straight to mShoppingCarAdapter and mLikeAdapter.
        initExpandableListView();
        initListData();

        initLikeList();
        getCarList();
        getLikeList();

        initRefreshLayout();
    }

    /**
     * 获取购物车列表
     */
    private void getCarList() {

        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_CAR_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // An empty body shows the empty-cart placeholder and returns before parsing, so
                // mDatas and the refresh state are left untouched.
                if (StringUtils.isEmpty(s)) {
                    elvShoppingCar.setVisibility(View.GONE);
                    shopping_cart_null.setVisibility(View.VISIBLE);
                    return;
                }
                // Parses the array under "records" into cart groups, replacing the previous
                // mDatas.
                mDatas = JSONUtils.parserArray(s, "records", ShoppingCarDataBean.DatasBean.class);
                if (mDatas.size() > 0 && mDatas.get(0).getBalance() != null) {
                    // parseDouble throws NumberFormatException if the balance string is not a
                    // number.
                    mRebaRatio = Double.parseDouble(mDatas.get(0).getBalance());
                }
                initExpandableListViewData(mDatas);
                refreshLayout.finishRefresh();
                // Marks the shared refresh layout as having no more data; a first-page
                // recommendations response with items calls resetNoMoreData and clears this mark.
                refreshLayout.finishLoadMoreWithNoMoreData();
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

    /**
     * 猜你喜欢列表
     */
    private void getLikeList() {

        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_GUESS_LIKE)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mLikeBeans = JSONUtils.parserArray(s, "records", MineLikeBean.class);

                // Page 1 replaces the grid, or clears it when the page is empty; later pages
                // append. For example, a refresh loads page 1 through refreshList, then two
                // load-mores request pages 2 and 3 and append each one. An empty later page marks
                // the end of the list.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mLikeBeans != null && mLikeBeans.size() > 0) {
                        refreshLayout.resetNoMoreData();
                        mLikeAdapter.refreshList(mLikeBeans);
                    } else {
                        mLikeAdapter.clear();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                    if (mLikeBeans != null && mLikeBeans.size() > 0) {
                        mLikeAdapter.appendToList(mLikeBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On an error the first page empties the grid and a later page stops load-more.
                // mPage keeps the value it was incremented to.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mLikeAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mLikeAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh reloads both lists from page 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getLikeList();
            getCarList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more only pages the recommendations; the cart is fetched as a single request of
            // PAGE_SIZE entries.
            mPage = mPage + 1;
            getLikeList();
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_order, R.id.tv_right_content})
    public void onViewClicked(View v) {
        Bundle bundle = new Bundle();
        String ids = "";
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_order:
                // Joins the ids of the selected entries across all groups with commas. For
                // example, if entry 5 in the first group and entry 9 in the second are selected,
                // ids becomes "5,9".
                for (int i = 0; i < mDatas.size(); i++) {
                    for (int j = 0; j < mDatas.get(i).getCartVoList().size(); j++) {
                        if (mDatas.get(i).getCartVoList().get(j).getIsSelect()) {
                            if (StringUtils.isEmpty(ids)) {
                                ids = "" + mDatas.get(i).getCartVoList().get(j).getId();
                            } else {
                                ids = ids + "," + mDatas.get(i).getCartVoList().get(j).getId();
                            }
                        }
                    }

                }
                // With nothing selected, a toast is shown and no order screen opens.
                if (StringUtils.isEmpty(ids)) {
                    toast("请选择商品");
                    return;
                }
                bundle.putString("carId", "" + ids);
                bundle.putString("type", "2");
                // Passes the joined ids as "carId" and "2" as "type" to SubmitOrderActivity.
                MyApplication.openActivity(mContext, SubmitOrderActivity.class, bundle);
                break;
            case R.id.tv_right_content:
                // The right title-bar label also holds the current mode. "管理" switches to delete
                // mode and relabels it "完成"; any other text switches back to the settlement bar.
                if (tvTitlebarRight.getText().toString().trim().equals("管理")) {
                    tvTitlebarRight.setText("完成");
                    include_settlement.setVisibility(View.GONE);
                    include_delete.setVisibility(View.VISIBLE);
                } else {
                    tvTitlebarRight.setText("管理");
                    include_settlement.setVisibility(View.VISIBLE);
                    include_delete.setVisibility(View.GONE);
                }
                break;
        }
    }


    private void initLikeList() {

        // A two-column grid that reports it cannot scroll vertically, so the grid never scrolls on
        // its own.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvLike.setLayoutManager(manager);
        rvLike.setFocusable(false);
        mLikeAdapter = new MineLikeAdapter(mContext);
        rvLike.setAdapter(mLikeAdapter);
        mLikeAdapter.setOnItemClickListener(this);
    }

    private void initListData() {
    }

    private void initExpandableListView() {

        // The bottom bar's select-all rows and icons, order and delete buttons, and total, count
        // and return-money views are all passed into the adapter.
        mShoppingCarAdapter = new ShoppingCarAdapter(mContext, llSelectAll, llSelectAll2, ivSelectAll, ivSelectAll2, btnOrder, btnDelete, llTotalPrice, tvTotalPrice, tvNum, tvReturnMoney);

        elvShoppingCar.setAdapter(mShoppingCarAdapter);
        elvShoppingCar.setFocusable(false);
        // Delete first requires at least one selected entry and then asks for confirmation. submit
        // scans mDatas again, so the ids sent are the ones selected when the user confirms.
        mShoppingCarAdapter.setOnDeleteListener(new ShoppingCarAdapter.OnDeleteListener() {
            @Override
            public void onDelete() {

                String ids = "";
                for (int i = 0; i < mDatas.size(); i++) {
                    for (int j = 0; j < mDatas.get(i).getCartVoList().size(); j++) {
                        if (mDatas.get(i).getCartVoList().get(j).getIsSelect()) {
                            if (StringUtils.isEmpty(ids)) {
                                ids = "" + mDatas.get(i).getCartVoList().get(j).getId();
                            } else {
                                ids = ids + "," + mDatas.get(i).getCartVoList().get(j).getId();
                            }
                        }
                    }

                }

                if (StringUtils.isEmpty(ids)) {
                    toast("请选择商品");
                    return;
                }

                mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        String ids = "";
                        for (int i = 0; i < mDatas.size(); i++) {
                            for (int j = 0; j < mDatas.get(i).getCartVoList().size(); j++) {
                                if (mDatas.get(i).getCartVoList().get(j).getIsSelect()) {
                                    if (StringUtils.isEmpty(ids)) {
                                        ids = "" + mDatas.get(i).getCartVoList().get(j).getId();
                                    } else {
                                        ids = ids + "," + mDatas.get(i).getCartVoList().get(j).getId();
                                    }
                                }
                            }

                        }
                        if (StringUtils.isEmpty(ids)) {
                            toast("请选择商品");
                            return;
                        }
                        // Sends the joined ids to the server; the list changes only after
                        // deleteCar's success reloads the cart.
                        deleteCar(ids);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                mWornPopup.setTitle("确认删除该商品吗？");
                // Shows the confirm popup centred in the window, using the title-bar label as its
                // anchor view.
                mWornPopup.showAtLocation(tvTitlebarRight, Gravity.CENTER, 0, 0);
            }
        });

        mShoppingCarAdapter.setOnItemClickListener(new ShoppingCarAdapter.onItemClickListener() {
            @Override
            public void onItemClick(String id) {
                Bundle bundle = new Bundle();
                // Opens the goods detail for the tapped cart entry under the key "id", the same
                // key the recommendations grid uses.
                bundle.putString("id", "" + id);
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
        mShoppingCarAdapter.setOnChangeCountListener(new ShoppingCarAdapter.OnChangeCountListener() {
            @Override
            public void onChangeCount(String id, int num) {

                // Each count change is posted right away. A successful edit does not reload the
                // cart.
                editorCar(id, num);
            }
        });
    }

    /**
     * 删除购物车
     */
    private void deleteCar(String ids) {
        // Posts the comma-joined ids. Only success reloads the cart through getCarList; an error
        // or network failure just closes the loading dialog.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_CAR_DELETE)
                .addParam("ids", "" + ids)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                getCarList();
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


    /**
     * 编辑购物车
     */
    private void editorCar(String id, int num) {
        // When the server rejects the edit (onError), its message is shown and the cart is
        // reloaded, which replaces the local count with the server's count. A network failure only
        // closes the dialog.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_CAR_EDITOR)
                .addParam("id", "" + id)
                .addParam("num", "" + num)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, "" + msg);
                getCarList();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Builds a copy of the cart without the selected items. A group whose shop flag is set is
     * dropped entirely. Every other group is cloned, given a fresh empty cart list and refilled
     * with its unselected entries. For example, group A with its shop flag set plus group B with x
     * selected and y not gives a list holding only B with y, and isDelete becomes true.
     */
    private void initDelete() {
        List<ShoppingCarDataBean.DatasBean> datasTemp = new ArrayList<>();

        boolean isDelete = false;

        for (int i = 0; i < mDatas.size(); i++) {
            List<ShoppingCarDataBean.DatasBean.CartVoListBean> cartVoList = mDatas.get(i).getCartVoList();

            if (mDatas.get(i).getIsSelect_shop()) {
                isDelete = true;
            } else {
                datasTemp.add(mDatas.get(i).clone());
                datasTemp.get(datasTemp.size() - 1).setCartVoList(new ArrayList<>());
                for (int j = 0; j < cartVoList.size(); j++) {
                    ShoppingCarDataBean.DatasBean.CartVoListBean dayCur = cartVoList.get(j);
                    if (dayCur.getIsSelect()) {
                        isDelete = true;
                    } else {
                        datasTemp.get(datasTemp.size() - 1).getCartVoList().add(dayCur);
                    }
                }
            }
        }

        // The confirm dialog opens only when at least one group or entry would be removed;
        // otherwise the case is just logged.
        if (isDelete) {
            showDeleteDialog(datasTemp);
        } else {
            Log.d("lyc", "请选择要删除的商品");
        }

    }

    /**
     * Confirming replaces mDatas with the filtered copy and redraws the list locally; no server
     * request is made. Cancel only closes the dialog.
     */
    private void showDeleteDialog(List<ShoppingCarDataBean.DatasBean> datasTemp) {
        final View view = View.inflate(mContext, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(mContext, 0, 0, view, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        //点击空白处不可取消dialog显示
        roundCornerDialog.setCanceledOnTouchOutside(false);
        TextView tv_message = view.findViewById(R.id.tv_message);
        TextView tv_confirm = view.findViewById(R.id.tv_logout_confirm);
        TextView tv_cancel = view.findViewById(R.id.tv_logout_cancel);
        tv_message.setText("确定要删除商品吗？");

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roundCornerDialog.dismiss();
                mDatas = datasTemp;
                initExpandableListViewData(mDatas);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roundCornerDialog.dismiss();
            }
        });
    }

    /**
     * 判断是否要默认展开ExpandableListView
     */
    private void initExpandableListViewData(List<ShoppingCarDataBean.DatasBean> datas) {
        // A non-empty list shows the cart, bottom bar, total and order button. A null or empty
        // list shows the placeholder and hides the bottom bar.
        if (datas != null && datas.size() > 0) {
            flBottom.setVisibility(View.VISIBLE);
            mShoppingCarAdapter.setData(datas);
            // Every group is expanded after setData, using the adapter's new group count.
            for (int i = 0; i < mShoppingCarAdapter.getGroupCount(); i++) {
                elvShoppingCar.expandGroup(i);
            }
            //限制ExpandableListView父目录无法收起
            elvShoppingCar.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });
            elvShoppingCar.setVisibility(View.VISIBLE);
            shopping_cart_null.setVisibility(View.GONE);
            llTotalPrice.setVisibility(View.VISIBLE);
            btnOrder.setVisibility(View.VISIBLE);
        } else {
            elvShoppingCar.setVisibility(View.GONE);
            shopping_cart_null.setVisibility(View.VISIBLE);
            flBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the detail page for the tapped recommended item, passing its id under "id".
     */
    @Override
    public void onItemClick(View v, int position, MineLikeBean itemBean) {

        Bundle bundle = new Bundle();
        bundle.putString("id", "" + itemBean.getId());
        MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(View v, int position, MineLikeBean itemBean) {

    }
}

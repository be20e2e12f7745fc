/*
 * Shows a goods category screen with a vertical list of top-level categories and a three-column
 * grid of their subcategories. At start both adapters are created, and then one GET request loads
 * every category. The first category is selected, and its subcategories fill the grid. Tapping
 * another category moves the selection flag, retitles the screen and swaps the grid contents.
 * Tapping a subcategory opens OtherClassifyActivity with its name and id. mClassifyBeans is the
 * shared state that both click handlers and the network callback read or replace.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.adapter.GoodsClassifyAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.GoodsListAdapter;
import com.ixvera.tianbanglive.ui.home.bean.ClassifySecondBean;
import com.ixvera.tianbanglive.ui.home.bean.GoodsClassifyBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GoodsClassifyActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.view_line)
    View viewLine;
    private GoodsClassifyAdapter mClassifyAdapter;
    private GoodsListAdapter mListAdapter;
    /**
     * Holds the categories from the last successful load. It starts empty and is replaced
     * wholesale by the parsed response, and the isSelect flag on its items marks which category
     * the grid currently shows.
     */
    private List<GoodsClassifyBean> mClassifyBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_classify;
    }

    @Override
    protected void initData() {
        // Placeholder title, replaced by the selected category's name once data arrives.
        initTitle("商品分类");
        viewLine.setVisibility(View.GONE);
        // Both adapters must exist before getDataList runs, because its success callback fills
        // them.
        initClassify();
        initGoodsList();
        getDataList();
    }

    private void initClassify() {
        LinearLayoutManager manager =
                new LinearLayoutManager(mContext);
        rvClassify.setLayoutManager(manager);
        mClassifyAdapter = new GoodsClassifyAdapter(mContext);
        rvClassify.setAdapter(mClassifyAdapter);



        // viewType is used as the index into mClassifyBeans, so it must equal the tapped item's
        // position in that list.
        mClassifyAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<GoodsClassifyBean>() {
            @Override
            public void onItemClick(View itemView, int viewType, GoodsClassifyBean data) {
                // Tapping the category that is already shown does nothing, which skips a redundant
                // redraw and grid reload.
                if(data.isSelect()){
                    return;
                }
                // Clearing every flag first keeps at most one category selected.
                for (int i = 0; i < mClassifyBeans.size(); i++) {
                    mClassifyBeans.get(i).setSelect(false);
                }
                tvTitle.setText(""+data.getCategoryName());
                mClassifyBeans.get(viewType).setSelect(true);

                // A full redraw updates both the previously highlighted row and the new one.
                mClassifyAdapter.notifyDataSetChanged();
                // The grid switches to the subcategories of the tapped category.
                mListAdapter.refreshList(mClassifyBeans.get(viewType).getGoodsCategoryList());
                mListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View itemView, int viewType, GoodsClassifyBean data) {

            }
        });
    }

    private void initGoodsList() {
        // Three subcategories per row.
        GridLayoutManager manager =
                new GridLayoutManager(mContext, 3);
        rvGoods.setLayoutManager(manager);
        mListAdapter = new GoodsListAdapter(mContext);
        rvGoods.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ClassifySecondBean>() {
            @Override
            public void onItemClick(View itemView, int viewType, ClassifySecondBean data) {
                for (int i = 0; i < mClassifyBeans.size(); i++) {
                    if(mClassifyBeans.get(i).isSelect()){
                        mClassifyBeans.get(i).getId();
                    }
                }
                // Both values are stored as strings; concatenating with an empty string turns a
                // null name or id into the text "null".
                Bundle bundle=new Bundle();
                bundle.putString("name",""+data.getCategoryName());
                bundle.putString("id",""+data.getId());
                MyApplication.openActivity(mContext,OtherClassifyActivity.class,bundle);
            }

            @Override
            public void onItemLongClick(View itemView, int viewType, ClassifySecondBean data) {

            }
        });
    }

    //分类数据
    private void getDataList() {
        // All three callbacks dismiss this dialog, so it closes on success, on a server error and
        // on a network failure.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_TYPE_CLASSIFY).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Replaces the list object itself, so the click handlers use the new data from
                // here on.
                mClassifyBeans = JSONUtils.jsonString2Beans(data,GoodsClassifyBean.class);
                // A null or empty result leaves the title, the category list and the grid as they
                // were.
                if(mClassifyBeans!=null&&mClassifyBeans.size()>0){
                    // Selects the first category by default. For example, with three categories,
                    // index 0 is highlighted, its name becomes the title and its subcategories
                    // fill the grid.
                    mClassifyBeans.get(0).setSelect(true);
                    mClassifyAdapter.refreshList(mClassifyBeans);
                    tvTitle.setText(""+mClassifyBeans.get(0).getCategoryName());
                    mListAdapter.refreshList(mClassifyBeans.get(0).getGoodsCategoryList());
                }

            }

            @Override
            public void onError(int code, String msg) {
                // A server-side error only closes the dialog and leaves the screen as it was.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }
}

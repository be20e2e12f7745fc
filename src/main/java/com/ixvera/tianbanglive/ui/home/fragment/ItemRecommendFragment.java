/*
 * Shows the recommended goods that come with one goods-detail record as a two-column grid, where
 * tapping an item opens the detail screen for that item's id. initView reads the record from the
 * "bean" argument, and initData sets up the grid and its adapter, then fills it from that record.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.home.adapter.GoodsRecommendAdapter;
import com.ixvera.tianbanglive.ui.home.bean.GoodsDetailBean;
import com.ixvera.tianbanglive.ui.home.bean.GoodsRecommendBean;

import java.util.ArrayList;
import java.util.List;

public class ItemRecommendFragment extends LazyBaseFragments {
  @BindView(R.id.rv_recommend)
  RecyclerView rvRecommend;
  private List<GoodsRecommendBean> mRecommendBeans = new ArrayList<>();
  private GoodsRecommendAdapter mRecommendAdapter;
  private GoodsDetailBean mDetailBean;

  @Override
  public View bindLayout(LayoutInflater inflater) {
    // With a null parent, layout attributes on the root element of frag_item_recommend are not
    // applied when it is inflated.
    mRootView = inflater.inflate(R.layout.frag_item_recommend, null);
    return mRootView;
  }

  @Override
  public void initView() {
    // The record is stored as a Serializable under the key "bean"; the cast requires the caller to
    // put a GoodsDetailBean there.
    mDetailBean = (GoodsDetailBean) getArguments().getSerializable("bean");

  }

  @Override
  public void initData() {
    // Second argument 2 gives a grid with two columns.
    GridLayoutManager manager = new GridLayoutManager(mContext, 2);
    rvRecommend.setLayoutManager(manager);
    mRecommendAdapter = new GoodsRecommendAdapter(mContext);
    rvRecommend.setAdapter(mRecommendAdapter);

    mRecommendAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<GoodsRecommendBean>() {
      @Override
      public void onItemClick(View view, int position, GoodsRecommendBean goodsRecommendBean) {
        Bundle bundle = new Bundle();
        // Appending "" turns the id into a String, because the detail screen receives it under the
        // key "id" as a string.
        bundle.putString("id",goodsRecommendBean.getId()+"");
        MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
      }

      @Override
      public void onItemLongClick(View view, int position, GoodsRecommendBean goodsRecommendBean) {

      }
    });
    // Without a record from the arguments the adapter is never filled, so the grid stays empty.
    if (mDetailBean != null) {
      mRecommendAdapter.refreshList(mDetailBean.getRecommendGoodsList());
    }
  }
}

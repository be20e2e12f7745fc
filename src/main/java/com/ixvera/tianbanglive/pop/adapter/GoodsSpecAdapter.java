/*
 * Lists a product's spec groups, each row showing the group name above a flowing nested list of
 * its values. Each bind builds a new SubclassSpecAdapter for the row, fills it from the bean's
 * value list and listens for taps on a value. A tap goes to the OnSpecOnclick callback with the
 * group position, the value position and the group bean.
 */
package com.ixvera.tianbanglive.pop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.pop.bean.GoodsSpecBean;
import com.ixvera.tianbanglive.pop.bean.SubClassSpecBean;
import com.ixvera.tianbanglive.utils.FlowLayoutManager;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;

public class GoodsSpecAdapter extends AFinalRecyclerViewAdapter<GoodsSpecBean> {

    /**
     * Holds the nested adapter made by the most recent bind; each row keeps its own adapter
     * through its RecyclerView.
     */
    private SubclassSpecAdapter mSubclassSpecAdapter;
    private OnSpecOnclick mOnSpecOnclick;

    /**
     * Receives the group row position, the tapped value's position within that group, and the
     * group bean.
     */
    public interface OnSpecOnclick{
        void setOnclick(int position,int childPosition,GoodsSpecBean mBean);
    }

    public GoodsSpecAdapter(Activity atv) {
        super(atv);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        return new GoodsSpecViewHolder(m_Inflater.inflate(R.layout.item_goods_spec, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseViewHolder, int i) {
        ((GoodsSpecViewHolder) baseViewHolder).setContent(getItem(i), i);
    }

    public void setmOnSpecOnclick(OnSpecOnclick mOnSpecOnclick) {
        this.mOnSpecOnclick = mOnSpecOnclick;
    }

    protected class GoodsSpecViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_subclass_spec)
        CustomRecyclerView rvSubclassSpec;

        public GoodsSpecViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(GoodsSpecBean mBean, int position) {
            tvTitle.setText("" + mBean.getSpec_name());
            // A new FlowLayoutManager and adapter are made on every bind, so a recycled row drops
            // its previous values completely.
            FlowLayoutManager manager = new FlowLayoutManager();
            rvSubclassSpec.setLayoutManager(manager);
            mSubclassSpecAdapter = new SubclassSpecAdapter(m_Activity);
            rvSubclassSpec.setAdapter(mSubclassSpecAdapter);
            rvSubclassSpec.setFocusable(false);
            mSubclassSpecAdapter.refreshList(mBean.getValue());
            mSubclassSpecAdapter.setOnItemClickListener(new OnItemClickListener<SubClassSpecBean>() {
                @Override
                public void onItemClick(View v, int position_child, SubClassSpecBean bean) {
                    // The callback is read at tap time, so a callback set after binding still
                    // receives taps.
                    if (mOnSpecOnclick!=null){
                        mOnSpecOnclick.setOnclick(position,position_child,mBean);
                    }
                }
                @Override
                public void onItemLongClick(View v, int i, SubClassSpecBean bean) {
                }
            });
        }
    }
}

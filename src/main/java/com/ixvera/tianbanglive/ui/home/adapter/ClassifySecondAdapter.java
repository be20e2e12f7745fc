/*
 * Shows ClassifySecondBean items as rows with a title and a nested list laid out as a grid. The
 * base adapter inflates item_classify_second and hands each bound position to setContent.
 * setContent sets the title and gives the inner list a three-column grid layout.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.home.bean.ClassifySecondBean;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;

public class ClassifySecondAdapter extends AFinalRecyclerViewAdapter<ClassifySecondBean> {

    public ClassifySecondAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ClassifySecondViewHolder(m_Inflater.inflate(R.layout.item_classify_second, parent, false));
    }

    protected class ClassifySecondViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_goods)
        CustomRecyclerView rvGoods;

        public ClassifySecondViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(ClassifySecondBean bean,int position) {

            // A null short name is shown as the text "null", because it is concatenated with an
            // empty string.
            tvTitle.setText(bean.getShortName()+"");
            // A new three-column GridLayoutManager is made on every bind, replacing the one a
            // recycled row already had.
            GridLayoutManager layoutManagers1 = new GridLayoutManager(m_Activity,3);
            rvGoods.setLayoutManager(layoutManagers1);
            // Keeps the inner list from taking focus away from the outer list.
            rvGoods.setFocusable(false);
        }

    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {

        ClassifySecondViewHolder mHolder = (ClassifySecondViewHolder) holder;
        // The cast holds because only ClassifySecondViewHolder instances are created.
        mHolder.setContent(getItem(position),position);
    }
}

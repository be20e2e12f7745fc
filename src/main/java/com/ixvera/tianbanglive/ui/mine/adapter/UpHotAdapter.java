package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.mine.bean.UpHotBean;

/**
 * 上热门：推广套餐（时长与价格）；选择与下单由短视频推广的区域补全
 */
public class UpHotAdapter extends AFinalRecyclerViewAdapter<UpHotBean> {

    public UpHotAdapter(Activity atv) {
        super(atv);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        return new UpHotViewHolder(m_Inflater.inflate(R.layout.item_up_hot, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseViewHolder, int i) {
        UpHotBean bean = getItem(i);
        ((UpHotViewHolder) baseViewHolder).tvContent.setText(bean.getHour() + "小时  ¥" + bean.getMoney());
    }

    protected class UpHotViewHolder extends BaseRecyclerViewHolder {
        TextView tvContent;

        public UpHotViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}

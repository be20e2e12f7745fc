/*
 * Shows the shopping cart as an ExpandableListView adapter: shops are the groups and their cart
 * entries are the children. Selection state lives on the beans themselves. Every action first
 * changes the beans and then calls notifyDataSetChanged. That method is overridden to also run
 * updateBottom, which recomputes the bottom bar from the item flags: the total, the selected
 * quantity, each shop's flag and the select-all flag. Only the long constructor wires the bottom
 * bar; with the one-argument constructor, updateBottom returns at once and select-all and delete
 * are never hooked up.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.mine.bean.ShoppingCarDataBean;
import com.ixvera.tianbanglive.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车：按店铺分组的可展开列表；自己维护底部的全选、合计、数量
 */
public class ShoppingCarAdapter extends BaseExpandableListAdapter {
    private Activity mContext;
    private LinearLayout llSelectAll;
    private LinearLayout llSelectAll2;
    private ImageView ivSelectAll;
    private ImageView ivSelectAll2;
    private LinearLayout btnOrder;
    private LinearLayout btnDelete;
    private LinearLayout llTotalPrice;
    private TextView tvTotalPrice;
    private TextView tvNum;
    private TextView tvReturnMoney;
    /**
     * Starts as an empty list so the group count is 0 before setData. setData stores the caller's
     * list reference without copying it, so selection flags and quantity changes are written into
     * that same list.
     */
    private List<ShoppingCarDataBean.DatasBean> mDatas = new ArrayList<>();
    /**
     * Recomputed by updateBottom after every refresh, so the select-all click always flips the
     * state derived from the items, not a stale toggle.
     */
    private boolean isSelectAll = false;
    private OnDeleteListener mDeleteListener;
    private onItemClickListener mItemClickListener;
    private OnChangeCountListener mChangeCountListener;

    public ShoppingCarAdapter(Activity context) {
        mContext = context;
    }

    /**
     * The bottom-bar views must all be non-null here. Select-all and delete are attached in this
     * constructor, while the order button and the total-price layout are only stored.
     */
    public ShoppingCarAdapter(Activity context, LinearLayout llSelectAll, LinearLayout llSelectAll2, ImageView ivSelectAll,
                              ImageView ivSelectAll2, LinearLayout btnOrder, LinearLayout btnDelete, LinearLayout llTotalPrice,
                              TextView tvTotalPrice, TextView tvNum, TextView tvReturnMoney) {
        mContext = context;
        this.llSelectAll = llSelectAll;
        this.llSelectAll2 = llSelectAll2;
        this.ivSelectAll = ivSelectAll;
        this.ivSelectAll2 = ivSelectAll2;
        this.btnOrder = btnOrder;
        this.btnDelete = btnDelete;
        this.llTotalPrice = llTotalPrice;
        this.tvTotalPrice = tvTotalPrice;
        this.tvNum = tvNum;
        this.tvReturnMoney = tvReturnMoney;
        // Both select-all areas share this handler. It writes the new value to every shop and
        // item, and the refresh then derives the real state. For an empty cart the flag flips to
        // true, but updateBottom resets it to false because there are no shops, so the icon stays
        // unselected.
        View.OnClickListener selectAll = v -> {
            isSelectAll = !isSelectAll;
            for (ShoppingCarDataBean.DatasBean shop : mDatas) {
                shop.setIsSelect_shop(isSelectAll);
                for (ShoppingCarDataBean.DatasBean.CartVoListBean goods : shop.getCartVoList()) {
                    goods.setIsSelect(isSelectAll);
                }
            }
            notifyDataSetChanged();
        };
        llSelectAll.setOnClickListener(selectAll);
        llSelectAll2.setOnClickListener(selectAll);
        // Only tells the listener; the adapter removes nothing itself, and the owner is expected
        // to call setData with the new list.
        btnDelete.setOnClickListener(v -> {
            if (mDeleteListener != null) {
                mDeleteListener.onDelete();
            }
        });
    }

    public void setData(List<ShoppingCarDataBean.DatasBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Every refresh, including one made by outside code, recomputes the bottom bar. The shop flags
     * that updateBottom sets are the ones the group views read the next time they are drawn.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        updateBottom();
    }

    /**
     * 刷新底部：全选状态、合计金额、选中件数
     */
    private void updateBottom() {
        // Null only when the one-argument constructor was used; the other bottom views are then
        // null too.
        if (tvTotalPrice == null) {
            return;
        }
        double total = 0;
        int count = 0;
        // An empty cart starts as not all selected, so it never shows select-all as checked.
        boolean all = mDatas.size() > 0;
        for (ShoppingCarDataBean.DatasBean shop : mDatas) {
            // A shop with no entries counts as unselected.
            boolean shopAll = shop.getCartVoList().size() > 0;
            for (ShoppingCarDataBean.DatasBean.CartVoListBean goods : shop.getCartVoList()) {
                if (goods.getIsSelect()) {
                    // Total and count use selected entries only, and the count is quantities, not
                    // lines. Example: one entry priced "10.5" with num 2 is selected and one
                    // priced "3" with num 1 is not, giving total 21.0, text "结算(2)", and both the
                    // shop and select-all unchecked. A null or non-numeric price makes parseDouble
                    // throw.
                    total += Double.parseDouble(goods.getPrice()) * goods.getNum();
                    count += goods.getNum();
                } else {
                    shopAll = false;
                    all = false;
                }
            }
            // The shop flag is always derived here, overwriting whatever a toggle wrote earlier.
            shop.setIsSelect_shop(shopAll);
        }
        isSelectAll = all;
        int icon = all ? R.mipmap.ic_agree_selected : R.mipmap.ic_select_no;
        ivSelectAll.setImageResource(icon);
        ivSelectAll2.setImageResource(icon);
        tvTotalPrice.setText("¥" + ArithUtils.saveSecond(total));
        tvNum.setText("结算(" + count + ")");
    }

    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mDatas.get(groupPosition).getCartVoList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDatas.get(groupPosition).getCartVoList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled views are rebound in full: the text, the icon and a fresh click listener on
        // each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopping_car_group, parent, false);
        }
        ShoppingCarDataBean.DatasBean shop = mDatas.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_shop_name)).setText("" + shop.getShopName());
        ImageView ivSelect = convertView.findViewById(R.id.iv_select);
        ivSelect.setImageResource(shop.getIsSelect_shop() ? R.mipmap.ic_agree_selected : R.mipmap.ic_select_no);
        // The new value is the opposite of the shop's derived flag, applied to every entry in that
        // shop. Example: with 1 of 2 entries selected the shop flag is false, so a tap selects
        // both.
        convertView.findViewById(R.id.ll_select).setOnClickListener(v -> {
            boolean select = !shop.getIsSelect_shop();
            for (ShoppingCarDataBean.DatasBean.CartVoListBean goods : shop.getCartVoList()) {
                goods.setIsSelect(select);
            }
            notifyDataSetChanged();
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopping_car_child, parent, false);
        }
        // The lambdas below capture this entry, so each click acts on the item this view shows
        // now.
        ShoppingCarDataBean.DatasBean.CartVoListBean goods = mDatas.get(groupPosition).getCartVoList().get(childPosition);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText("" + goods.getGoodsName());
        ((TextView) convertView.findViewById(R.id.tv_spec)).setText("" + goods.getSkuName());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("¥" + ArithUtils.saveSecond(goods.getPrice()));
        TextView tvCount = convertView.findViewById(R.id.tv_count);
        tvCount.setText("" + goods.getNum());
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(goods.getPicture()), convertView.findViewById(R.id.iv_photo), mContext, R.mipmap.ic_default_wide);
        ImageView ivSelect = convertView.findViewById(R.id.iv_select);
        ivSelect.setImageResource(goods.getIsSelect() ? R.mipmap.ic_agree_selected : R.mipmap.ic_select_no);
        ivSelect.setOnClickListener(v -> {
            goods.setIsSelect(!goods.getIsSelect());
            notifyDataSetChanged();
        });
        // Increase has no upper limit here; any stock limit would have to be enforced by the
        // change-count listener's owner.
        convertView.findViewById(R.id.iv_add).setOnClickListener(v -> changeCount(goods, goods.getNum() + 1));
        convertView.findViewById(R.id.iv_reduce).setOnClickListener(v -> {
            // The count never drops below 1 from this button; removing an entry goes through
            // delete.
            if (goods.getNum() > 1) {
                changeCount(goods, goods.getNum() - 1);
            }
        });
        convertView.findViewById(R.id.iv_photo).setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // Passes the goods id, while count changes report the cart entry id.
                mItemClickListener.onItemClick(goods.getGoodsId());
            }
        });
        return convertView;
    }

    /**
     * The local quantity and the bottom bar change first, then the listener gets the cart entry id
     * and the new number.
     */
    private void changeCount(ShoppingCarDataBean.DatasBean.CartVoListBean goods, int num) {
        goods.setNum(num);
        notifyDataSetChanged();
        if (mChangeCountListener != null) {
            mChangeCountListener.onChangeCount(goods.getId(), num);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows take no list-level click; all interaction goes through the select, plus,
        // minus and photo views.
        return false;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        mDeleteListener = listener;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnChangeCountListener(OnChangeCountListener listener) {
        mChangeCountListener = listener;
    }

    /**
     * Fired by the delete button; the owner decides which entries to remove, for example by
     * reading the isSelect flags.
     */
    public interface OnDeleteListener {
        void onDelete();
    }

    public interface onItemClickListener {
        void onItemClick(String id);
    }

    /**
     * Receives the cart entry id (getId) and the new quantity after the local update.
     */
    public interface OnChangeCountListener {
        void onChangeCount(String id, int num);
    }
}

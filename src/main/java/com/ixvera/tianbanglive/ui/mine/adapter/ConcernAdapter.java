/*
 * Shows a list of ConcernBean entries, each in a swipe-menu row with an avatar, a name and a
 * follower count. Tapping the dot icon reveals the delete button and expands the swipe menu.
 * Tapping delete posts the entry's id and type to the server, and only a successful reply removes
 * the row locally. A tap on the row body is passed to the item click listener held by the base
 * adapter.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.bean.ConcernBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.io.IOException;

import okhttp3.Call;

public class ConcernAdapter extends AFinalRecyclerViewAdapter<ConcernBean> {

    public ConcernAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with the parent only for its layout params; RecyclerView attaches
        // the view itself.
        return new ConcernViewHolder(m_Inflater.inflate(R.layout.item_concern, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // This cast holds because every holder this adapter binds comes from
        // onCreateCustomerViewHolder.
        ConcernViewHolder mHolder = (ConcernViewHolder) holder;
        mHolder.setContent(getItem(position), position);
    }

    protected class ConcernViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_concern)
        CircleImageView ivConcern;
        @BindView(R.id.iv_dot)
        ImageView ivDot;
        @BindView(R.id.tv_concern_name)
        TextView tvConcernName;
        @BindView(R.id.tv_concern_attention)
        TextView tvConcernAttention;
        @BindView(R.id.btnTop)
        Button btnTop;
        @BindView(R.id.btnUnRead)
        Button btnUnRead;
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.sml)
        SwipeMenuLayout sml;
        @BindView(R.id.llyt_item)
        LinearLayout llytItem;

        public ConcernViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated ConcernViewHolder_ViewBinding
            // before any bind uses them.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(ConcernBean mBean, int position) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getImgUrl()), ivConcern, m_Activity, R.mipmap.ic_default_header);
            tvConcernName.setText(mBean.getName() + "");
            // The follower count is followed by a fixed suffix, and the number is concatenated
            // directly into the text.
            tvConcernAttention.setText(mBean.getAttentionNum() + "人关注");
            sml.computeScroll();
            // The delete handler captures the position at bind time. After a successful delete,
            // notifyDataSetChanged rebinds every row, which refreshes the positions captured in
            // the other rows.
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete(position, mBean.getId(), mBean.getTypeId());
                }
            });
            ivDot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete button is made visible before the menu expands, so the expanded
                    // menu shows it.
                    btnDelete.setVisibility(View.VISIBLE);
                    sml.smoothExpand();
                }
            });
            llytItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click listener is optional, so a row tap does nothing when none is set.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }

    /**
     * Shows a loading dialog, then posts the id and type to the MINE_ADD_CONCERN endpoint. Each of
     * the three outcomes (success, server error, transport failure) dismisses the dialog.
     */
    private void delete(int position, String id, String typeId) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_ADD_CONCERN)
                .addParam("id", id + "")
                .addParam("type", typeId + "")
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                        // Removes by index using the position captured when the row was bound. The
                        // full redraw that follows rebinds every row against the shortened list.
                        getList().remove(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server-reported error leaves the list unchanged and shows the server's
                        // message.
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A transport failure shows a generic error string from resources instead
                        // of the exception's message.
                        ToastUtils.show(m_Activity, m_Activity.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

}

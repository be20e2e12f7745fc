/*
 * Shows each user who entered the live room as a round avatar, one CTMessageBean per row. Binding
 * loads the bean's avatar through ImageUtils, passing the launcher icon resource, and sets a click
 * listener. The listener hands the bean and its row position to the registered
 * OnUserClickListener; taps do nothing while none is set.
 */
package com.ixvera.tianbanglive.ui.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.live.socket.CTMessageBean;
import com.ixvera.tianbanglive.ui.live.widget.CircleImageView;

/**
 * @description 进入房间的用户显示列表
 */
public class LiveEnterRoomUserAdapter extends AFinalRecyclerViewAdapter<CTMessageBean> {

    public LiveEnterRoomUserAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MyViewHolder(m_Inflater.inflate(R.layout.item_live_enter_room_user, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.setContent(getItem(position), position);
    }

    public class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.civ_user_photo)
        CircleImageView civUserPhoto;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final CTMessageBean ctMessageBean, final int position) {
            // m_Activity from the base adapter supplies the context for image loading.
            ImageUtils.getPic(ctMessageBean.getAvatar(), civUserPhoto, m_Activity, R.mipmap.ic_launcher);
            // Replaced on every bind so a recycled avatar reports its current bean and position.
            civUserPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickUserMain(ctMessageBean, position);
                    }
                }
            });
        }
    }

    /**
     * 监听点击事件
     */
    private OnUserClickListener mListener;

    /**
     * May be set or replaced at any time; each click reads the current value.
     */
    public void setListener(OnUserClickListener listener) {
        this.mListener = listener;
    }

    public interface OnUserClickListener {
        void onClickUserMain(CTMessageBean ctMessageBean, int position);
    }
}

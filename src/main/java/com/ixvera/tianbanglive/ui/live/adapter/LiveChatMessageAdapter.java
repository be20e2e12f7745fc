/*
 * Renders each live-room socket message as one line of chat text, choosing wording and colour from
 * the first entry of the message by its method name, message type and action, and showing admins'
 * names in gold. Tapping a SendMsg row opens a popup of user actions. When the adapter was built
 * for the broadcaster side the popup shows every option; otherwise it shows options only if the
 * current user is in the admin list. Option taps close the popup and are forwarded, with the
 * message and its row position, to the registered OnButtonClickListener.
 */
package com.ixvera.tianbanglive.ui.live.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.live.bean.AdminManagerBean;
import com.ixvera.tianbanglive.ui.live.socket.CTMessageBean;
import com.ixvera.tianbanglive.ui.live.socket.SocketResponseBodyBean;
import com.ixvera.tianbanglive.ui.live.socket.SocketResponseHeaderBean;
import com.ixvera.tianbanglive.ui.live.widget.CustomPopWindow;
import com.tencent.cos.xml.utils.StringUtils;

import java.util.List;

/**
 * @description 聊天消息显示列表
 */
public class LiveChatMessageAdapter extends AFinalRecyclerViewAdapter<SocketResponseHeaderBean> {

    /**
     * Holds the most recently opened popup so the option listener can dismiss it; each row tap
     * replaces it with a new window.
     */
    private CustomPopWindow mPopWindow;

    /**
     * Fixed by the constructor; when true, the popup reveals all options without consulting the
     * admin list.
     */
    private boolean mIsOpenLive = false;

    // 管理员管理实体类
    private List<AdminManagerBean> mAdminManagerBeanList;

    /**
     * Rebinds every row because gold highlighting is decided at bind time from this list; popups
     * read it when they open.
     */
    public void setAdminManagerBeanList(List<AdminManagerBean> adminManagerBeanList) {
        this.mAdminManagerBeanList = adminManagerBeanList;
        notifyDataSetChanged();
    }

    /**
     * Linear scan comparing each admin id, turned into a String, with userId; returns false when
     * no list is set or it is empty, and a null userId never matches.
     */
    private boolean isContainsManagerList(String userId) {
        if (mAdminManagerBeanList == null) {
            return false;
        }
        for (int i = 0; i < mAdminManagerBeanList.size(); i++) {
            if (String.valueOf(mAdminManagerBeanList.get(i).getId()).equals(userId)) {
                return true;
            }
        }
        return false;
    }

    public LiveChatMessageAdapter(Activity context, boolean isOpenLive) {
        super(context);
        this.mIsOpenLive = isOpenLive;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        return new MyViewHolder(m_Inflater.inflate(R.layout.item_live_chat_message, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // The position is captured so popup callbacks can report which row was tapped.
        myHolder.setContent(getItem(position), position);
    }

    public class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;
        @BindView(R.id.rlyt_message)
        RelativeLayout rlytMessage;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every branch reads getMsg().get(0), so each message must carry at least one entry.
         */
        private void setContent(final SocketResponseHeaderBean responseHeaderBean, final int position) {
            // 聊天消息 - 非系统消息
            if ("SendMsg".equals(responseHeaderBean.getMsg().get(0).get_method_())) {
                // Type 2 is a chat comment; heart 1 marks a like notice, shown as name followed
                // directly by content with no separator.
                if ("2".equals(responseHeaderBean.getMsg().get(0).getMsgtype())) {// 评论
                    if ("1".equals(responseHeaderBean.getMsg().get(0).getHeart())) {// 点赞
                        if (isContainsManagerList(responseHeaderBean.getMsg().get(0).getUid())) {
                            tvMessageContent.setText(Html.fromHtml("<font color='#ffd700'>" + responseHeaderBean.getMsg().get(0).getUname() + responseHeaderBean.getMsg().get(0).getCt() + "</font>"));
                        } else {
                            tvMessageContent.setText(responseHeaderBean.getMsg().get(0).getUname() + responseHeaderBean.getMsg().get(0).getCt());
                            tvMessageContent.setTextColor(Color.parseColor("#D59CFF"));
                        }
                    } else {
                        if (isContainsManagerList(responseHeaderBean.getMsg().get(0).getUid())) {
                            // Only the name and colon sit inside the gold font span; the content
                            // follows in the view's current text colour.
                            tvMessageContent.setText(Html.fromHtml("<font color='#ffd700'>" + responseHeaderBean.getMsg().get(0).getUname() + ":</font>" + responseHeaderBean.getMsg().get(0).getCt()));
                        } else {
                            tvMessageContent.setText(responseHeaderBean.getMsg().get(0).getUname() + ": " + responseHeaderBean.getMsg().get(0).getCt());
                            tvMessageContent.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                } else if ("0".equals(responseHeaderBean.getMsg().get(0).getMsgtype())) {// 进入观看直播间

                    // Type 0 carries the entering user as a JSON string in ct, so the admin check
                    // uses the parsed id rather than the message uid.
                    CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(responseHeaderBean.getMsg().get(0).getCt(), CTMessageBean.class);
                    if (isContainsManagerList(ctMessageBean.getId())) {
                        tvMessageContent.setText(Html.fromHtml("<font color='#ffd700'>" + ctMessageBean.getUser_nickname() + "进入了房间" + "</font>"));
                    } else {
                        tvMessageContent.setText(ctMessageBean.getUser_nickname() + "进入了房间");
                        tvMessageContent.setTextColor(Color.parseColor("#D59CFF"));
                    }
                }
            } else if ("SystemNot".equals(responseHeaderBean.getMsg().get(0).get_method_())) {// 系统消息
                tvMessageContent.setText("系统消息：" + responseHeaderBean.getMsg().get(0).getCt());
                tvMessageContent.setTextColor(Color.parseColor("#D59CFF"));
            } else if ("SendGift".equals(responseHeaderBean.getMsg().get(0).get_method_())) {// 送礼物消息
                // ct holds JSON here as well; only gift_name from it is shown after the sender's
                // name.
                CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(responseHeaderBean.getMsg().get(0).getCt(), CTMessageBean.class);

                tvMessageContent.setText(responseHeaderBean.getMsg().get(0).getUname() + ":送了一个" + ctMessageBean.getGift_name());
                tvMessageContent.setTextColor(Color.parseColor("#D59CFF"));

            } else if ("SendRedEnvelopes".equals(responseHeaderBean.getMsg().get(0).get_method_())) {// 红包消息

                // Action 81 with type 2 shows the sender's text; action 80 with type 1 is the
                // broadcaster's red-envelope notice; other pairs set nothing.
                if ("81".equals(responseHeaderBean.getMsg().get(0).getAction()) && "2".equals(responseHeaderBean.getMsg().get(0).getMsgtype())) {
                    tvMessageContent.setText(responseHeaderBean.getMsg().get(0).getUname() + "：" + responseHeaderBean.getMsg().get(0).getCt());
                    tvMessageContent.setTextColor(Color.parseColor("#D59CFF"));
                } else if ("80".equals(responseHeaderBean.getMsg().get(0).getAction()) && "1".equals(responseHeaderBean.getMsg().get(0).getMsgtype())) {
                    tvMessageContent.setText("主播发送了一个红包");
                    tvMessageContent.setTextColor(Color.parseColor("#D59CFF"));
                }
            } else if ("ShutUpUser".equals(responseHeaderBean.getMsg().get(0).get_method_())) {
                // 禁言逻辑
                if ("1".equals(responseHeaderBean.getMsg().get(0).getAction()) && "4".equals(responseHeaderBean.getMsg().get(0).getMsgtype())) {
                    // toname names the muted user when present; uname is used only when toname is
                    // null.
                    if (responseHeaderBean.getMsg().get(0).getToname() != null) {
                        tvMessageContent.setText("系统提示:" + responseHeaderBean.getMsg().get(0).getToname() + "被禁言5分钟");
                    } else {
                        tvMessageContent.setText("系统提示:" + responseHeaderBean.getMsg().get(0).getUname() + "被禁言5分钟");
                    }
                    tvMessageContent.setTextColor(Color.parseColor("#D59CFF"));
                }
            } else if ("KickUser".equals(responseHeaderBean.getMsg().get(0).get_method_())) {// 踢出直播间逻辑
                if ("2".equals(responseHeaderBean.getMsg().get(0).getAction()) && "4".equals(responseHeaderBean.getMsg().get(0).getMsgtype())) {
                    // Concatenation with an empty string turns a null ct into the text "null"
                    // rather than passing null to setText.
                    tvMessageContent.setText("" + responseHeaderBean.getMsg().get(0).getCt());
                    tvMessageContent.setTextColor(Color.parseColor("#D59CFF"));
                }
            }

            // A new listener is set on every bind so a recycled row opens the popup for its
            // current message; taps on non-SendMsg rows do nothing.
            rlytMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("SendMsg".equals(responseHeaderBean.getMsg().get(0).get_method_())) {
                        openUserInfoOptionPop(rlytMessage, responseHeaderBean, position);
                    }
                }
            });
        }

    }

    /**
     * 打开用户信息操作选择框
     */
    private void openUserInfoOptionPop(RelativeLayout rlytEndLive, final SocketResponseHeaderBean responseHeaderBean, final int position) {
        // Inflated with a null parent because the view becomes the popup's content, not a child of
        // the list.
        View popupView = LayoutInflater.from(m_Activity).inflate(R.layout.pop_user_info_options, null);
        handleLogic(popupView, responseHeaderBean, position);
        mPopWindow = new CustomPopWindow
                .PopupWindowBuilder(m_Activity)
                .setView(popupView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .create();
        // showAsDropDown places the popup below the row plus the y offset. For a 60 px row and a
        // popup reporting 200 px, the offset is -270, so the popup top lands 210 px above the row
        // top and its bottom 10 px above the row.
        mPopWindow.showAsDropDown(rlytEndLive, 0, -(rlytEndLive.getHeight() + mPopWindow.getHeight() + 10));
    }

    private void handleLogic(View contentView, final SocketResponseHeaderBean responseHeaderBean, final int position) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before dispatch, even when no listener is registered.
                if (mPopWindow != null) {
                    mPopWindow.dissmiss();
                }

                if (onButtonClickListener == null) {
                    return;
                }

                // Only the four option rows get this listener, so no other ids reach the switch.
                switch (v.getId()) {
                    case R.id.rlyt_user_main:
                        onButtonClickListener.onClickUserMain(responseHeaderBean, position);
                        break;
                    case R.id.rlyt_set_manager:
                        onButtonClickListener.onClickSetManager(responseHeaderBean, position);
                        break;
                    case R.id.rlyt_lahei:
                        onButtonClickListener.onClickLaHei(responseHeaderBean, position);
                        break;
                    case R.id.rlyt_jin_yan:
                        onButtonClickListener.onClickJinYan(responseHeaderBean, position);
                        break;
                }
            }
        };

        // All entries except the user-main row start hidden; the branches below reveal options by
        // role.
        contentView.findViewById(R.id.rlyt_set_manager).setVisibility(View.GONE);
        contentView.findViewById(R.id.line_set_manager).setVisibility(View.GONE);
        contentView.findViewById(R.id.rlyt_jin_yan).setVisibility(View.GONE);
        contentView.findViewById(R.id.line_jin_yan).setVisibility(View.GONE);
        contentView.findViewById(R.id.rlyt_lahei).setVisibility(View.GONE);
        contentView.findViewById(R.id.line_user_main).setVisibility(View.GONE);


        // Broadcaster side: every option, including set-manager and its dividers, is shown.
        if (mIsOpenLive) {
            contentView.findViewById(R.id.line_user_main).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.rlyt_set_manager).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.line_set_manager).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.rlyt_lahei).setVisibility(View.VISIBLE);

            contentView.findViewById(R.id.rlyt_jin_yan).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.line_jin_yan).setVisibility(View.VISIBLE);

        } else {
            // A viewer who is an admin may blacklist or mute others; set-manager and the user-main
            // divider stay hidden, and no extra options appear on the admin's own messages.
            if (isContainsManagerList(MyApplication.mPreferenceProvider.getUId())) {//若是管理员，就又对应管理权限
                if ("2".equals(responseHeaderBean.getMsg().get(0).getMsgtype())) {//发言消息
                    // getUid must be non-null here, since equals is called on it.
                    if (!responseHeaderBean.getMsg().get(0).getUid().equals(MyApplication.mPreferenceProvider.getUId())) {
                        contentView.findViewById(R.id.rlyt_lahei).setVisibility(View.VISIBLE);
                        contentView.findViewById(R.id.line_jin_yan).setVisibility(View.VISIBLE);
                        contentView.findViewById(R.id.rlyt_jin_yan).setVisibility(View.VISIBLE);
                    }
                } else {//进房消息
                    // Any message not of type 2 is read as an entry message with JSON in ct; the
                    // null and empty checks keep the options hidden when no id can be read.
                    CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(responseHeaderBean.getMsg().get(0).getCt(), CTMessageBean.class);
                    if (ctMessageBean != null && !StringUtils.isEmpty(ctMessageBean.getId()) && !ctMessageBean.getId().equals(MyApplication.mPreferenceProvider.getUId())) {
                        contentView.findViewById(R.id.rlyt_lahei).setVisibility(View.VISIBLE);
                        contentView.findViewById(R.id.line_jin_yan).setVisibility(View.VISIBLE);
                        contentView.findViewById(R.id.rlyt_jin_yan).setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Listeners are attached to all four rows even when hidden; GONE rows cannot be tapped.
        contentView.findViewById(R.id.rlyt_user_main).setOnClickListener(listener);
        contentView.findViewById(R.id.rlyt_set_manager).setOnClickListener(listener);
        contentView.findViewById(R.id.rlyt_lahei).setOnClickListener(listener);
        contentView.findViewById(R.id.rlyt_jin_yan).setOnClickListener(listener);
    }

    /**
     * 按钮点击事件
     */
    public interface OnButtonClickListener {
        void onClickUserMain(SocketResponseHeaderBean responseHeaderBean, int position);

        void onClickSetManager(SocketResponseHeaderBean responseHeaderBean, int position);

        void onClickLaHei(SocketResponseHeaderBean responseHeaderBean, int position);

        void onClickJinYan(SocketResponseHeaderBean responseHeaderBean, int position);
    }

    /**
     * Optional; without it option taps only close the popup.
     */
    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

}

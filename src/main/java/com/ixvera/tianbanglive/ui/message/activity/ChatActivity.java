/*
 * Shows a chat with the user whose id comes in the "userId" extra, using the Hyphenate EMClient
 * chat manager to send and store the messages. initData sets the title from "nickName", shows a
 * goods header with name and price when a goods name is passed, and then draws the conversation.
 * Each send hands a text message to the SDK and redraws the whole list from the SDK's
 * conversation.
 */
package com.ixvera.tianbanglive.ui.message.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;

/**
 * 聊天页（extras: nickName, userId, isService, 商品咨询时 goodsName、goodsPrice、goodsType、goodsPicture、goodsId）
 */
public class ChatActivity extends BaseActivity {
    @BindView(R.id.llyt_goods)
    LinearLayout llytGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.llyt_message)
    LinearLayout llytMessage;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Empty until initData copies the "userId" extra into it, and both sending and the
     * conversation lookup use this id; a missing extra leaves it null.
     */
    private String mUserId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initData() {
        initTitle(getIntent().getStringExtra("nickName"));
        mUserId = getIntent().getStringExtra("userId");
        String goodsName = getIntent().getStringExtra("goodsName");
        // 商品咨询：顶部展示商品
        if (!StringUtils.isEmpty(goodsName)) {
            llytGoods.setVisibility(View.VISIBLE);
            tvGoodsName.setText(goodsName);
            tvGoodsPrice.setText("¥" + getIntent().getStringExtra("goodsPrice"));
        } else {
            llytGoods.setVisibility(View.GONE);
        }
        showMessages();
    }

    @OnClick({R.id.tv_send})
    public void onViewClicked(View view) {
        // The text is trimmed first, so input of only spaces counts as empty and gets the toast
        // instead of being sent.
        String content = etContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            toast("请输入内容");
            return;
        }
        // The text goes to the SDK and the field is cleared at once; the redraw right after reads
        // the conversation back from the SDK and does not add the typed text to the screen itself.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(content, mUserId));
        etContent.setText("");
        showMessages();
    }

    /**
     * 显示会话消息
     */
    private void showMessages() {
        // Clearing first keeps each redraw from adding rows twice; when no conversation exists yet
        // the list stays empty.
        llytMessage.removeAllViews();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(mUserId);
        if (conversation == null) {
            return;
        }
        for (EMMessage message : conversation.getAllMessages()) {
            // Each message becomes a plain TextView that holds only its body text, with no sender
            // or time.
            TextView tvMessage = new TextView(mContext);
            tvMessage.setText(message.getBody().getMessage());
            llytMessage.addView(tvMessage);
        }
    }
}

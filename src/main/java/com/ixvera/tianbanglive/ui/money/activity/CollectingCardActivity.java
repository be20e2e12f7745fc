/*
 * Runs the card-collecting screen: it loads the remaining draw count and the owned cards, and lets
 * the user draw a card or redeem a full set. Both actions share post, which sends a POST without
 * parameters and, on success, reloads the screen through getData so the count and card list match
 * the server after the action. Every request shows the shared loading dialog, and each callback
 * dismisses it before touching views.
 */
package com.ixvera.tianbanglive.ui.money.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.money.bean.CardBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 集卡：抽卡、集齐后兑换奖励
 */
public class CollectingCardActivity extends BaseActivity {
    @BindView(R.id.tv_draw_num)
    TextView tvDrawNum;
    @BindView(R.id.llyt_cards)
    LinearLayout llytCards;
    @BindView(R.id.tv_pumping)
    TextView tvPumping;
    @BindView(R.id.tv_conversion)
    TextView tvConversion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collecting_card;
    }

    @Override
    protected void initData() {
        initTitle("集卡");
        getData();
    }

    //我的卡片
    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MONEY_COLLECTION_CARD)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                tvDrawNum.setText("剩余抽卡次数：" + JSONUtils.parserObject(data, "drawNum", String.class));
                List<CardBean> cards = JSONUtils.parserArray(data, "cardList", CardBean.class);
                // Old card views are removed before the null check, so a response without cardList
                // leaves the container empty instead of showing the previous cards.
                llytCards.removeAllViews();
                if (cards == null) return;
                for (CardBean card : cards) {
                    TextView tv = new TextView(mContext);
                    // Each card becomes one plain TextView built at runtime, such as "<name> ×3".
                    tv.setText(card.getCardName() + " ×" + card.getNum());
                    llytCards.addView(tv);
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * Both buttons route here; the view id chooses which endpoint post calls, and any other id
     * does nothing.
     */
    @OnClick({R.id.tv_pumping, R.id.tv_conversion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pumping:
                //抽卡
                post(NetUrlUtils.MONEY_PUMPING_CARD);
                break;
            case R.id.tv_conversion:
                //集齐兑换
                post(NetUrlUtils.MONEY_CALL_GOOD);
                break;
        }
    }

    /**
     * On success the server message is toasted and getData reloads the count and cards; on error
     * the server message is toasted; on network failure a fixed string is shown. Neither failing
     * case reloads the screen.
     */
    private void post(String url) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(url)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // getData opens its own loading dialog right after this one is dismissed.
                getData();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }
}

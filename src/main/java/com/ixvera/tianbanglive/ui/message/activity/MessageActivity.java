/*
 * Lists the message categories, each with its latest entry and unread count, and opens the
 * matching screen on tap. initData sets up the list and adapter once. onResume reloads the data
 * from the server each time the screen returns to the foreground, so the list is fetched again
 * after the user comes back from a category screen.
 */
package com.ixvera.tianbanglive.ui.message.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.message.adapter.MessageAdapter;
import com.ixvera.tianbanglive.ui.message.bean.MessageBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 消息中心：系统消息、订单消息、视频消息，各显示最新一条与未读数；回到本页时刷新未读数
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private MessageAdapter mMessageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        initTitle("消息中心");
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mMessageAdapter = new MessageAdapter(mContext);
        rvList.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MessageBean>() {
            @Override
            public void onItemClick(View view, int position, MessageBean bean) {
                // The type is turned into text before matching, so 1, 2 and 3 open the system,
                // order and video screens; any other value, null included, opens nothing.
                switch ("" + bean.getType()) {
                    case "1":
                        MyApplication.openActivity(mContext, SystemActivity.class);
                        break;
                    case "2":
                        MyApplication.openActivity(mContext, OrderMessageActivity.class);
                        break;
                    case "3":
                        MyApplication.openActivity(mContext, VideoMessageActivity.class);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, MessageBean bean) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initData, so initData needs no fetch
        // of its own.
        getDataList();
    }

    private void getDataList() {
        // Shows a loading dialog on every refresh; each callback below closes it before doing
        // anything else.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MESSAGE_LIST)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mMessageAdapter.refreshList(JSONUtils.jsonString2Beans(data, MessageBean.class));
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Server errors show the server's message; a transport failure shows the generic
                // error string.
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

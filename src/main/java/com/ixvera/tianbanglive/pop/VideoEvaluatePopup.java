/*
 * Presents a full-screen comment sheet for one video, with a paged pull-to-refresh comment list, a
 * text box, an emoji pager and send controls. The constructor stores the video and user ids and
 * the count callback, then init binds the views, wires the adapter, refresh layout and emoji
 * pager, and loads page 1 at once. mPage is shared by the refresh listeners, evaluateList and
 * submitEvaluate, and it decides whether a response replaces the list or extends it. Clicking a
 * comment makes it the reply target in mFirstCommentId. The next submission sends that target, and
 * a successful one clears it.
 */
package com.ixvera.tianbanglive.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.EmojiVpAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.adapter.VideoEvaluateAdapter;
import com.ixvera.tianbanglive.pop.bean.VideoEvaluateBean;
import com.ixvera.tianbanglive.ui.video.bean.ResponseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 点播评论弹窗
 *
 * @类名：点播评论弹窗
 */

public class VideoEvaluatePopup extends PopupWindow {

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.llyt_bottom)
    LinearLayout llyttBottom;
    @BindView(R.id.rlv_evaluate)
    RecyclerView rlvEvaluate;
    @BindView(R.id.rl_pop)
    LinearLayout rlPop;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.vp_emoji)
    ViewPager vpEmoji;
    @BindView(R.id.llyt_point)
    LinearLayout llytPoint;
    @BindView(R.id.fl_emoji)
    FrameLayout flEmoji;
    @BindView(R.id.tv_send)
    TextView tvSend;
    private Activity mContext;
    private View view;
    private VideoEvaluateAdapter mEvaluateAdapter;
    /**
     * Sent as given in request parameters; the constructor overwrites this default, as it does
     * mUserId.
     */
    private String mVideoId = "";
    private String mUserId = "";
    /**
     * 1-based page number for the next list request. Refresh and a successful post set it to 1,
     * and load-more raises it by one before fetching.
     */
    private int mPage = 1;
    /**
     * Holds only the latest page's parse result; the accumulated list lives in the adapter.
     */
    private List<VideoEvaluateBean> mEvaluateBeans = new ArrayList<>();
    /**
     * Id of the comment being replied to. Empty means a top-level comment, and the id is sent as
     * replyDiscussId only when non-empty.
     */
    private String mFirstCommentId = "";
    /**
     * Notified after each successful post so the caller can update its comment count; it may be
     * null.
     */
    private AddCommentNum mAddCommentNum;
    private InputMethodManager imm;

    public VideoEvaluatePopup(Activity context, String videoId, String userId, AddCommentNum addCommentNum) {
        super(context);
        mVideoId = videoId;
        mUserId = userId;
        mContext = context;
        mAddCommentNum = addCommentNum;
        init();
    }

    private void init() {
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_video_evaluate, null);
        // Binding must run before any view field is touched below, since every bound field is null
        // until this call.
        ButterKnife.bind(this, view);
        rlvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mEvaluateAdapter = new VideoEvaluateAdapter(mContext);
        rlvEvaluate.setAdapter(mEvaluateAdapter);
        // When an item asks for more replies, its discussId and adapter position go to
        // getResponseList, which fills in that item's replies.
        mEvaluateAdapter.setmShowMoreComment(new VideoEvaluateAdapter.SetShowMoreComment() {
            @Override
            public void setOnShow(String discussId, int position) {
                getResponseList(discussId, position);
            }
        });
        mEvaluateAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<VideoEvaluateBean>() {
            @Override
            public void onItemClick(View itemView, int position, VideoEvaluateBean data) {
                // Marks the tapped comment as the reply target and opens the keyboard; the target
                // stays set until a post succeeds.
                mFirstCommentId = "" + data.getId();
                SoftInputUtils.showKeyboard(edtContent);
            }

            @Override
            public void onItemLongClick(View itemView, int position, VideoEvaluateBean data) {

            }
        });
        initRefreshLayout();
        initIndicator();
        // 评论列表
        evaluateList();

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A view keeps only its latest click listener, so the ivEmoji listener set further down
        // replaces this send-on-click handler.
        ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送评论
                String content = edtContent.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.show(mContext, "请输入评价内容");
                    return;
                }
                submitEvaluate(content);
            }
        });
        // 设置弹窗的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                int height = v.findViewById(R.id.rl_pop).getTop();
                int y = (int) event.getY();
                int bottom = v.findViewById(R.id.rl_pop).getBottom();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Same outside-release rule as TipsPopup, measured against rl_pop's top and
                    // bottom; every touch on the root is consumed.
                    if (y < height || y > bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        edtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the keyboard's send action with the same empty check as tvSend. It
                // returns true to consume the action even when the text is empty, and returns
                // false for other actions so they get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = edtContent.getText().toString().trim();
                    if (StringUtils.isEmpty(content)) {
                        ToastUtils.show(mContext, "请输入评价内容");
                        return true;
                    }
                    submitEvaluate(content);
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Toggles between the emoji panel and the keyboard. Opening the panel hides the keyboard
        // and swaps the emoji icon for the send button; closing it reverses the swap and reopens
        // the keyboard.
        ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flEmoji.getVisibility() == View.VISIBLE) {
                    flEmoji.setVisibility(View.GONE);
                    tvSend.setVisibility(View.GONE);
                    ivEmoji.setVisibility(View.VISIBLE);
                    showSoftInput();
                } else {
                    hideSoftInput();
                    flEmoji.setVisibility(View.VISIBLE);
                    tvSend.setVisibility(View.VISIBLE);
                    ivEmoji.setVisibility(View.GONE);
                }
            }
        });
        edtContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the text box while the panel is open closes the panel and puts the emoji
                // icon back in place of the send button.
                if (flEmoji.getVisibility() == View.VISIBLE) {
                    flEmoji.setVisibility(View.GONE);
                    tvSend.setVisibility(View.GONE);
                    ivEmoji.setVisibility(View.VISIBLE);
                }
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送评论
                String sendContent = edtContent.getText().toString().trim();
                if (StringUtils.isEmpty(sendContent)) {
                    ToastUtils.show(mContext, "请输入评价内容");
                    return;
                }
                submitEvaluate(sendContent);
            }
        });
    }

    /**
     * 评论列表
     */
    private void evaluateList() {
        // A loading dialog is shown first, and every callback branch dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_EVALUATE_LIST)
                .addParam("videoId", "" + mVideoId)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Parses the records array of the response; the page-1 branch replaces the
                        // adapter content and later pages append to it.
                        mEvaluateBeans = JSONUtils.parserArray(result, "records", VideoEvaluateBean.class);
                        // Example: after a refresh mPage is 1, so a non-empty result replaces the
                        // list and re-enables load-more, while an empty result clears the list,
                        // shows the empty view and stops load-more. With mPage at 3, an empty
                        // result only stops load-more.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mEvaluateBeans != null && mEvaluateBeans.size() > 0) {
                                refreshLayout.resetNoMoreData();
                                mEvaluateAdapter.refreshList(mEvaluateBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                mEvaluateAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (mEvaluateBeans != null && mEvaluateBeans.size() > 0) {
                                mEvaluateAdapter.appendToList(mEvaluateBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed first page clears the list and shows the empty view; a failed
                        // later page ends loading and turns off further load-more.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mEvaluateAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mEvaluateAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * 回复列表
     */
    private void getResponseList(String discussId, int position) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_RESPONSE_COMMENT)
                .addParam("discussId", "" + discussId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<ResponseBean> responseBeans = JSONUtils.parserArray(result, "records", ResponseBean.class);
                        if (responseBeans != null && responseBeans.size() > 0) {
                            // position is the index reported when the request began. The replies
                            // are stored on that adapter item and the whole list is redrawn; an
                            // empty or missing result leaves the item unchanged.
                            mEvaluateAdapter.getList().get(position).setResponseBeans(responseBeans);
                            mEvaluateAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 提交评论
     */
    private void submitEvaluate(String discussContent) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_EVALUATE_SUBMIT)
                .post();
        builder.addParam("videoId", "" + mVideoId)
                .addParam("discussContent", "" + discussContent)
                .addParam("userId", "" + mUserId);
        // The reply id is added only after a comment was tapped, so a post is top-level by
        // default.
        if (!StringUtils.isEmpty(mFirstCommentId)) {
            builder.addParam("replyDiscussId", "" + mFirstCommentId);
        }
        builder.build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // 刷新列表
                        mPage = 1;
                        // Along with the page reset just above, this clears the reply target and
                        // the input, then reloads from page 1 so the new comment shows. The count
                        // callback fires after the reload starts.
                        mFirstCommentId = "";
                        edtContent.setText("");
                        evaluateList();
                        if (mAddCommentNum != null) {
                            mAddCommentNum.addComment();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error the reply target and the typed text are kept, so the same post
                        // can be sent again.
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Implemented by the caller; it is called once per successful post.
     */
    public interface AddCommentNum {
        void addComment();
    }

    private void initRefreshLayout() {
        // Pull-to-refresh restarts at page 1, and load-more fetches the next page. evaluateList
        // picks its branch from mPage.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            evaluateList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            evaluateList();
        });
    }

    private void initIndicator() {
        EmojiVpAdapter adapter = new EmojiVpAdapter(mContext);
        vpEmoji.setAdapter(adapter);
        vpEmoji.setCurrentItem(0);
        // The dots in llytPoint track the current emoji page.
        adapter.setupWithPagerPoint(vpEmoji, llytPoint);
        adapter.setOnEmojiClickListener(new EmojiVpAdapter.OnEmojiClickListener() {
            @Override
            public void onClick(String emoji) {
                // The pager reports the delete key as "del", which is replayed as a DEL key press
                // so the EditText removes the character before the cursor. Any other value is
                // appended to the end of the text.
                if ("del".equals(emoji)) {
                    KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    edtContent.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                } else {
                    edtContent.append(emoji);
                }
            }
        });
    }

    private void showSoftInput() {
        if (imm != null) {
            // SHOW_FORCED asks the input method to show even without an explicit user request;
            // focus then moves to the text box.
            imm.showSoftInput(edtContent, InputMethodManager.SHOW_FORCED);
        }
        if (edtContent != null) {
            edtContent.requestFocus();
        }
    }

    private void hideSoftInput() {
        if (imm != null) {
            // Hiding needs the text box's window token; flag 0 adds no extra conditions.
            imm.hideSoftInputFromWindow(edtContent.getWindowToken(), 0);
        }
    }
}

// 替代 SmartRefreshLayout 1.x 的 com.scwang.smartrefresh.layout.SmartRefreshLayout（1.x 源库未在仓库中提供）。
// 下拉刷新交给 androidx SwipeRefreshLayout；上拉加载：内部列表滚到底部（或已在底部时继续上拉）时回调 OnLoadMoreListener。
// 注意：不能继承 scwang90 2.x/3.x 的 SmartRefreshLayout，否则单参数 lambda 调用 setOnRefreshListener 会产生歧义。
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;

/**
 * Unlike the real SmartRefreshLayout, which extends ViewGroup and draws its own header and footer,
 * this class is a SwipeRefreshLayout. Code that checks or casts for either type gets the other
 * answer, and the refresh spinner and pull gesture are that widget's.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private OnLoadMoreListener mLoadMoreListener;
    private boolean mDisableLoadMore;//是否禁止上拉加载（默认允许）
    private boolean mLoading;//正在加载更多
    private boolean mNoMoreData;//已经没有更多数据
    private View mScrollTarget;//用来判断是否已滚到底部的内部视图
    private float mDownY;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        if (listener == null) {
            super.setOnRefreshListener(null);
        } else {
            super.setOnRefreshListener(() -> listener.onRefresh(this));
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) listener);
        setOnLoadMoreListener(listener);
    }

    public void setEnableLoadMore(boolean enabled) {
        mDisableLoadMore = !enabled;
    }

    /**
     * 刷新头：由 SwipeRefreshLayout 自带的圆形进度代替
     */
    public void setRefreshHeader(@NonNull ClassicsHeader header) {
    }

    /**
     * 加载尾：不显示
     */
    public void setRefreshFooter(@NonNull ClassicsFooter footer) {
    }

    /**
     * Returns nothing, whereas the real finishRefresh and the other finish methods return the
     * layout for chaining.
     */
    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadMore() {
        mLoading = false;
    }

    /**
     * Only stops further load-more callbacks and shows nothing to the user, whereas the real
     * layout switches its footer into the no-more-data state.
     */
    public void finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
    }

    public void resetNoMoreData() {
        mNoMoreData = false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hookScrollTarget();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        hookScrollTarget();
    }

    /**
     * 找到内容里第一个可滚动的视图，监听它滚到底部
     */
    private void hookScrollTarget() {
        if (mScrollTarget != null && mScrollTarget.getParent() != null) {
            return;
        }
        mScrollTarget = null;
        ArrayDeque<View> queue = new ArrayDeque<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            //跳过 SwipeRefreshLayout 自己的圆形进度视图
            if (child instanceof ImageView && child.getClass().getName().startsWith("androidx.swiperefreshlayout")) {
                continue;
            }
            queue.add(child);
        }
        //没有可滚动的视图时，内容本身就算“已在底部”，上拉即可加载
        View content = queue.peek();
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView) {
                mScrollTarget = view;
                ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            loadMoreIfAllowed();
                        }
                    }
                });
                return;
            }
            if (view instanceof NestedScrollView || view instanceof ScrollView || view instanceof AbsListView) {
                mScrollTarget = view;
                view.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    if (scrollY >= oldScrollY && !v.canScrollVertically(1)) {
                        loadMoreIfAllowed();
                    }
                });
                return;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        mScrollTarget = content;
    }

    /**
     * 内容已在底部（或内容不满一屏）时继续上拉，也触发加载更多
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //还没有内容（只有自带的圆形进度视图）时不处理触摸：SwipeRefreshLayout 找不到子视图会空指针
        if (getChildCount() <= 1) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                hookScrollTarget();
                if (mDownY - ev.getY() > mTouchSlop && mScrollTarget != null && !mScrollTarget.canScrollVertically(1)) {
                    loadMoreIfAllowed();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void loadMoreIfAllowed() {
        if (mDisableLoadMore || mNoMoreData || mLoading || isRefreshing() || mLoadMoreListener == null) {
            return;
        }
        mLoading = true;
        mLoadMoreListener.onLoadMore(this);
    }
}

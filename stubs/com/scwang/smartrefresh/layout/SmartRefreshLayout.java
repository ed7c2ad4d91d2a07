/*
 * Extends LinearLayout, whereas the real layout is its own ViewGroup that moves the content with
 * the finger and animates the header and footer; here the content never moves.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.1's SmartRefreshLayout: a vertical layout around its content,
 * with the header above it and the footer below it, each shown only while refreshing or loading
 * more. autoRefresh(), or pulling the content down 60dp from its top, refreshes; pulling it up
 * 60dp from its bottom loads more (once enabled). finishRefresh and finishLoadMore end them.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public RefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        removeView(header);
        header = refreshHeader.getView();
        header.setVisibility(refreshing ? VISIBLE : GONE);
        addView(header, 0);
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter refreshFooter) {
        removeView(footer);
        footer = refreshFooter.getView();
        footer.setVisibility(loading ? VISIBLE : GONE);
        addView(footer);
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh unless one is running or refreshing is off; tells the listener at once. */
    public boolean autoRefresh() {
        // The real autoRefresh animates the header open and calls the listener afterwards; here
        // the listener runs before this method returns.
        if (!enableRefresh || refreshing) {
            return false;
        }
        refreshing = true;
        show(header, true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    public RefreshLayout finishRefresh() {
        refreshing = false;
        show(header, false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        show(footer, false);
        return this;
    }

    private void loadMore() {
        if (!enableLoadMore || loading) {
            return;
        }
        loading = true;
        show(footer, true);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header && getChildAt(i) != footer) {
                return getChildAt(i);
            }
        }
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float pulled = event.getY() - downY;
            // A fixed 60dp reach, checked only on release; the real layout decides from the
            // header's height as it is pulled.
            float reach = 60 * getResources().getDisplayMetrics().density;
            if (pulled > reach && !content().canScrollVertically(-1)) {
                autoRefresh();
            } else if (-pulled > reach && !content().canScrollVertically(1)) {
                loadMore();
            }
        }
        return super.dispatchTouchEvent(event);
    }
}

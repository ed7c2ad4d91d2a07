/*
 * Shifts the whole vertical stack of header, content and footer by changing only the header's top
 * margin. A margin above -barHeight brings the header into view, and one below it pushes the
 * content up to show the footer. Touches are intercepted only once direction() picks a pull, so
 * ordinary scrolls still reach the child. release() either enters the busy state and calls a
 * listener or snaps back. While busy, direction() returns no pull until a finish call runs
 * reset().
 */
package com.norvador.security.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps one scrolling child (a ListView). Pulling down while the child is at its top reveals a
 * header and, released past the header's height, starts a refresh; pulling up at its bottom does
 * the same with a footer and a load. The state lasts until the matching finish call.
 */
public class PullToRefreshView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterLoadListener {
        void onFooterLoad(PullToRefreshView view);
    }

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    /**
     * 50dp in pixels, e.g. a display density of 2 gives 100.
     */
    private final int mBarHeight;
    private final int mTouchSlop;
    private final TextView mHeader;
    private final TextView mFooter;
    private View mContent;
    private float mDownY;
    private int mPull = PULL_NONE;
    /**
     * Set by release when a refresh or load starts and cleared only by reset; while it is set no
     * new pull can begin.
     */
    private boolean mBusy;
    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private OnFooterLoadListener mOnFooterLoadListener;

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mBarHeight = (int) (50 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = newBar(context);
        mFooter = newBar(context);
    }

    private TextView newBar(Context context) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(0xFF666666);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read before the header is added, because addView at index 0 shifts the content to index
        // 1.
        mContent = getChildAt(0);
        // The header sits one bar height above the top edge and the footer below the content, so
        // both stay hidden until the header's top margin moves.
        LayoutParams headerParams = new LayoutParams(LayoutParams.MATCH_PARENT, mBarHeight);
        headerParams.topMargin = -mBarHeight;
        addView(mHeader, 0, headerParams);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mBarHeight));
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        mOnHeaderRefreshListener = listener;
    }

    public void setOnFooterLoadListener(OnFooterLoadListener listener) {
        mOnFooterLoadListener = listener;
    }

    public void onHeaderRefreshFinish() {
        reset();
    }

    public void onFooterLoadFinish() {
        reset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mPull = PULL_NONE;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && mPull == PULL_NONE) {
            // Once a direction is chosen, returning true takes the rest of the gesture away from
            // the child.
            mPull = direction(event.getY() - mDownY);
        }
        return mPull != PULL_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                // Claiming the down event keeps the following moves coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                if (mPull == PULL_NONE) {
                    mPull = direction(dy);
                }
                if (mPull == PULL_DOWN) {
                    // The drag is halved: with a 100px bar, dy 240 moves the margin to
                    // -100+120=20, and the text switches because 120 >= 100.
                    mHeader.setText(dy / 2 >= mBarHeight ? "松开刷新" : "下拉刷新");
                    setHeaderMargin(-mBarHeight + (int) Math.max(0, dy / 2));
                } else if (mPull == PULL_UP) {
                    mFooter.setText(-dy / 2 >= mBarHeight ? "松开加载" : "上拉加载更多");
                    // Pulling up with dy -240 gives -100-120=-220. That is at or below -200, so
                    // release starts a load.
                    setHeaderMargin(-mBarHeight + (int) Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int direction(float dy) {
        if (mBusy || mContent == null) {
            return PULL_NONE;
        }
        // canScrollVertically(-1) is false when the child is at its top, and (1) is false when it
        // is at its bottom. The finger must also move past the touch slop.
        if (dy > mTouchSlop && !mContent.canScrollVertically(-1)) {
            return PULL_DOWN;
        }
        if (dy < -mTouchSlop && !mContent.canScrollVertically(1)) {
            return PULL_UP;
        }
        return PULL_NONE;
    }

    private void release() {
        int margin = ((LayoutParams) mHeader.getLayoutParams()).topMargin;
        // A margin of 0 or more needs a finger drag of at least twice the bar height. Without a
        // listener, the bar just snaps back.
        if (mPull == PULL_DOWN && margin >= 0 && mOnHeaderRefreshListener != null) {
            mBusy = true;
            mHeader.setText("正在刷新...");
            setHeaderMargin(0);
            mOnHeaderRefreshListener.onHeaderRefresh(this);
        } else if (mPull == PULL_UP && margin <= -2 * mBarHeight && mOnFooterLoadListener != null) {
            mBusy = true;
            mFooter.setText("正在加载...");
            // A margin of -2 bar heights keeps the footer fully in view while the load runs.
            setHeaderMargin(-2 * mBarHeight);
            mOnFooterLoadListener.onFooterLoad(this);
        } else {
            setHeaderMargin(-mBarHeight);
        }
        // Cleared so the next gesture decides its direction afresh.
        mPull = PULL_NONE;
    }

    private void reset() {
        mBusy = false;
        mPull = PULL_NONE;
        // Moves the stack back to its rest position, with the header just above the top edge.
        setHeaderMargin(-mBarHeight);
    }

    private void setHeaderMargin(int topMargin) {
        LayoutParams params = (LayoutParams) mHeader.getLayoutParams();
        params.topMargin = topMargin;
        mHeader.setLayoutParams(params);
    }
}

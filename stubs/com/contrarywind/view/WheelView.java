/*
 * Unlike wheelview 4, which scrolls the wheel while the finger drags and flings it on release,
 * this stub draws a still wheel and moves the selection only when the finger lifts.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

/**
 * Stand-in for wheelview 4's WheelView: draws five rows of its adapter's items with the current
 * one in the middle; a vertical drag turns the wheel by the rows dragged over (wrapping round when
 * cyclic, otherwise stopping at the ends).
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic = true;
    private float downY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    private float rowHeight() {
        return paint.getTextSize() * 2;
    }

    /** The item index at a row offset from the current one, or -1 past a non-cyclic end. */
    private int indexAt(int offset) {
        int count = adapter.getItemsCount();
        int index = currentItem + offset;
        if (cyclic) {
            return (index % count + count) % count;
        }
        return index < 0 || index >= count ? -1 : index;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(rowHeight() * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        float middle = getHeight() / 2f;
        float half = rowHeight() / 2;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, middle - half, getWidth(), middle - half, paint);
        canvas.drawLine(0, middle + half, getWidth(), middle + half, paint);
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2; offset++) {
            int index = indexAt(offset);
            if (index >= 0) {
                paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
                float baseline = middle + offset * rowHeight() - (paint.ascent() + paint.descent()) / 2;
                canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, baseline, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && adapter != null && adapter.getItemsCount() > 0) {
            // A drag of 2.4 rows downwards rounds to 2, so the item two before becomes current at
            // once, with no snapping animation.
            int index = currentItem - Math.round((event.getY() - downY) / rowHeight());
            int count = adapter.getItemsCount();
            setCurrentItem(cyclic ? (index % count + count) % count : Math.max(0, Math.min(count - 1, index)));
        }
        return true;
    }
}

/*
 * Shows a clear icon in the right compound-drawable slot only while the field is focused and
 * non-empty, recomputing it after every text or focus change. A finger lift inside the icon's
 * strip empties the text, and that change runs onTextChanged, which removes the icon again.
 */
package com.norvador.security.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An edit text that shows a clear icon at its right end while it has focus and text; tapping the
 * icon empties it.
 */
public class DeletableEditText extends EditText {

    /**
     * Loaded once and reused, with fixed bounds, because setCompoundDrawables draws each drawable
     * at the bounds already set on it.
     */
    private final Drawable mClear;

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClear = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is a square of the text size in pixels, e.g. a 42px text size gives a 42x42
        // icon.
        int size = (int) getTextSize();
        mClear.setBounds(0, 0, size, size);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClear();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only x is tested, and only while the icon is shown: with width 600, right padding 20 and
        // a 42px icon, any lift at x >= 538 clears. The event still goes to super, so normal
        // cursor and focus handling keeps working.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - mClear.getBounds().width()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }

    private void updateClear() {
        Drawable clear = hasFocus() && !TextUtils.isEmpty(getText()) ? mClear : null;
        Drawable[] drawables = getCompoundDrawables();
        // The other three slots are passed back unchanged, so only the right-hand icon is ever
        // replaced.
        setCompoundDrawables(drawables[0], drawables[1], clear, drawables[3]);
    }
}

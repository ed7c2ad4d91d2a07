package com.bugtags.library.ui.tag;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Bugtags SDK's tag cloud: a touch on the free area asks the manipulator to
 * place a tag there; tags are TagViews laid out at their points, and a tap on one goes to the
 * manipulator.
 */
public class TagCloudView extends RelativeLayout {
    public interface TagManipulator {
        void placeTagAt(int x, int y);

        void onTagClick(TagView view);
    }

    private TagManipulator manipulator;

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagManipulator(TagManipulator manipulator) {
        this.manipulator = manipulator;
    }

    public List<TagView> getTagViews() {
        List<TagView> tags = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            tags.add((TagView) getChildAt(i));
        }
        return tags;
    }

    public TagView addTag(int x, int y, String text, int iconRes, int priorityIconRes) {
        final TagView tag = new TagView(getContext(), new Point(x, y));
        tag.setText(text);
        tag.setIcons(iconRes, priorityIconRes);
        tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                manipulator.onTagClick(tag);
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = x;
        params.topMargin = y;
        addView(tag, params);
        return tag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (manipulator == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            manipulator.placeTagAt((int) event.getX(), (int) event.getY());
        }
        return true;
    }
}

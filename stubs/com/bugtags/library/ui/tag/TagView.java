package com.bugtags.library.ui.tag;

import android.content.Context;
import android.graphics.Point;
import android.widget.TextView;

import com.bugtags.library.issue.IssueTag;

/**
 * Stand-in for the Bugtags SDK's tag view: a label placed at its anchor point, with a type icon
 * on the left and a priority icon on the right, carrying its IssueTag.
 */
public class TagView extends TextView {
    private final Point anchor;
    private final IssueTag data = new IssueTag();

    public TagView(Context context, Point anchor) {
        super(context);
        this.anchor = anchor;
    }

    public Point getAnchorPos() {
        return anchor;
    }

    public IssueTag getData() {
        return data;
    }

    public void setIcons(int iconRes, int priorityIconRes) {
        setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, Math.max(priorityIconRes, 0), 0);
    }
}

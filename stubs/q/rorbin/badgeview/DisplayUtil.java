package q.rorbin.badgeview;

import android.content.Context;

/**
 * Stand-in for BadgeView's DisplayUtil: dp to pixels.
 */
public class DisplayUtil {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

package q.rorbin.badgeview;

import android.view.View;

/**
 * Stand-in for BadgeView's Badge: a count badge on a target view.
 */
public interface Badge {
    Badge bindTarget(View targetView);

    Badge setBadgeNumber(int badgeNumber);
}

package com.bugtags.library.hock;

import android.app.Activity;

/**
 * Stand-in for the Bugtags SDK's activity hook callbacks.
 */
public interface ActivityHook {
    void notifyActivityStart(Activity activity);

    void attachActivity(Activity activity);
}

/*
 * Lazily created singleton that keeps a stack of activities so they can all be finished at once.
 */
package com.norvador.security.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

public class ScreenManager {
    private static ScreenManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ScreenManager() {
    }

    public static synchronized ScreenManager getInstance() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Before adding, drops entries that are already finishing, so the stack holds only live
        // screens.
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
        // Pushes an activity only once, so adding it again does not create a duplicate.
        if (!activityStack.contains(activity)) {
            activityStack.push(activity);
        }
    }

    public void finishAllActivity() {
        // Pops from the top, newest first, calling finish only on activities not already
        // finishing. The stack is empty afterwards.
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}

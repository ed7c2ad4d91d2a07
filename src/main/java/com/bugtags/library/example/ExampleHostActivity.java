package com.bugtags.library.example;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bugtags.library.fab.ReportFlowController;

/**
 * Example of the host app's part of the report flow: an activity of the app that registers the
 * flow's status receiver once per application and attaches ReportFlowController to itself, so the
 * SDK's floating button shows on it. The flow's screens open in com.bugtags.library.BugtagsActivity.
 */
public class ExampleHostActivity extends Activity {
    private static Application registered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportFlowController flow = ReportFlowController.getInstance();
        if (registered != getApplication()) {
            registered = getApplication();
            flow.registerStatusReceiver(registered);
        }
        flow.notifyActivityStart(this);
        flow.attachActivity(this);
    }
}

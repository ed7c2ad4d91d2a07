package com.bugtags.library.example;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Bundle;

import com.bugtags.library.base.BaseFragment;
import com.bugtags.library.fab.ReportFlowController;
import com.bugtags.library.fragment.LoginFragment;
import com.bugtags.library.fragment.ReportFragment;

/**
 * Example host for the report flow and its screens, in place of the SDK's activity. It registers
 * the flow's status receiver once per application, attaches ReportFlowController to itself, and
 * opens the screen its intent asks for: "type" 100 the report (its extras, "file_path" and "ori",
 * become the fragment's args), 300 the login. Back goes to the screen on top.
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
        int type = getIntent().getIntExtra("type", 0);
        if (savedInstanceState == null && (type == 100 || type == 300)) {
            BaseFragment screen = type == 100 ? new ReportFragment() : new LoginFragment();
            screen.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction().add(android.R.id.content, screen).commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment top = getFragmentManager().findFragmentById(android.R.id.content);
        if (!(top instanceof BaseFragment)) {
            super.onBackPressed();
        } else if (((BaseFragment) top).onBackPressed()) {
            ((BaseFragment) top).navigator.finish();
        }
    }
}

package com.bugtags.library;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bugtags.library.base.BaseFragment;
import com.bugtags.library.biz.SessionConfig;
import com.bugtags.library.fragment.LoginFragment;
import com.bugtags.library.fragment.ReportFragment;

/**
 * Stand-in for the Bugtags SDK's screen host, the target of the report flow's intents. It opens
 * the screen its intent asks for: "type" 100 the report (its extras, "file_path" and "ori", become
 * the fragment's args), 300 the login; 200 (my issues) has no screen here. Back goes to the screen
 * on top. In place of the SDK's floating toolbar, the report gets a plain submit button that sends
 * the report-upload broadcast.
 */
public class BugtagsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("type", 0);
        if (savedInstanceState == null && (type == 100 || type == 300)) {
            BaseFragment screen = type == 100 ? new ReportFragment() : new LoginFragment();
            screen.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction().add(android.R.id.content, screen).commit();
        }
    }

    /** Runs once the report's view is in place, so the button sits on it, under the screens it opens. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (getIntent().getIntExtra("type", 0) == 100) {
            Button submit = new Button(this);
            submit.setTag("btg_submit");
            submit.setText(R.string.btg_report_submit);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendBroadcast(new Intent(SessionConfig.getReportUploadAction()));
                }
            });
            addContentView(submit, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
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

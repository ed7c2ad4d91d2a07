package com.bugtags.library.fragment;

import android.view.View;

/**
 * The login button: checks the fields and logs in.
 */
class LoginFinishClickListener implements View.OnClickListener {
    final LoginFragment owner;

    LoginFinishClickListener(LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.submitLogin();
    }
}

/*
 * Passes the login screen's cancel button to its LoginFragment, which holds the closing logic. The
 * listener has no other state.
 */
package com.bugtags.library.fragment;

import android.view.View;

/**
 * The cancel button: closes the login.
 */
class LoginCancelClickListener implements View.OnClickListener {
    final LoginFragment owner;

    LoginCancelClickListener(LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.closeLogin();
    }
}

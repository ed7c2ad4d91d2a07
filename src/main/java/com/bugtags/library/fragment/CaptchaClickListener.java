package com.bugtags.library.fragment;

import android.view.View;

/**
 * A tap on the captcha image loads a new one.
 */
class CaptchaClickListener implements View.OnClickListener {
    final LoginFragment owner;

    CaptchaClickListener(LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.refreshCaptcha();
    }
}

package com.bugtags.library.fragment;

import com.bugtags.library.vender.volley.Response;

/**
 * A request that failed on the way: the failure toast, with the error's message when it has one.
 */
class LoginErrorListener implements Response.ErrorListener {
    final LoginFragment owner;

    LoginErrorListener(LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(Exception error) {
        owner.onLoginFailed(error.getMessage());
    }
}

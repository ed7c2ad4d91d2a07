/*
 * Reads the ret code of the login reply. A ret of 0 with a non-empty data object counts as
 * success; any other ret is a failure, which also shows or hides the captcha row.
 */
package com.bugtags.library.fragment;

import android.view.View;

import com.bugtags.library.utils.JsonWrapper;
import com.bugtags.library.utils.Logger2;
import com.bugtags.library.vender.volley.Response;

class LoginResponseListener implements Response.Listener<JsonWrapper> {
	final LoginFragment owner;
    LoginResponseListener(LoginFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void onResponse(JsonWrapper response) {
    	// the response body carries the access token, so it is not logged
    	Logger2.debug(this, "response received");
    	int ret = response.getInt("ret");
        if (ret == 0) {
        	// A ret of 0 with an empty data object calls neither owner callback.
        	if (response.getObject("data").length() > 0) {
        		JsonWrapper data = response.getObject("data");
        		owner.onLoginSuccess(data);
        	}
        } else {
        	// Only these two codes show the captcha row and load a fresh image from data.url.
        	if (ret == 100007 || ret == 100006) {
    			owner.captchaLayout.setVisibility(View.VISIBLE);
    			owner.captchaUrl = response.getObject("data").getString("url");
    			owner.refreshCaptcha();
    		} else {
    			owner.captchaLayout.setVisibility(View.GONE);
    		}
    		if (response.getString("msg").length() 	> 0) {
    			owner.onLoginFailed(response.getString("msg"));
    		} else {
    			owner.onLoginFailed(null);
    		}
        }
    }
}

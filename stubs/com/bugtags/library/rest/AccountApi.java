package com.bugtags.library.rest;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bugtags.library.utils.JsonWrapper;
import com.bugtags.library.vender.volley.Response;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Bugtags SDK's account API (its sign-in service can't be reached here). The
 * answer is decided from the input and delivered on the main looper, as the network would:
 * - a password shorter than 6 characters sent without a captcha (or without the token of a
 *   captcha image) gets ret 100006 and the captcha image URL in data.url; any non-empty captcha
 *   with a token is taken, since no real picture is shown here;
 * - a password that is not the user name reversed is refused with ret 100001;
 * - otherwise the login is accepted: ret 0 and data with an access_token computed from the
 *   user name and password, and the user (name, avatar URL).
 * No request fails on the way here, so errorListener is never called.
 */
public class AccountApi {
    static final String CAPTCHA_URL = "https://captcha.invalid/captcha";

    public static void login(String user, String password, String captcha, String captchaToken,
                             final Response.Listener<JsonWrapper> listener, Response.ErrorListener errorListener) {
        Map<String, Object> answer = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        if (password.length() < 6 && (captcha == null || captchaToken == null)) {
            answer.put("ret", 100006);
            answer.put("msg", "Captcha needed");
            data.put("url", CAPTCHA_URL);
        } else if (!new StringBuilder(user).reverse().toString().equals(password)) {
            answer.put("ret", 100001);
            answer.put("msg", "Wrong user name or password");
        } else {
            Map<String, Object> member = new HashMap<>();
            member.put("name", user);
            member.put("avatar", "https://avatar.invalid/" + Uri.encode(user) + ".png");
            answer.put("ret", 0);
            answer.put("msg", "");
            data.put("access_token", UUID.nameUUIDFromBytes((user + "\n" + password).getBytes()).toString());
            data.put("user", member);
        }
        answer.put("data", data);
        final JsonWrapper response = new JsonWrapper(new JSONObject(answer));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResponse(response);
            }
        });
    }
}

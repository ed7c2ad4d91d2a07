/*
 * Opens the phone dialer with a number already filled in, but only when the number is non-empty
 * and the CALL_PHONE permission is granted.
 */
package com.norvador.security.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;

public class TelPhoneUtil {
    /**
     * 拨打电话<跳转到拨号界面，用户手动点击拨打>
     *
     * @param context  上下文
     * @param phoneNum 电话
     */
    public static void callPhone(Context context, String phoneNum) {
        if (phoneNum != null && !"".equals(phoneNum)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
            // NEW_TASK lets a non-Activity Context, such as the application context, start the
            // dialer.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //未授予拨号权限时不跳转
            if (ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // The method returns without any signal, so callers cannot tell that no dialer
                // opened.
                return;
            }
            context.startActivity(intent);
        }
    }
}

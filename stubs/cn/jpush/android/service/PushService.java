package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for JPush's PushService (the push connection can't be opened here): the service the
 * app's receiver starts when the connection changes; it holds no connection and can't be bound.
 */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

package com.bugtags.library;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bugtags.library.biz.SessionConfig;
import com.bugtags.library.utils.Logger2;

/**
 * Stand-in for the Bugtags SDK's background service (the SDK's floating button, log polling and
 * uploads). It logs each "start_type" it is sent; on start_type 1 (an activity was attached) it
 * asks for the floating button on that activity with the fab show broadcast.
 */
public class BugtagsService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int type = intent.getIntExtra("start_type", 0);
        Logger2.debug(this, "start_type " + type + (intent.hasExtra("url") ? " " + intent.getStringExtra("url") : ""));
        if (type == 1) {
            sendBroadcast(new Intent(SessionConfig.getFabShowAction()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Launches the app as a device launcher would and reports the screen it settles on. It prints the
 * backend's base URL and resolves the ACTION_MAIN/CATEGORY_LAUNCHER activity in the app's own
 * package, then starts it. For 50 rounds it sleeps 100 ms of real time, advances the main looper
 * by 100 ms and follows any activity the current one started. It then draws the current activity's
 * decor view into a bitmap and writes it as a PNG.
 */
package com.norvador.security;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: starts the backend stand-in in this JVM, runs the app under Robolectric from its manifest's launcher, follows the screens it
 * opens by itself, then prints the activity that shows and writes a PNG of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + BackendStandIn.shared().baseUrl());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // The first match is taken, so a manifest with several launcher activities starts
        // whichever the package manager lists first.
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        // 50 rounds give about 5 s of real time and 5 s of looper time; the sleep lets work on
        // other threads finish while idling runs the main thread's timed messages.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Only starts made by the current activity are read, and once the loop switches to a
            // new activity its own starts are followed; each round follows at most one start.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next);
                activity = controller.setup().get();
            }
        }
        View decor = activity.getWindow().getDecorView();
        // Math.max keeps each side at least 1 because createBitmap rejects a zero width or height,
        // which a decor view that was never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing: " + activity.getClass().getName() + " (screenshot: " + png.getAbsolutePath() + ")");
    }
}

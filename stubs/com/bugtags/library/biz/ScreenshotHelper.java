package com.bugtags.library.biz;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bugtags.library.utils.Logger2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the Bugtags SDK's screenshot helper: names a new PNG file in the base folder and
 * draws the activity's window into it.
 */
public class ScreenshotHelper {
    private static int count;

    public static String createFilePath(File baseDir) {
        baseDir.mkdirs();
        return new File(baseDir, "screenshot_" + System.currentTimeMillis() + "_" + (++count) + ".png").getPath();
    }

    public static void capture(Activity activity, String path) {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logger2.error(ScreenshotHelper.class, "capture failed: " + e);
        }
    }
}

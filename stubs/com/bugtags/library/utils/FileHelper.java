package com.bugtags.library.utils;

import android.os.Environment;

import java.io.File;

/**
 * Stand-in for the Bugtags SDK's file helper: its working folder, "bugtags" on external storage.
 */
public class FileHelper {
    public static File getBaseDir() {
        return new File(Environment.getExternalStorageDirectory(), "bugtags");
    }
}

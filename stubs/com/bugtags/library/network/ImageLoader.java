package com.bugtags.library.network;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in for the Bugtags SDK's image loader. Nothing is fetched here: the view gets a blank
 * image of the size the URL's "w" and "h" parameters ask for (1 when absent), and the URL as
 * its tag.
 */
public class ImageLoader {
    public static void load(ImageView view, String url) {
        Uri uri = Uri.parse(url);
        view.setImageBitmap(Bitmap.createBitmap(size(uri, "w"), size(uri, "h"), Bitmap.Config.ARGB_8888));
        view.setTag(url);
    }

    private static int size(Uri uri, String name) {
        String value = uri.getQueryParameter(name);
        return value == null ? 1 : Integer.parseInt(value);
    }
}

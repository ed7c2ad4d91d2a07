package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

/**
 * Stand-in for ShareSDK's OnekeyShare (the share sheet and the platforms it posts to can't run
 * here): show() keeps what would be shared in the "sharesdk" preferences (title, titleUrl, text,
 * url, and whether there is an image) and writes it to the log (tag "OnekeyShare").
 */
public class OnekeyShare {
    private String title;
    private String titleUrl;
    private String text;
    private String url;
    private Bitmap imageData;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(Context context) {
        context.getSharedPreferences("sharesdk", Context.MODE_PRIVATE).edit()
                .putString("title", title).putString("titleUrl", titleUrl).putString("text", text)
                .putString("url", url).putBoolean("image", imageData != null).apply();
        Log.i("OnekeyShare", "share: " + title + " | " + text + " | " + url + (imageData != null ? " | image" : ""));
    }
}

package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import java.io.File;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

/**
 * Stand-in for RxGalleryFinal's RxGalleryFinalApi (its gallery screen, where a person picks, can't
 * be shown here). The gallery is the folder named by the system property rxgalleryfinal.dir (by
 * default the device's public Pictures folder); picking one image hands back, on the main thread,
 * the most recently changed .jpg, .jpeg or .png file in it. With no image there nothing is handed
 * back, as when a person leaves the gallery. The picked file is never cropped.
 */
public class RxGalleryFinalApi {
    private static final RxGalleryFinalApi INSTANCE = new RxGalleryFinalApi();
    private static Activity activity;

    public static RxGalleryFinalApi getInstance(Activity activity) {
        RxGalleryFinalApi.activity = activity;
        return INSTANCE;
    }

    public static RxGalleryFinalApi onCrop(boolean crop) {
        return INSTANCE;
    }

    public RxGalleryFinalApi openGalleryRadioImgDefault(final RxBusResultDisposable<ImageRadioResultEvent> result) {
        final File image = newestImage();
        if (image == null) {
            Log.i("RxGalleryFinal", "no image in " + galleryDir());
            return this;
        }
        new Handler(activity.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MediaBean bean = new MediaBean();
                bean.setOriginalPath(image.getAbsolutePath());
                result.onNext(new ImageRadioResultEvent(bean));
            }
        });
        return this;
    }

    private static File galleryDir() {
        String dir = System.getProperty("rxgalleryfinal.dir");
        return dir != null ? new File(dir) : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    private static File newestImage() {
        File newest = null;
        File[] files = galleryDir().listFiles();
        for (File file : files != null ? files : new File[0]) {
            String name = file.getName().toLowerCase();
            boolean image = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
            if (file.isFile() && image && (newest == null || file.lastModified() > newest.lastModified())) {
                newest = file;
            }
        }
        return newest;
    }
}

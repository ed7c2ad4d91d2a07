/*
 * A single shared instance keeps the listener and the URIs of the capture in progress between
 * calls. init must therefore come before openCamera, and the activity must forward its results to
 * onActivityResult. A camera result leads to crop(), and a crop result reports cropUri. Both image
 * files live in the app's cache and are exposed through FileProvider with the package name plus
 * ".fileprovider" as authority, so that other apps are given URI access to read or write them.
 */
package com.norvador.security.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Takes a photo with the camera app and hands it to the system crop screen; the result reaches the
 * listener once the activity forwards onActivityResult (request 1111 for the camera, 69 for the
 * crop). Where no crop screen is installed, the photo itself is handed on.
 */
public class SimpleRxGalleryFinal {

    private static final int REQUEST_CAMERA = 1111;
    private static final int REQUEST_CROP = 69;
    private static final SimpleRxGalleryFinal INSTANCE = new SimpleRxGalleryFinal();

    private RxGalleryFinalCropListener listener;
    private Uri photoUri;
    private Uri cropUri;

    public static SimpleRxGalleryFinal get() {
        return INSTANCE;
    }

    public SimpleRxGalleryFinal init(RxGalleryFinalCropListener listener) {
        this.listener = listener;
        return this;
    }

    public void openCamera() {
        Activity activity = listener.getSimpleActivity();
        // The timestamp gives each capture its own file name.
        photoUri = fileUri(activity, "photo_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (listener == null) {
            return;
        }
        // Cancel is checked first, for either request. Any other non-OK code is reported with its
        // value, e.g. "result 5". An OK result with an unknown request code does nothing.
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCropCancel();
        } else if (resultCode != Activity.RESULT_OK) {
            listener.onCropError("result " + resultCode);
        } else if (requestCode == REQUEST_CAMERA) {
            crop(listener.getSimpleActivity());
        } else if (requestCode == REQUEST_CROP) {
            listener.onCropSuccess(cropUri);
        }
    }

    private void crop(Activity activity) {
        cropUri = fileUri(activity, "crop_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The camera's output URI is the crop input, with read and write access granted to the
        // crop app.
        intent.setDataAndType(photoUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // resolveActivity returns null when no installed app handles the crop action; the
        // uncropped photo is then reported as the success.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.onCropSuccess(photoUri);
        } else {
            activity.startActivityForResult(intent, REQUEST_CROP);
        }
    }

    private static Uri fileUri(Activity activity, String name) {
        // getExternalCacheDir can return null, e.g. when shared storage is unavailable, so the
        // internal cache dir is the fallback.
        File file = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), name);
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }

    public interface RxGalleryFinalCropListener {
        Activity getSimpleActivity();

        void onCropSuccess(Uri uri);

        void onCropError(String errorMsg);

        void onCropCancel();
    }
}

package cn.finalteam.rxgalleryfinal.rxbus;

import android.util.Log;

/**
 * Stand-in for RxGalleryFinal's RxBusResultDisposable: receives a picker's result in onEvent; an
 * exception thrown there is written to the log (tag "RxGalleryFinal").
 */
public abstract class RxBusResultDisposable<T> {
    protected abstract void onEvent(T t) throws Exception;

    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            Log.e("RxGalleryFinal", "result handler failed", e);
        }
    }
}

package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for AMap's MapView (the map renderer and its servers can't run here): a plain view
 * that takes the map's place in layouts, holds its AMap and hands it the touches (drag and tap).
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The map is made with the view, so there is nothing to create or restore. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** Nothing is drawn here, so there is nothing to resume or pause. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    public AMap getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return map.onTouch(event);
    }
}

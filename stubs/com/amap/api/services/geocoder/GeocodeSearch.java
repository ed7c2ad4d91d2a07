package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

/**
 * Stand-in for AMap search's GeocodeSearch (AMap's servers can't be reached here): reverse
 * geocoding answered from the places LocalPlaces holds. The address of a point is that of the
 * nearest place: province, city (left out where it is the province), district, street, place
 * name, and "附近" (nearby) when that place is farther than the query's radius.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private final Handler handler;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread, as the real search does. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRegeocodeSearched(new RegeocodeResult(getFromLocation(query)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        PoiItem nearest = null;
        float distance = Float.MAX_VALUE;
        for (PoiItem place : LocalPlaces.all()) {
            float d = LocalPlaces.distance(query.point, place.getLatLonPoint());
            if (d < distance) {
                distance = d;
                nearest = place;
            }
        }
        String city = nearest.getCityName().equals(nearest.getProvinceName()) ? "" : nearest.getCityName();
        String address = nearest.getProvinceName() + city + nearest.getAdName() + nearest.getSnippet()
                + nearest.getTitle() + (distance > query.radius ? "附近" : "");
        return new RegeocodeAddress(address, nearest.getProvinceName(), nearest.getCityName(),
                nearest.getCityCode(), nearest.getAdName());
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}

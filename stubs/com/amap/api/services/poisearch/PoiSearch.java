package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Stand-in for AMap search's PoiSearch (AMap's servers can't be reached here): searches the places
 * LocalPlaces holds for those whose name, street, district or city contains the keyword, within
 * the query's city (name or code; "" for all), nearest to the device position first.
 */
public class PoiSearch {
    private final Handler handler;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.handler = new Handler(context.getMainLooper());
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread, as the real search does. */
    public void searchPOIAsyn() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPoiSearched(new PoiResult(search()), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        final LatLonPoint here = LocalPlaces.devicePosition();
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem place : LocalPlaces.all()) {
            boolean inCity = query.city.isEmpty() || query.city.equals(place.getCityName())
                    || query.city.equals(place.getCityCode());
            if (inCity && (place.getTitle().contains(query.keyword) || place.getSnippet().contains(query.keyword)
                    || place.getAdName().contains(query.keyword) || place.getCityName().contains(query.keyword))) {
                found.add(place);
            }
        }
        Collections.sort(found, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem a, PoiItem b) {
                return Float.compare(LocalPlaces.distance(here, a.getLatLonPoint()), LocalPlaces.distance(here, b.getLatLonPoint()));
            }
        });
        return found;
    }

    public static class Query {
        final String keyword;
        final String city;

        public Query(String keyword, String city) {
            this.keyword = keyword;
            this.city = city;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}

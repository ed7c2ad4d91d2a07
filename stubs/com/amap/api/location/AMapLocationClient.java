package com.amap.api.location;

import android.content.Context;
import android.os.Handler;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;

/**
 * Stand-in for AMap location's AMapLocationClient (no positioning hardware or AMap servers here):
 * once started it reports the device position, read from the system properties amap.latitude and
 * amap.longitude (see LocalPlaces), to its listener on the main thread, and then again every
 * interval unless the option asks for a single fix. With the address asked for, the fix carries
 * the address GeocodeSearch gives that point.
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler handler;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
            if (!option.onceLocation) {
                handler.postDelayed(this, option.interval);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
        this.handler = new Handler(context.getMainLooper());
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LatLonPoint here = LocalPlaces.devicePosition();
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(here.getLatitude());
        location.setLongitude(here.getLongitude());
        location.setTime(System.currentTimeMillis());
        if (option.needAddress) {
            RegeocodeAddress address = new GeocodeSearch(context).getFromLocation(
                    new RegeocodeQuery(here, 50, GeocodeSearch.AMAP));
            location.province = address.getProvince();
            location.city = address.getCity();
            location.cityCode = address.getCityCode();
            location.district = address.getDistrict();
            location.address = address.getFormatAddress();
        }
        return location;
    }
}

/*
 * Lets the user pick a location on an AMap map that opens at park coordinates passed in the
 * intent. Panning updates the stored centre coordinates, and one second after start a location
 * client begins. Each successful fix reverse-geocodes the current map centre into an address that
 * is shown and saved to preferences. Confirming saves the centre coordinates and sets the
 * onSetting preference to "开" before finishing. onCreate has already set it to "关", so leaving by
 * the back button keeps "关". The lifecycle methods forward to the MapView and pause, resume and
 * release the location client.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.utils.SharePreferenceUtil;

import java.text.DecimalFormat;

public class LockMapActivity extends BaseActivity implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {

    private Button btn_queren, btn_back;
    private TextView tv_dizhi;
    private Intent intent;

    private MapView mapView;
    private AMap aMap;// 地图对象
    private UiSettings mUiSettings;// 定义一个UiSettings对象
    private GeocodeSearch geocoderSearch; //定义一个GeocodeSearch对象
    /**
     * Latest map centre; written by getMapCenterPoint and the camera-finish callback.
     */
    LatLng pt;
    /**
     * Rounded centre used as the reverse-geocode query point; only getMapCenterPoint sets it, so
     * it must run before setCurrentLocationDetails.
     */
    LatLonPoint latLonPoint;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private Handler handler = new Handler();

    /**
     * Stay 0 unless the intent comes from one of the two callers checked in initView, in which
     * case the map opens at latitude 0, longitude 0.
     */
    private double parkLongitude = 0;
    private double parkLatitude = 0;
    private double userLongitude;
    private double userLatitude;

    //定位结果回调
    public AMapLocationListener mLocationListener = new AMapLocationListener() {


        @Override
        public void onLocationChanged(AMapLocation loc) {
            // 在回调中解析AMapLocation获取相应内容。
            if (!isGpsEnabled(getApplicationContext())) {
                Toast toast = Toast.makeText(getApplicationContext(), "GPS未打开", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                if (null != loc) {
                    // Error code 0 is success. The fix itself is not used for position: the centre
                    // is re-read and that point is geocoded, so the address describes where the
                    // map points, not the device.
                    if (loc.getErrorCode() == 0) {
                        loc.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                        loc.getAccuracy();//获取精度信息
                        getMapCenterPoint();
                        setCurrentLocationDetails();
                    } else {
                        //定位失败，获取相关信息
                        Log.e("AmapError", "location Error, ErrCode:"
                                + loc.getErrorCode() + ", errInfo:"
                                + loc.getErrorInfo());

                    }
                }
            }


        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_map);
        // Must precede initView, which reads the activity and coordinate extras from this field.
        intent = getIntent();
        initView();
        // The MapView is given the saved state before init calls getMap on it.
        mapView.onCreate(savedInstanceState);
        init();


        LatLng parkPoint = new LatLng(parkLatitude, parkLongitude);
        // Centres on the park point at zoom level 18.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(parkPoint, 18));

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // getMapCenterPoint stores 6-decimal values, but the next two lines overwrite them
                // with the unrounded centre, so a confirm after panning saves full-precision
                // coordinates.
                pt = getMapCenterPoint();
                userLongitude = pt.longitude;
                userLatitude = pt.latitude;
            }
        });

        // After one second, reads the centre (which also fills latLonPoint) and then starts
        // locating. Each successful fix triggers a reverse geocode of the centre. onDestroy drops
        // it if the screen closes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pt = getMapCenterPoint();
                getCurrentLocationLatLng();
            }
        }, 1000);

        // Starts each visit with "关"; only btn_queren switches it to "开".
        SharePreferenceUtil.write(this, "onSetting", "关");
    }

    private void initView() {
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        btn_queren = (Button) findViewById(R.id.btn_queren);
        btn_queren.setOnClickListener(this);
        tv_dizhi = (TextView) findViewById(R.id.tv_dizhi);
        mapView = (MapView) findViewById(R.id.mv_mapview);

        if (intent != null) {
            // Both known callers pass the same longitude and latitude extras; any other caller
            // leaves the park point at 0, 0.
            if (intent.getStringExtra("activity").equals("LockSettingActivity")) {
                parkLongitude = intent.getDoubleExtra("longitude", 0);
                parkLatitude = intent.getDoubleExtra("latitude", 0);
            } else if (intent.getStringExtra("activity").equals("AddLockInfoActivity")) {
                parkLongitude = intent.getDoubleExtra("longitude", 0);
                parkLatitude = intent.getDoubleExtra("latitude", 0);
            }
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_queren:

                // Saves the last centre known to this screen, from either the camera callback or
                // getMapCenterPoint.
                SharePreferenceUtil.write(this, "userLongitude", userLongitude);
                SharePreferenceUtil.write(this, "userLatitude", userLatitude);
                SharePreferenceUtil.write(this, "onSetting", "开");
                finish();
                break;
            case R.id.btn_back:
                finish();

                break;


        }

    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // The map and its settings object are fetched once; the settings below are applied on
        // every call.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setCompassEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setScrollGesturesEnabled(true);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 是否显示定位按钮


        // The device's location layer stays off; the location client is used only to trigger
        // address lookups.
        aMap.setMyLocationEnabled(false);
    }

    /**
     * 实现当前地图的位置
     */
    private void getCurrentLocationLatLng() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //声明mLocationOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为1000ms），并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        //启动定位
        mLocationClient.startLocation();

    }


    //获取地图中心的经纬度
    public LatLng getMapCenterPoint() {
        // The centre is half the view's width and height added to its position, e.g. a view at x 0
        // and 1080 pixels wide gives centerX 540.
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int bottom = mapView.getBottom();
        // 获得地图的中心点位置
        int centerX = (int) (mapView.getX() + (right - left) / 2);
        int centerY = (int) (mapView.getY() + (bottom - top) / 2);
        pt = aMap.getProjection().fromScreenLocation(new Point(centerX, centerY));
        // Rounds to six decimals, e.g. 116.3974289 becomes 116.397429, before building the query
        // point.
        DecimalFormat df = new DecimalFormat("0.000000");    //设置保留位数
        userLongitude = Double.parseDouble(df.format(pt.longitude));
        userLatitude = Double.parseDouble(df.format(pt.latitude));
        latLonPoint = new LatLonPoint(userLatitude, userLongitude);
        latLonPoint.setLongitude(userLongitude);
        latLonPoint.setLatitude(userLatitude);

        return pt;

    }


    /**
     * 设置当前位置详情
     */
    private void setCurrentLocationDetails() {

        // A new search object is made for each fix; the query covers a 25 metre radius around
        // latLonPoint in the AMap coordinate system.
        geocoderSearch = new GeocodeSearch(getApplicationContext());
        geocoderSearch.setOnGeocodeSearchListener(this);

        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 25, GeocodeSearch.AMAP);

        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    //逆地理编码
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // A failed search keeps the address shown and stored before.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null) {
            return;
        }
        RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
        String formatAddress = address.getFormatAddress();

        tv_dizhi.setText(formatAddress);
        // Also stores the address under "dingwei", overwriting the previous lookup.
        SharePreferenceUtil.write(this, "dingwei", formatAddress);

    }

    //地理编码
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }


    // 用于确认是否开启GPS
    public boolean isGpsEnabled(Context context) {
        // Returns false when the location service is unavailable as well as when the GPS provider
        // is off.
        LocationManager locationManager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Location stopped in onPause starts again here; before the delayed start there is none.
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping updates while paused keeps fixes, and hence geocode requests, from arriving in
        // the background.
        mapView.onPause();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location stops while the screen is paused, and the client is released here.
        handler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

}

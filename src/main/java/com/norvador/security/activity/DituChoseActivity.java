/*
 * Lets the user pick a point on a map and sends it back with its address. A marker is redrawn at
 * the map's center as the camera moves, and that point is reverse-geocoded into province, city,
 * district and formatted-address fields. Without starting coordinates, a single low-power location
 * fix centres the map on the device. The location client stops in onPause and is restarted in
 * onResume until a fix arrives. The right title button returns everything with code 153, while the
 * left one finishes with no result.
 */
package com.norvador.security.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databinding.ActivityDituChoseBinding;
import com.norvador.security.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class DituChoseActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private ActivityDituChoseBinding binding;
    private AMap aMap;

    private AMapLocationClient aMapLocationClient;
    private AMapLocationClientOption aMapLocationClientOption;
    /** Whether the single location fix has arrived; until then onResume asks for it again. */
    private boolean located;
    private boolean menuState = false;

    /**
     * The point that is returned; 0 in both means no point yet. The intent extras, the location
     * fix, showCenterPoint and the end of a camera move each overwrite it.
     */
    private double currentLatitude, currentLongitude;
    /**
     * Last camera target seen; onCameraChange measures from it before replacing it.
     */
    private double useLatitude, useLongitude;
    /**
     * Filled by the location fix or by reverse geocoding and returned on confirm.
     */
    private String currentProvince, currentCityCode, currentCity, currentDistrict;//当前地址
    private String useProvince, useCity, useDistrict;//使用地址

    private String currentSiteInfo = "";//用于返回站点定位信息
    /**
     * Cleared when the map is tapped.
     */
    private String selectMarkID = "";//当前选择的markerId;

    private GeocodeSearch geocoderSearch;

    private MyLocationStyle myLocationStyle;
    private UiSettings mUiSettings;//定义一个UiSettings对象

    /**
     * Holds the markers added by showCenterPoint so they can be removed before the next one is
     * drawn; after each redraw it holds one marker.
     */
    private List<Marker> mapMarkers = new ArrayList<>();//地图marker
    /**
     * Request code passed with the location permission request.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 100;

    /**
     * Defaults to true; false hides the confirm button.
     */
    private boolean edit = true;

    /**
     * Without extras, edit stays true and the coordinates stay 0, so the map locates the device.
     */
    public static void actionStartForResult(Activity activity){
        activity.startActivityForResult(new Intent(activity, DituChoseActivity.class), 0);
    }

    /**
     * Passes a starting point and the edit flag; initUi uses the point only when both coordinates
     * are nonzero.
     */
    public static void actionStartForResult(Activity activity,double lat,double lon,boolean edit){
        Intent intent = new Intent(activity, DituChoseActivity.class);
        intent.putExtra("currentLatitude",lat);
        intent.putExtra("currentLongitude",lon);
        intent.putExtra("edit",edit);
        activity.startActivityForResult(intent,0);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ditu_chose);
        // The MapView must receive the activity's lifecycle calls, starting with onCreate and its
        // saved state, and then onResume, onPause and onDestroy below.
        binding.mvMapview.onCreate(savedInstanceState);
        mContext = this;
        // initUi runs first because initMap reads the coordinates it sets to choose the camera
        // position and whether to locate.
        initUi();
        initMap();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mvMapview.onDestroy();
        //销毁定位client;
        if (aMapLocationClient != null) {
            // The client is null when a starting point was passed, since initLocation never ran.
            aMapLocationClient.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mvMapview.onResume();
        // A fix that a pause (such as the permission dialog) stopped, or that failed, is asked for
        // again until one arrives.
        if (aMapLocationClient != null && !located) {
            aMapLocationClient.startLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mvMapview.onPause();
        // Location stops while paused, and onResume starts it again until a fix arrives.
        // The client exists only if initLocation ran.
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
        }
    }

    private void initMap() {
        //申请定位权限
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            // The permission request does not block. Map setup and locating continue whatever the
            // user answers; the dialog pauses the screen, and onResume locates again.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }
        // Setup runs once; aMap is null only on the first call.
        if (aMap == null) {
            aMap = binding.mvMapview.getMap();
            mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
            mUiSettings.setZoomControlsEnabled(false); // 不显示缩放控件
            mUiSettings.setCompassEnabled(false);// 不显示指南针
            mUiSettings.setRotateGesturesEnabled(false);
            // With no starting point only the zoom is set and the default center is kept;
            // otherwise the camera is centred on the given point at zoom 17.
            if (currentLatitude == 0 || currentLongitude == 0) {
                aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            } else {// 如果有经纬度，移动地图到该位置
                LatLng latLng = new LatLng(currentLatitude, currentLongitude);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            }
            // Tapping the map clears the selected marker id.
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    unCheckMark();
                }
            });
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    double distance = AMapUtils.calculateLineDistance(new LatLng(useLatitude, useLongitude),
                            new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude));// 相差的米数
                    // use* are replaced only after the distance is taken, so it spans from the
                    // previous target to the new one.
                    useLatitude = cameraPosition.target.latitude;
                    useLongitude = cameraPosition.target.longitude;
                    // Every camera step redraws the center marker and starts a new reverse-geocode
                    // request.
                    showCenterPoint(true);
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    useLatitude = cameraPosition.target.latitude;
                    useLongitude = cameraPosition.target.longitude;
                    showCenterPoint(true);
                    // When the move ends, the current point becomes the camera target, overwriting
                    // the projected center that showCenterPoint just stored.
                    currentLatitude = useLatitude;
                    currentLongitude = useLongitude;
                }
            });
            geocoderSearch = new GeocodeSearch(mContext);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                /**
                 * 包含的 RegeocodeAddress ，需要判断查询到了有效结果后才能获取该实例。
                 * public String getCountry()
                 * 获取国家。
                 * public String getProvince()
                 * 获取省或直辖市。
                 * public String getCity()
                 * 获取城市。
                 * public String getCityCode()获取城市代码。
                 * public String getAdCode()获取区域代码。
                 * public String getDistrict()获取区或县。
                 * public String getTownship()获取乡镇。
                 * public String getTowncode()获取乡镇代码。
                 * public String getBuilding()获取楼宇号。
                 * public String getNeighborhood()获取邻里站点。
                 * public String getCityCode()获得城市码。
                 * public String getFormatAddress()获取匹配的地址名称。
                 * public StreetNumber getStreetNumber()获取门牌号
                 * public AoiItem getAoiItem()获取最近的AOI
                 * public PoiItem getPoiItem()获取最近的POI
                 * public List<RegeocodeRoad> getRoads()获取最近的道路
                 * public List<BusinessArea> getBusinessAreas()
                 **/
                @Override
                public void onRegeocodeSearched(RegeocodeResult geocodeResult, int i) {
                    // Only a successful, non-null result updates the fields; a failed lookup keeps
                    // the previous address, which may then belong to an earlier point.
                    if (i == AMapException.CODE_AMAP_SUCCESS && geocodeResult != null) {
                        Logger.show("ugc", "onRegeocodeSearched geocodeResult=" + geocodeResult.getRegeocodeAddress().getFormatAddress());
                        currentProvince = geocodeResult.getRegeocodeAddress().getProvince();
                        currentCityCode = geocodeResult.getRegeocodeAddress().getCityCode();
                        currentCity = geocodeResult.getRegeocodeAddress().getCity();
                        currentDistrict = geocodeResult.getRegeocodeAddress().getDistrict();
                        // The formatted address is the text returned to the caller as
                        // currentSiteInfo.
                        currentSiteInfo = geocodeResult.getRegeocodeAddress().getFormatAddress();
                        Logger.show("ugc", "currentSiteInfo=" + geocodeResult.getRegeocodeAddress());
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
        }

        // initUi sets both coordinates or neither, so both being zero means no starting point was
        // passed and the device must be located.
        if (currentLatitude == 0 && currentLongitude == 0) {
            Logger.show("chewei","initLocation");
            initLocation();
        }
    }

    /**
     * 删除地图上所有点
     */
    private void clearMarkers() {
        // Guards against calls before the map exists.
        if (aMap == null) {
            return;
        }
        for (Marker marker : mapMarkers) {
            marker.remove();
        }
        mapMarkers.clear();
    }

    /**
     * 显示屏幕中心点
     */
    private void showCenterPoint(boolean showPoint) {
        // The old marker is removed first, so the map holds a single center marker.
        clearMarkers();
        int left = binding.mvMapview.getLeft();
        int top = binding.mvMapview.getTop();
        int right = binding.mvMapview.getRight();
        int bottom = binding.mvMapview.getBottom();
        // Half the view size is integer division before being added to the float position, e.g. a
        // view at x 0 that is 1081 px wide gives x = 540.
        Float x = binding.mvMapview.getX() + (right - left) / 2;
        Float y = binding.mvMapview.getY() + (bottom - top) / 2;
        // The projection turns that screen pixel into a map coordinate for the marker and the
        // address lookup.
        LatLng centerpoint = binding.mvMapview.getMap().getProjection().fromScreenLocation(new Point(x.intValue(), y.intValue()));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.draggable(false); //设置Marker不可拖动
        markerOptions.setFlat(true);//设置marker平贴地图效果
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.park_nrml_n));
        markerOptions.position(centerpoint);
        Marker marker = aMap.addMarker(markerOptions);
        mapMarkers.add(marker);

        // Both callers pass true, so each redraw also updates the current point and starts reverse
        // geocoding.
        if (showPoint) {
            Logger.show("ugc", "x=" + x + ",y=" + y);
            currentLatitude = centerpoint.latitude;
            currentLongitude = centerpoint.longitude;
            //逆地址转换
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(centerpoint.latitude, centerpoint.longitude), 50f, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * 取消选择marker
     */
    private void unCheckMark() {
        if (aMap == null) {
            return;
        }
        selectMarkID = "";
    }

    private void initUi() {
        edit = getIntent().getBooleanExtra("edit", true);
        double lat = getIntent().getDoubleExtra("currentLatitude", 0);
        double lon = getIntent().getDoubleExtra("currentLongitude", 0);
        // Both values must be nonzero, so a point whose latitude or longitude is exactly 0 is
        // treated as no starting point.
        if (lat != 0 && lon != 0) {//有历史位置
            currentLatitude = lat;
            currentLongitude = lon;
            Logger.show("chewei","currentLatitude="+currentLatitude+",currentLongitude="+currentLongitude);
        }

        binding.titlebarIvLeft.setOnClickListener(this);
        binding.titlebarIvRight.setOnClickListener(this);
        // In read-only mode the confirm button is hidden, so the only way out is the left button
        // or back, which return no result.
        if(!edit){
            binding.titlebarIvRight.setVisibility(View.GONE);
        }
    }

    private void initLocation() {
        //初始化定位参数对象
        aMapLocationClientOption = new AMapLocationClientOption();
        //设置定位模式为低功耗模式
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置返回地址信息
        aMapLocationClientOption.setNeedAddress(true);
        //设置是否单次定位
        aMapLocationClientOption.setOnceLocation(true);
        //允许模拟定位
        aMapLocationClientOption.setMockEnable(true);

        // The client exists only when initLocation ran, which is why the lifecycle methods check
        // it for null.
        aMapLocationClient = new AMapLocationClient(mContext);
        //给client设置参数
        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        aMapLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                Logger.show("Location", "Location");
                // A failed fix (non-zero error code) changes nothing.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    located = true;
                    Logger.show("LocationCode latitude", String.valueOf(aMapLocation.getLatitude()));//获取纬度
                    Logger.show("LocationCode longitude", String.valueOf(aMapLocation.getLongitude()));//获取经度

                    currentLatitude = aMapLocation.getLatitude();
                    currentLongitude = aMapLocation.getLongitude();
                    currentProvince = aMapLocation.getProvince();
                    currentCityCode = aMapLocation.getCityCode();
                    currentCity = aMapLocation.getCity();
                    currentDistrict = aMapLocation.getDistrict();
                    currentSiteInfo = aMapLocation.getAddress();

                    if (aMap != null) {
                        // Centres the map on the fix at zoom 17 once the map exists.
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLatitude, currentLongitude), 17));
                    }

                    // The use* fields are set to the fix so the next camera distance is measured
                    // from it.
                    useLatitude = currentLatitude;
                    useLongitude = currentLongitude;

                    useProvince = currentProvince;
                    useCity = currentCity;
                    useDistrict = currentDistrict;
                }
            }
        });
        aMapLocationClient.startLocation();
    }

    /**
     * Turns on the map's own location layer in locate-once mode with the given fill and stroke
     * colours; the interval applies only in continuous mode.
     */
    private void showLocationMark() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE); //只定位一次，且将视角移动到地图中心点。
        myLocationStyle.radiusFillColor(Color.parseColor("#332bb784"));//设置圆形的填充颜色
        myLocationStyle.strokeColor(Color.parseColor("#00FFFFFF"));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_left:
                this.finish();
                break;
            case R.id.titlebar_iv_right:
                // The result carries coordinates plus address parts under the same keys the caller
                // reads; code 153 is what callers check for.
                Intent intent=new Intent();
                intent.putExtra("currentLatitude",currentLatitude);
                intent.putExtra("currentLongitude",currentLongitude);
                intent.putExtra("currentCityCode",currentCityCode);
                intent.putExtra("currentProvince",currentProvince);
                intent.putExtra("currentCity",currentCity);
                intent.putExtra("currentDistrict",currentDistrict);
                intent.putExtra("currentSiteInfo",currentSiteInfo);
                setResult(153,intent);
                finish();
                break;
        }
    }

    /**
     * Shows a simple alert with a fixed title and the given message.
     */
    private void showErrorMessage(String erroMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("错误");
        builder.setMessage(erroMsg);
        builder.create().show();
    }
}

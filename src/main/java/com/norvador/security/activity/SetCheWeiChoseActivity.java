/*
 * Lets the user pick a location on an AMap map and returns it to the caller. The user can pan the
 * map, whose centre pin is reverse-geocoded, or type at least two characters to run a POI keyword
 * search and tap a result. The current* fields hold the selection that finishByAddressInfo returns
 * with result code 152; back and cancel return 153 with no data. onCreate runs initUi before
 * initMap. initMap positions the camera from the launch coordinates and starts a one-shot location
 * fix only when none were passed. The map view and location client follow the activity's resume,
 * pause and destroy calls.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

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
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.norvador.security.R;
import com.norvador.security.adapter.SearchParkItemAdapter;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databinding.ActivitySetChweiChoseBinding;
import com.norvador.security.utils.Logger;
import com.norvador.security.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks for the two title-bar icons and the cancel and confirm buttons registered in
 * initUi.
 */
public class SetCheWeiChoseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 启动选点页面，结果通过 onActivityResult 返回
     */
    public static void actionStartForResult(Activity mContext, double currentLatitude, double currentLongitude) {
        // Uses request code 0. Passing 0.0 for either coordinate makes initUi ignore both, so
        // initMap starts a location fix instead of centring the camera.
        Intent intent = new Intent(mContext, SetCheWeiChoseActivity.class);
        intent.putExtra("currentLatitude", currentLatitude);
        intent.putExtra("currentLongitude", currentLongitude);
        mContext.startActivityForResult(intent, 0);
    }

    /**
     * 启动选点页面，结果通过 onActivityResult 返回
     */
    public static void actionStartForResult(Activity mContext, double currentLatitude, double currentLongitude, boolean isEdit) {
        // Same as the overload above, plus the edit flag. The overload above sends no flag, which
        // initUi reads as true.
        Intent intent = new Intent(mContext, SetCheWeiChoseActivity.class);
        intent.putExtra("currentLatitude", currentLatitude);
        intent.putExtra("currentLongitude", currentLongitude);
        intent.putExtra("edit", isEdit);
        mContext.startActivityForResult(intent, 0);
    }

    private boolean menuState = false;//false 收起 true 展开
    private ActivitySetChweiChoseBinding binding;
    private Context mContext;
    private MyLocationStyle myLocationStyle;
    private AMap aMap;
    /**
     * These are the coordinates returned to the caller. They are written from the intent extras, a
     * tapped POI, the end of a camera move, the pin position and the location fix.
     */
    private double currentLatitude, currentLongitude;//当前位置信息
    /**
     * Tracks the camera target while the map moves; only the location fix writes the use* address
     * fields.
     */
    private double useLatitude, useLongitude;//使用的位置信息
    /**
     * currentSiteInfo starts as an empty string, so the address text is blank until a fix or a
     * reverse geocode fills it.
     */
    private String currentProvince, currentCity, currentDistrict, currentSiteInfo = "", currentCityCode;
    private String useProvince, useCity, useDistrict;
    private UiSettings mUiSettings;
    private AMapLocationClientOption aMapLocationClientOption;
    private AMapLocationClient aMapLocationClient;
    /** Whether the single location fix has arrived; until then onResume asks for it again. */
    private boolean located;
    private SearchParkItemAdapter adpater;
    private static final int REQUEST_LOCATION_PERMISSION = 100;
    private PoiSearch poiSearch;
    private boolean edit = true;  //为 false 时隐藏确认按钮、面板和搜索栏

    /**
     * Reverse-geocodes the pin position that showCenterPoint sends; its listener refills the
     * current address fields.
     */
    private GeocodeSearch geocoderSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_chwei_chose);
        // The MapView needs the activity lifecycle forwarded to it. onResume, onPause and
        // onDestroy below mirror this call.
        binding.mvMapview.onCreate(savedInstanceState);
        mContext = this;

        // initUi must run first: it copies the launch coordinates that initMap uses to place the
        // camera and to decide whether to locate.
        initUi();
        initMap();
    }

    private void initUi() {
        double latitude = getIntent().getDoubleExtra("currentLatitude", 0.0);
        double longitude = getIntent().getDoubleExtra("currentLongitude", 0.0);
        // 0.0 is the default for a missing extra, so both values must be non-zero. For example,
        // (31.2, 0.0) is dropped and the fields stay 0.
        if (latitude != 0 && longitude != 0) {
            currentLatitude = latitude;
            currentLongitude = longitude;
            Logger.show("chewei", "currentLatitude=" + currentLatitude + ",currentLongitude=" + currentLongitude);
        }
        // Defaults to true when the extra is absent.
        edit = getIntent().getBooleanExtra("edit", true);
        if (!edit) {
            binding.titlebarIvRight.setVisibility(View.GONE);
            binding.rlDashboard.setVisibility(View.GONE);
            binding.rlSearch.setVisibility(View.GONE);
        }
        // poiItems is initialised with the instance, before onCreate, so it is already non-null
        // here. The adapter and the search callback share this one list, so notifyDataSetChanged
        // is enough to refresh it.
        adpater = new SearchParkItemAdapter(poiItems);
        binding.listview.setAdapter(adpater);
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position indexes the same poiItems list the adapter draws from.
                PoiItem item = poiItems.get(position);
                // A tapped POI overwrites every returned field, including the address parts, then
                // the screen closes at once with result 152.
                currentLatitude = item.getLatLonPoint().getLatitude();
                currentLongitude = item.getLatLonPoint().getLongitude();
                currentSiteInfo = item.getTitle();
                currentCityCode = item.getCityCode();
                currentProvince = item.getProvinceName();
                currentCity = item.getCityName();
                currentDistrict = item.getAdName();
                // Hides the keyboard before finishing.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);//隐藏
                finishByAddressInfo();
            }
        });
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.titlebarIvLeft.setOnClickListener(this);
        binding.titlebarIvRight.setOnClickListener(this);
        // Hides the bottom dashboard while the soft keyboard is up and shows it again when the
        // keyboard goes down.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.rlDashboard.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.rlDashboard.setVisibility(View.VISIBLE);
            }
        });
        binding.etSearchMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlDashboard.setVisibility(View.GONE);
            }
        });
        binding.etSearchMap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Logger.show("chewei", "textView=" + editable.toString());
                String key = editable.toString();
                // Text shorter than 2 characters starts no search and leaves the list as it was.
                // For example, typing "a" or clearing the box keeps the earlier results visible.
                if (key.length() < 2) {
                    return;
                }
                binding.listview.setVisibility(View.VISIBLE);
                String newText = key;
                // The second argument is an empty string, so only the keyword narrows the search.
                PoiSearch.Query query = new PoiSearch.Query(newText, "");
                // Each edit of 2 or more characters builds a new PoiSearch and starts a new
                // asynchronous query.
                poiSearch = new PoiSearch(mContext, query);

                poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                    //POI信息查询回调方法
                    @Override
                    public void onPoiSearched(PoiResult poiResult, int i) {// 解析result获取POI信息
                        // A failed search (no result) keeps the list as it was.
                        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
                            return;
                        }
                        // 此处执行UI操作
                        Logger.show("ugc", "poiResult=" + poiResult.getPois().toString());
                        // Clearing before addAll replaces the list rather than appending, so the
                        // list shows only the results of the search that answered last.
                        poiItems.clear();
                        poiItems.addAll(poiResult.getPois());
                        adpater.notifyDataSetChanged();
                    }

                    //POI详情查询回调方法
                    @Override
                    public void onPoiItemSearched(PoiItem poiItem, int i) {
                        Logger.show("ugc", "poiItem=" + poiItem.toString());
                    }
                });
                poiSearch.searchPOIAsyn();// 异步poi查询
            }
        });

    }

    /**
     * Shared by the adapter, the POI search callback and the item click handler.
     */
    private ArrayList<PoiItem> poiItems = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client, which exists only if initLocation ran.
        binding.mvMapview.onDestroy();
        if (aMapLocationClient != null) {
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
        // Stops any location still running. Because located stays false until a fix succeeds,
        // onResume restarts the client.
        binding.mvMapview.onPause();
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();//停止定位
        }
    }

    private void initMap() {
        // If either permission is missing, both are requested.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The permission request does not block. Map setup and the location start below run
            // whether or not it is granted; the dialog pauses the screen, and onResume locates again.
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION
                            , Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_LOCATION_PERMISSION);
        }
        // The null guard makes the map setup run only once.
        if (aMap == null) {
            aMap = binding.mvMapview.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);//缩放按钮不显示
            mUiSettings.setCompassEnabled(false);//指南针不显示
            mUiSettings.setRotateGesturesEnabled(false);//旋转手势失效
            // With launch coordinates the camera centres on them at zoom 17. Otherwise only the
            // zoom is set and the centre waits for the location fix.
            if (currentLatitude != 0 && currentLongitude != 0) {
                LatLng latlng = new LatLng(currentLatitude, currentLongitude);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17));//这里不再定位到当前位置
            } else {
                aMap.moveCamera(CameraUpdateFactory.zoomTo(17));//这里不再定位到当前位置
            }
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                }

            });
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    Logger.show("ugc", "onCameraChange");
                    AMapUtils.calculateLineDistance(new LatLng(useLatitude, useLongitude), new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude));
                    // While the map moves, the pin is redrawn at the centre without any reverse
                    // geocoding.
                    useLatitude = cameraPosition.target.latitude;
                    useLongitude = cameraPosition.target.longitude;
                    showCenterPoint(false);
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    Logger.show("ugc", "onCameraChangeFinish");
                    // When the move ends, the target becomes the current position, and
                    // showCenterPoint(true) places the pin and asks for its address.
                    useLatitude = cameraPosition.target.latitude;
                    useLongitude = cameraPosition.target.longitude;
                    currentLatitude = useLatitude;
                    currentLongitude = useLongitude;
                    showCenterPoint(true);
                }
            });
            //实例化GeocodeSearch对象
            geocoderSearch = new GeocodeSearch(mContext);

            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // 逆地理编码查询结果回调
                    if (i == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null) {
                        Logger.show("ugc", "onRegeocodeSearched geocodeResult=" + regeocodeResult.getRegeocodeAddress().getFormatAddress());
                        currentProvince = regeocodeResult.getRegeocodeAddress().getProvince();
                        currentCityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
                        currentCity = regeocodeResult.getRegeocodeAddress().getCity();
                        currentDistrict = regeocodeResult.getRegeocodeAddress().getDistrict();
                        currentSiteInfo = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        // Shows only the formatted address. The other fields wait until the user
                        // confirms.
                        updateAddressInfo();
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    // 地理编码查询结果回调
                }
            });

        }
        // Both launch coordinates must be 0 here, which means none were passed, for a device fix
        // to be requested.
        if (currentLatitude == 0 && currentLongitude == 0) {
            Logger.show("chewei", "initLocation");
            initLocation();
        }
    }

    private List<Marker> mapMarkers = new ArrayList<>();

    /**
     * Removes every tracked marker so that only one pin is on the map at a time.
     */
    private void clearMarkers() {
        if (aMap == null) return;
        for (Marker marker : mapMarkers) {
            marker.remove();
        }
        mapMarkers.clear();
    }

    private void showCenterPoint(boolean hasAddress) {
        clearMarkers();
        // The centre is the view's offset in its parent plus half its size, using integer
        // division. For example, a view 1080×1600 at (0,120) gives the point (540, 920).
        int left = binding.mvMapview.getLeft();
        int top = binding.mvMapview.getTop();
        int right = binding.mvMapview.getRight();
        int bottom = binding.mvMapview.getBottom();
        Float x = binding.mvMapview.getX() + (right - left) / 2;
        Float y = binding.mvMapview.getY() + (bottom - top) / 2;
        Point centerPoint = new Point(x.intValue(), y.intValue());
        // The projection turns that screen point into the LatLng where the pin is placed.
        LatLng centerLatLng = binding.mvMapview.getMap().getProjection().fromScreenLocation(centerPoint);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.draggable(false);//设置marker不可拖动
        markerOption.setFlat(true);//设置marker平贴地图效果
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.park_nrml_n));
        markerOption.position(centerLatLng);
        Marker marker = aMap.addMarker(markerOption);
        mapMarkers.add(marker);
        if (hasAddress) {
            Logger.show("ugc", "x=" + x + ",y=" + y);
            // The pin's computed position, not the camera target, becomes the coordinate that is
            // returned.
            currentLatitude = centerLatLng.latitude;
            currentLongitude = centerLatLng.longitude;
            // 50 is the search radius passed to the query; GeocodeSearch.AMAP sets the coordinate
            // system of the point.
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(centerLatLng.latitude, centerLatLng.longitude), 50f, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);//异步获取周边的位置信息
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {

        aMapLocationClientOption = new AMapLocationClientOption();
        // Battery-saving mode; with setNeedAddress(true) the fix also carries province, city,
        // district and the full address.
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);//低功耗模式
        aMapLocationClientOption.setNeedAddress(true);//是否获取详细地址
        // A single fix only. The client stops after the first result, and onPause also stops it;
        // onResume starts it again until a fix arrives.
        aMapLocationClientOption.setOnceLocation(true);//单次定位
        // Mock locations are accepted as real fixes.
        aMapLocationClientOption.setMockEnable(true);//允许模拟位置
        aMapLocationClient = new AMapLocationClient(mContext);
        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        aMapLocationClient.setLocationListener(new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                Logger.show("Location", "Location");
                // A failed fix (non-zero error code) changes nothing.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    // Set only on a successful fix, so onResume stops restarting the client after
                    // this.
                    located = true;
                    Logger.show("LocationCode latitude", String.valueOf(aMapLocation.getLatitude()));
                    Logger.show("LocationCode longitude", String.valueOf(aMapLocation.getLongitude()));
                    currentLatitude = aMapLocation.getLatitude();
                    currentLongitude = aMapLocation.getLongitude();
                    currentProvince = aMapLocation.getProvince();
                    currentCityCode = aMapLocation.getCityCode();
                    currentCity = aMapLocation.getCity();
                    currentDistrict = aMapLocation.getDistrict();
                    currentSiteInfo = aMapLocation.getAddress();
                    // Moves the camera straight to the fix at zoom 17.
                    if (aMap != null) {
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLatitude, currentLongitude), 17));//直接放大到第17级
                    }
                    // The fix also seeds the use* fields, which camera moves later overwrite.
                    useLatitude = currentLatitude;
                    useLongitude = currentLongitude;
                    useProvince = currentProvince;
                    useCity = currentCity;
                    useDistrict = currentDistrict;
                    // Shows the address that came with the fix.
                    updateAddressInfo();
                }
            }
        });
        aMapLocationClient.startLocation();

    }

    /**
     * 刷新位置信息
     */
    private void updateAddressInfo() {
        // Shows only currentSiteInfo, whichever source filled it last.
        binding.tvCurrentAddress.setText(currentSiteInfo);
    }

    /**
     * 返回地址信息并关闭页面
     */
    private void finishByAddressInfo() {
        // Fields never filled go out as null. For example, confirming right after opening with
        // launch coordinates, before any geocode reply, sends null province, city, district and
        // city code, and an empty site info.
        Intent intent = new Intent();
        intent.putExtra("currentLatitude", currentLatitude);
        intent.putExtra("currentLongitude", currentLongitude);
        intent.putExtra("currentCityCode", currentCityCode);
        intent.putExtra("currentProvince", currentProvince);
        intent.putExtra("currentCity", currentCity);
        intent.putExtra("currentDistrict", currentDistrict);
        intent.putExtra("currentSiteInfo", currentSiteInfo);
        // 152 marks a picked location; onClick uses 153 for back and cancel.
        setResult(152, intent);
        finish();
    }

    /**
     * 显示地图定位效果
     */
    private void showLocationMark() {
        //初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();
        // The blue-dot style refreshes every 2000 ms; LOCATION_TYPE_LOCATE locates and centres the
        // map on the dot.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.radiusFillColor(Color.parseColor("#332bb784"));//定位精度范围内的填充颜色
        myLocationStyle.strokeColor(Color.parseColor("#00FFFFFF"));//定位精度范围圆形边框的颜色
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);//显示定位
    }

    @Override
    public void onClick(View v) {
        // The left title icon and cancel both return 153 with no data. The right title icon and
        // confirm both return the current selection.
        switch (v.getId()) {
            case R.id.titlebar_iv_left:
                setResult(153);
                finish();
                break;
            case R.id.titlebar_iv_right:
                finishByAddressInfo();
                break;
            case R.id.tv_cancel:
                setResult(153);
                finish();
                break;
            case R.id.tv_confirm:
                finishByAddressInfo();
                break;
        }
    }

    /**
     * 提示消息
     */
    private void showErrorMessage(String errorMessage) {
        // Shows a modal dialog with a fixed title and the given text.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        dialogBuilder.setTitle("错误");
        dialogBuilder.setMessage(errorMessage);
        dialogBuilder.create().show();
    }
}

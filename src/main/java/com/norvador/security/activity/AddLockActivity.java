/*
 * Lets an operator type or scan a lock code while the map shows their position, then asks the
 * server to resolve that code and opens the lock-details screen. onCreate wires the views and
 * reads the token, business id and selected park code from shared preferences. It then starts a
 * location client that re-centres and re-marks the map every 2 seconds. A scan result goes through
 * addLockBianHao, which only fills the code field. The next button sends that field through
 * addLockNext, whose reply supplies the XtCode passed forward with the last coordinates from the
 * map's own location callback. Location stops in onPause, and the client is released in onDestroy.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.LockSaomiaoBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddLockActivity extends BaseActivity implements View.OnClickListener {

    private Context context;
    private ImageView iv_saomiao;
    private EditText et_bianhao;
    private Button btn_next;
    private Button btn_back;
    private MapView mapView;
    private String token;//令牌号
    private Integer manageType;//管理平台类型
    private Integer manage;//管理平台所属编号
    private String parkCode;//停车场编码
    private String xtCode;


    /**
     * Updated only by onMyLocationChangeListener below. Both stay 0 until that callback fires, and
     * addLockNext forwards whatever they hold at that moment.
     */
    private double longitude = 0;
    private double latitude = 0;
    public AMap.OnMyLocationChangeListener onMyLocationChangeListener = new AMap.OnMyLocationChangeListener() {
        @Override
        public void onMyLocationChange(Location location) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }
    };
    private UiSettings mUiSettings;
    private AMap aMap;
    /**
     * Built in onCreate before init(), because setUpMap configures and starts it. It is released
     * in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * 监听定位回调
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Only a successful fix (error code 0) redraws the map. The map is cleared first, so
            // at most one position marker is shown, centred at zoom 18. These coordinates drive
            // only the map; the values sent forward come from the my-location callback above.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //清楚地图上的标记
                    aMap.clear();
                    LatLng here = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(here, 18));
                    //初始化markerOption对象
                    MarkerOptions markerOption = new MarkerOptions().position(here);
                    markerOption.draggable(false);//设置Marker不可拖动
                    markerOption.setFlat(true);//设置marker平贴地图效果
                    //在地图上添加对应对方位置的标记
                    Marker marker = aMap.addMarker(markerOption);
                    marker.showInfoWindow();//显示信息窗
                }
            }
        }
    };

    /**
     * Order matters here. initView must run first so mapView exists. The location client must be
     * constructed before init(), since setUpMap calls setLocationOption and startLocation on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lock);
        initView();

        mapView.onCreate(savedInstanceState);
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        mapView.onCreate(savedInstanceState);


        init();
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setOnMyLocationChangeListener(onMyLocationChangeListener);
        //设置监听
        mLocationClient.setLocationListener(mLocationListener);
    }

    private void initView() {
        iv_saomiao = (ImageView) findViewById(R.id.iv_saomiao);
        iv_saomiao.setOnClickListener(this);
        et_bianhao = (EditText) findViewById(R.id.et_bianhao);
        et_bianhao.setOnClickListener(this);
        btn_next = (Button) findViewById(R.id.btn_next);
        btn_next.setOnClickListener(this);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        //获取地图控件引用
        mapView = (MapView) findViewById(R.id.mv_mapview);
        initDete();
    }

    /**
     * Called from initView. manageType is always 1 here. The token, business id and park code are
     * read once per creation and reused for every addLockNext request.
     */
    private void initDete() {
        context = this;
        token = SharePreferenceUtil.readString(this, "TOKEN");
        manageType = 1;
        manage = SharePreferenceUtil.readInt(context, "BUSSINESS_ID");
        parkCode = SharePreferenceUtil.readString(context, "SELECTED_PARK_CODE");

    }

    /**
     * onCreate calls this before anything else assigns aMap, so the branch runs and mUiSettings is
     * fetched. The map's own my-location layer is enabled so its change listener gets fixes.
     */
    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        mUiSettings.setZoomControlsEnabled(true);
        //是否显示缩放控制，为true显示，为false隐藏
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setCompassEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);

        setUpMap();
    }

    /**
     * Requests continuous fixes every 2000 ms, with addresses, and refuses mock locations. The
     * fixes reach mLocationListener once it is registered.
     */
    private void setUpMap() {
        mLocationOption = new AMapLocationClientOption();
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);
        mLocationOption.setMockEnable(false);//是否允许模仿位置
        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Clicks on et_bianhao are registered but have no case here, so they do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next://下一步
                // Only an exactly empty field is rejected. Whitespace-only text is still sent to
                // the server.
                if (et_bianhao.getText().toString().equals("")) {
                    Toast.makeText(this, "内容为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                addLockNext();
                break;
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.iv_saomiao://扫一扫
                // Any barcode type is accepted, the orientation is left free, and
                // CustomScanActivity is the capture screen. The result returns through
                // onActivityResult.
                new IntentIntegrator(this)
                        .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                        .setPrompt("将二维码/条码放入框内，即可自动扫描")//写那个提示的
                        .setOrientationLocked(false)
                        .setCaptureActivity(CustomScanActivity.class)
                        .initiateScan();//打开摄像头开始识别条码
                break;

        }

    }

    /**
     * 添加锁下一步
     */

    private void addLockNext() {
        // Sends the token, manageType 1, business id, the field text and park code. A null reply
        // or a null body shows "请求失败", and a returncode other than "0000" shows the server
        // message. On success it opens AddLockInfoActivity with "CtCode" set to the returned
        // XtCode plus the current coordinates. It then finishes this screen, so Back from the
        // details screen skips it.
        RetrofitClient.getInstance().mBaseApiService.addLockNext(token, manageType, manage, et_bianhao.getText().toString(), parkCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<LockSaomiaoBean>>(AddLockActivity.this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<LockSaomiaoBean> lockNextRequest) {
                        super.onNext(lockNextRequest);
                        if (lockNextRequest == null) {
                            showToast("请求失败");
                            return;
                        }
                        if (!lockNextRequest.getReturncode().equals("0000")) {
                            showToast(lockNextRequest.getReturnmsg());
                            return;
                        }
                        if (lockNextRequest.getResponsebody() == null) {
                            showToast("请求失败");
                            return;
                        }
                        LockSaomiaoBean lockNextBean = lockNextRequest.getResponsebody();
                        Intent intent = new Intent(AddLockActivity.this, AddLockInfoActivity.class);
                        intent.putExtra("CtCode", lockNextBean.getXtCode());
                        intent.putExtra("longitude", longitude);
                        intent.putExtra("latitude", latitude);

                        startActivity(intent);
                        finish();
                    }
                });
    }


    /**
     * 获取锁编号
     */

    private void addLockBianHao(String code) {
        // Resolves raw scanned content into a lock code on the server. On success it only replaces
        // the field text, so the user must still press next to continue.
        RetrofitClient.getInstance().mBaseApiService.addLockBianHao(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<String>>(AddLockActivity.this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<String> bean) {
                        super.onNext(bean);

                        // A code the server can't match shows its message and keeps the field.
                        if (!bean.getReturncode().equals("0000")) {
                            showToast(bean.getReturnmsg());
                            return;
                        }
                        et_bianhao.setText(bean.getResponsebody());

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK is handled, so a cancelled scan is ignored silently. parseActivityResult
        // returns null for results that did not come from the scanner; those are passed to super.
        switch (resultCode) {
            case RESULT_OK:
                //处理扫描结果（在界面上显示）
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
                if (scanResult != null) {
                    //获取解析的二维码的结果
                    if (scanResult.getContents() == null) {
                        // The scanner returned without content, so no server lookup is made.
                        Toast.makeText(this, "内容为空", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, "扫描成功", Toast.LENGTH_LONG).show();
                        addLockBianHao(scanResult.getContents());

                    }
                } else {
                    super.onActivityResult(requestCode, resultCode, intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Location stopped in onPause starts again here.
        mLocationClient.startLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Paired with startLocation in onResume so fixes stop while the screen is hidden.
        mLocationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The client is created in onCreate, and this check guards the release if that never
        // happened.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }
}

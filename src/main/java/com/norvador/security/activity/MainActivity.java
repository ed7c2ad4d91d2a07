/*
 * Runs the main screen: it loads the parks the signed-in manager may see, keeps one selected park
 * in shared preferences, and shows that park's counters and lock count. Each onResume starts two
 * requests; the park-list reply restores or picks the selected park and calls initData, whose
 * reply in turn calls initLockDate, so the counters follow the park chosen last. The feature icons
 * open other screens only after a non-empty park list has arrived, and the scan icon sends a
 * scanned code to an order detail screen through onActivityResult. Separately, onCreate compares
 * the installed version with the server's and can offer a download link.
 */
package com.norvador.security.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.adapter.ParkNameAdapter;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.common.BaseApplication;
import com.norvador.security.databean.GetSecurityParkListResponse;
import com.norvador.security.databean.LockShuLiangBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databean.SecurityIndexResponse;
import com.norvador.security.databean.SecurityParkBean;
import com.norvador.security.databean.UnReadMessageResponse;
import com.norvador.security.databean.UpdateBean;
import com.norvador.security.databinding.ActivityMainBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.OldRetrofitClient;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.ScreenManager;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.ToastUtil;
import com.norvador.security.view.BackgroundDarkPopupWindow;
import com.norvador.security.view.ChangeUserPopupWindow;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;

import q.rorbin.badgeview.DisplayUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements View.OnClickListener so a single switch in onClick handles every icon, the park
 * selector, the title and the tv_hj label.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private String mOrderNumber;
    private String mPhoneNumber;
    private String mCarPlate;
    /**
     * Code of the park whose data is shown; read from the SELECTED_PARK_CODE preference in
     * onCreate and getParkList, and changed when a list row is picked.
     */
    private String selectedParkCode;
    /**
     * Title matching selectedParkCode; it stays null until getParkList finds the park or a row is
     * picked.
     */
    private String selectedParkName;
    /**
     * Parks from getParkList; this same list object is handed to mParkNameAdapter, and while it is
     * empty onClick blocks the feature icons.
     */
    private ArrayList<SecurityParkBean> parkCodeList = new ArrayList<SecurityParkBean>();
    private Context mContext;
    private BaseApplication baseApplication;
    private ParkNameAdapter mParkNameAdapter;
    private ActivityMainBinding binding;
    private EditText et_car_plate;
    private EditText et_order_no;
    private EditText et_phone_num;
    private RelativeLayout rl_disuoguanli;
    /**
     * Label that shows the stored hj value and cycles it when tapped, see onClick.
     */
    private TextView tv_hj;

    /**
     * NEW_TASK together with CLEAR_TASK drops the activities already in the task, so MainActivity
     * becomes the root of a fresh task.
     */
    public static void actionStartQucik(Context context) {
        context.startActivity(new Intent(context,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static void actionStart(Context context){
        context.startActivity(new Intent(context,MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;

        // finish() does not return early, so the setup below still runs before the activity
        // closes.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        //如果是false则关闭页面
        if(SharePreferenceUtil.readBoolean(this,"isF")==false){
            finish();
        }
        // Hands the launching intent to OpenInstall so wakeUpAdapter receives any wake-up data;
        // onNewIntent does the same for later intents.
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
        selectedParkCode = SharePreferenceUtil.readString(mContext,"SELECTED_PARK_CODE") ;
        rl_disuoguanli = (RelativeLayout) findViewById(R.id.rl_disuoguanli);
        baseApplication = BaseApplication.getInstance();
        // initView assigns tv_hj, so it has to run before the hj check below uses that view.
        initView();
        checkUpdate();
        // Only the values 1 and 2 reveal the label; any other value leaves it as the layout sets
        // it.
        if(SharePreferenceUtil.readInt(this,"hj")==1) {
            tv_hj.setVisibility(View.VISIBLE);
            tv_hj.setText("sit");
        }else if(SharePreferenceUtil.readInt(this,"hj")==2) {
            tv_hj.setVisibility(View.VISIBLE);
            tv_hj.setText("uat");
        }

    }


    //在openinstall获取唤醒参数
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back from another screen refreshes the
        // unread icon, the park list and, through getParkList, the counters.
        unreadMegSum();
        getParkList();
    }

    private void initView() {
        binding.ivPersonal.setOnClickListener(this);
        binding.ivOrderDetail.setOnClickListener(this);
        binding.ivLkpbyhand.setOnClickListener(this);
        binding.ivParkingManagement.setOnClickListener(this);
        binding.ivDisuoguanli.setOnClickListener(this);
        binding.ivGoinscan.setOnClickListener(this);
        binding.ivMessage.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        tv_hj = (TextView) findViewById(R.id.tv_hj);
        tv_hj.setOnClickListener(this);

        // selectedParkName is still null at this point because no park list has arrived yet.
        mParkNameAdapter = new ParkNameAdapter(selectedParkName, parkCodeList);
        binding.lvPark.setAdapter(mParkNameAdapter);
        binding.lvPark.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row's flag is cleared before the picked row is set, so exactly one row
                // ends up selected.
                for (SecurityParkBean b: parkCodeList) {
                    b.setSelected(false);
                }
                selectedParkCode = parkCodeList.get(position).getParkCode();
                // The code is stored under this key as well as under SELECTED_PARK_CODE below.
                SharePreferenceUtil.write(MainActivity.this,"parkCode ",selectedParkCode);
                selectedParkName = parkCodeList.get(position).getTitle();
                parkCodeList.get(position).setSelected(true);
                mParkNameAdapter.setSelectParkName(selectedParkName);
                binding.tvParkName.setText(selectedParkName);
                SharePreferenceUtil.write(mContext, "SELECTED_PARK_CODE", selectedParkCode);
                binding.lvPark.setVisibility(View.GONE);
                // Reloads the counters for the newly picked park; initData then goes on to
                // initLockDate.
                initData();
            }
        });
        binding.llSelectPark.setOnClickListener(this);
        // A nonzero BUSSINESS_ID shows the title icon, otherwise it is hidden.
        if (SharePreferenceUtil.readInt(mContext, "BUSSINESS_ID") != 0) {
            binding.imgTitleIcon.setVisibility(View.VISIBLE);
        } else {
            binding.imgTitleIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the anonymous adapter, which holds a reference to this activity.
        wakeUpAdapter = null;
    }

    /**
     * Requests the index counters for BUSSINESS_ID and selectedParkCode; a null reply or body
     * leaves the counters unchanged and skips the lock request.
     */
    private void initData() {
        int  BUSSINESS_ID=SharePreferenceUtil.readInt(mContext, "BUSSINESS_ID");

        RetrofitClient.getInstance().mBaseApiService
                .sercurityIndex(BUSSINESS_ID,selectedParkCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DialogObserver<RetrofitBaseBean<SecurityIndexResponse>>(mContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<SecurityIndexResponse> retrofitBaseBean) {
                        super.onNext(retrofitBaseBean);
                        if (retrofitBaseBean != null) {

                            if (retrofitBaseBean.getResponsebody() != null) {
                                SecurityIndexResponse securityIndexResponse = retrofitBaseBean.getResponsebody();
                                // Concatenating with "" passes a String to setText, so a count is
                                // shown as text and never taken as a resource id.
                                binding.tvCurrentInNum.setText(securityIndexResponse.getParkingNumber()+"");
                                binding.tvOnTheShelfParkingNum.setText(securityIndexResponse.getParkGateWayNumber()+"");
                                binding.tvWaitEnterNum.setText(securityIndexResponse.getPlanParkNumber()+"");
                                binding.tvTimeOutNum.setText(securityIndexResponse.getOutTimeNumber()+"");

                               // The lock count is requested only after an index reply with a body
                               // has arrived.
                               initLockDate();

                            }

                        }
                    }

                });


    }

    /**
     * Fetches the lock figures for the selected park and updates the lock count text and the
     * visibility of the lock row.
     */
    private void initLockDate() {
        Integer  type=1;
        Integer  BUSSINESS_ID=SharePreferenceUtil.readInt(mContext, "BUSSINESS_ID");

        RetrofitClient.getInstance().mBaseApiService
                .lockNum(type,BUSSINESS_ID,selectedParkCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DialogObserver<RetrofitBaseBean<LockShuLiangBean>>(mContext) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<LockShuLiangBean> retrofitBaseBean) {
                        super.onNext(retrofitBaseBean);
                        if (retrofitBaseBean == null) {
                            return;
                        }
                        // Any return code other than 0000 leaves the lock count text and the row
                        // as they were.
                        if (!"0000".equals(retrofitBaseBean.getReturncode())) {
                            return;
                        }
                        String message= retrofitBaseBean.getReturnmsg();
                        LockShuLiangBean  lockShuLiangBean= retrofitBaseBean.getResponsebody();
                        // This text is later passed as the lockNumber extra when the lock screen
                        // opens.
                        binding.tvKeguanglishuliang.setText(lockShuLiangBean.getNum()+"");
                        // The row's visibility depends only on getLockNum, being hidden at 0, and
                        // not on getNum shown above.
                        if(lockShuLiangBean.getLockNum()==0) {
                            rl_disuoguanli.setVisibility(View.GONE);
                        }else{
                            rl_disuoguanli.setVisibility(View.VISIBLE);
                        }

                    }

                });


    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_personal:
                intentActivity(PersonalInfoActivity.class);
                break;
            // parkCodeList stays empty until getParkList receives a non-empty list, so this icon
            // and the four below show a toast instead of opening a screen.
            case R.id.iv_order_detail:
                if (parkCodeList.size() == 0) {
                    ToastUtil.showToast(mContext, "请选择场库");
                    return;
                }
                intentActivity(OrderListActivity.class);
                break;
            case R.id.iv_lkpbyhand:
                if (parkCodeList.size() == 0) {
                    ToastUtil.showToast(mContext, "请选择场库");
                    return;
                }
                showHandworkSearch();
                break;
            case R.id.iv_parking_management:
                if (parkCodeList.size() == 0) {
                    ToastUtil.showToast(mContext, "请选择场库");
                    return;
                }
                ParkingProductListActivity.actionStart(mContext, selectedParkCode, selectedParkName);
                break;
            case R.id.iv_disuoguanli:
                if (parkCodeList.size() == 0) {
                    ToastUtil.showToast(mContext, "请选择场库");
                    return;
                }
                intent =new Intent(MainActivity.this, LockManagActivity.class);
                // Passes the lock count as currently displayed, without fetching it again.
                intent.putExtra("lockNumber",binding.tvKeguanglishuliang.getText().toString());
                intent.putExtra("selectedParkName",selectedParkName);
                startActivity(intent);
                break;
            case R.id.iv_goinscan:
                if (parkCodeList.size() == 0) {
                    ToastUtil.showToast(mContext, "请选择场库");
                    return;
                }
                // Starts the ZXing scanner with the custom capture screen; the result comes back
                // through onActivityResult.
                new IntentIntegrator(this)
                        .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                        .setPrompt("将二维码/条码放入框内，即可自动扫描")
                        .setOrientationLocked(false)
                        .setCaptureActivity(CustomScanActivity.class) // 设置自定义的activity是CustomScanActivity
                        .initiateScan(); // 初始化扫描
                break;
            case R.id.ll_select_park:
                // Toggles the park list; notifyDataSetChanged runs only when the list is opened,
                // which is when the adapter picks up rows that getParkList refilled.
                if (binding.lvPark.getVisibility() == View.VISIBLE) {
                    binding.lvPark.setVisibility(View.GONE);
                } else {
                    mParkNameAdapter.notifyDataSetChanged();
                    binding.lvPark.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.iv_message:
                intentActivity(MessageActivity.class);
                break;

            case R.id.title:
                ChangeUserPopupWindow menuWindow = new ChangeUserPopupWindow(this);
                // Shows the popup as a drop-down on the title, shifted up by 50 dp converted to
                // pixels.
                menuWindow.showAsDropDown(binding.title,0,DisplayUtil.dp2px(mContext, -50));
                break;
            case R.id.tv_hj:
                // Each tap cycles 0 → 1 (sit) → 2 (uat) → 0 (正式) and stores the new value first,
                // so onCreate shows the same label on the next start for 1 and 2; any other stored
                // value does nothing.
                if(SharePreferenceUtil.readInt(this,"hj")==0){
                    SharePreferenceUtil.write(this,"hj",1);
                    tv_hj.setText("sit");
                }else if(SharePreferenceUtil.readInt(this,"hj")==1){
                    SharePreferenceUtil.write(this,"hj",2);
                    tv_hj.setText("uat");
                }else if(SharePreferenceUtil.readInt(this,"hj")==2){
                    SharePreferenceUtil.write(this,"hj",0);
                    tv_hj.setText("正式");
                }
                break;

        }
    }


    /**
     * Opens a centred popup in which the user types phone, order number and plate, then starts the
     * search result screen with those three values.
     */
    private void showHandworkSearch() {

        View view = getLayoutInflater().inflate(R.layout.popup_handwork_search, null);
        final BackgroundDarkPopupWindow popup_handwork_search = new BackgroundDarkPopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popup_handwork_search.setAnimationStyle(android.R.style.Animation_Dialog);
        popup_handwork_search.setOutsideTouchable(true);
        popup_handwork_search.setContentView(view);
        // A background together with setOutsideTouchable and setFocusable lets a tap outside the
        // popup or Back dismiss it.
        popup_handwork_search.setBackgroundDrawable(new BitmapDrawable());
        popup_handwork_search.setFocusable(true);
        popup_handwork_search.setDarkStyle(-1);
        // #a0000000 is black with alpha 0xa0, about 63% opaque.
        popup_handwork_search.setDarkColor(Color.parseColor("#a0000000"));
        popup_handwork_search.resetDarkPosition();
        popup_handwork_search.darkFillScreen();
        popup_handwork_search.showAtLocation(view, Gravity.CENTER, 0, 0);

        RelativeLayout rl_pop_member_scan = (RelativeLayout) view.findViewById(R.id.rl_pop_handwork_search);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup_handwork_search.dismiss();
            }
        });

        // These fields are reassigned on every call, so the confirm handler reads the inputs of
        // the popup opened last.
        et_phone_num = (EditText) view.findViewById(R.id.et_phone_num);
        et_order_no = (EditText) view.findViewById(R.id.et_order_no);
        et_car_plate = (EditText) view.findViewById(R.id.et_car_plate);

        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three strings are passed exactly as typed, including empty ones; this method
                // does not check them.
                popup_handwork_search.dismiss();

                OrderSearchResultActivity.actionStart(mContext, et_phone_num.getText().toString()
                        , et_order_no.getText().toString(), et_car_plate.getText().toString());

            }
        });

        // Only the inner layout slides in; the popup itself uses the dialog animation set above.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        rl_pop_member_scan.startAnimation(animation);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 153 closes this activity, yet the scan parsing below still runs.
        if (requestCode == 153) {
            finish();
        }
        // parseActivityResult returns null for results that IntentIntegrator did not start, and
        // those are handed to super.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            // Null contents mean the scan produced no code, as when it is cancelled, and nothing
            // happens.
            if (scanResult.getContents() != null) {
                Object object = SharePreferenceUtil.readObject(mContext, "PARK_CODE_LIST");

                String code = "";
                if (object != null) {
                    ArrayList<String> savedParkCodeList = (ArrayList<String>) object;
                    if (savedParkCodeList != null && savedParkCodeList.size() > 0) {
                        code = savedParkCodeList.get(0);
                    }
                }
                // An empty code shows an error toast; any other code opens the order detail for
                // selectedParkCode with the flag "1".
                if (scanResult.getContents() == null || "".equals(scanResult.getContents())) {
                    ToastUtil.showToast("错误的订单号");
                } else {
                    OrderDetailActivity.actionStart(mContext, scanResult.getContents(), selectedParkCode, "1");
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        // Asks the server for the latest version; the upgrade dialog appears only if that version
        // is strictly newer than the installed one.
        OldRetrofitClient.getInstance().mBaseApiService.getAppVersion("0", "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<UpdateBean>(mContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(UpdateBean response) {
                        super.onNext(response);
                        // Only return code 0000 is compared; any other code shows the server
                        // message as a toast.
                        if (response.getReturncode().equals("0000")) {
                            UpdateBean.ResponsebodyBean responsebodyBean = response.getResponsebody();
                            int res = compareVersion(responsebodyBean.getVersionno(), getVersion());
                            if (res > 0) {
                                showNormalDialog(responsebodyBean.getUrl());
                            }
                        } else {
                            showToast(response.getReturnmsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network or parsing failures show the exception text as a toast.
                        showToast(e.toString());
                    }
                });
    }

    //比較版本號
    public static int compareVersion(String version1, String version2)  {
        // Returns 1 if version1 is newer, -1 if it is older and 0 if both are equal, comparing
        // dot-separated parts as integers; identical strings return 0 without any parsing.
        if (version1.equals(version2)) {
            return 0;
        }

        // The dot is escaped because split takes a regex; each part has to be a decimal integer,
        // or Integer.parseInt throws NumberFormatException.
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int index = 0;
        int diff = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        // The assignment inside the condition keeps each part's difference and the loop stops at
        // the first nonzero one; for 1.2.10 against 1.2.9 the differences are 0, 0, then 10-9=1,
        // so the result is 1, whereas comparing the strings would rank 9 higher.
        while (index < minLen
                && (diff = Integer.parseInt(version1Array[index])
                - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }

        // All shared parts are equal, and the longer version counts as newer only if one of its
        // extra parts is above zero: 1.2 against 1.2.0 returns 0, while 1.2.1 against 1.2 returns
        // 1.
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }

            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }


    //獲取版本號
    public String getVersion() {
        // Returns this package's versionName, or an empty string if the lookup throws.
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    //更新
    private void showNormalDialog(final String url) {

        // Offers the upgrade as a dialog with two buttons, opening the given URL only if the user
        // agrees.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("检测到有新版本是否升级");
        builder.setPositiveButton("升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // ACTION_VIEW with the server URL hands the download to whatever app handles the
                // link, usually a browser.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        // The empty listener still adds a cancel button, and AlertDialog dismisses itself after
        // any button is pressed.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // 显示
        builder.show();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes every activity tracked by ScreenManager and then this one, and the event
        // is still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            ScreenManager.getInstance().finishAllActivity();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uses a plain Observer, so no loading dialog appears, and completion and errors do nothing,
     * which leaves the icon as it was.
     */
    private void unreadMegSum() {
        int MANAGER_ID = SharePreferenceUtil.readInt(mContext, "MANAGER_ID");
        RetrofitClient.getInstance().mBaseApiService
                .unreadMegSum(MANAGER_ID, 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetrofitBaseBean<UnReadMessageResponse>>() {
                    @Override
                    public void onNext(RetrofitBaseBean<UnReadMessageResponse> retrofitBaseBean) {
                        if (retrofitBaseBean == null) {
                            return;
                        }
                        // An order count or a system count above zero switches to the alert icon,
                        // and both at zero restore the normal icon.
                        if (retrofitBaseBean.getResponsebody().getOrdCount() > 0 ||
                                retrofitBaseBean.getResponsebody().getSysCount() > 0) {
                            binding.ivMessage.setImageResource(R.drawable.icon_message_alert);
                        } else {
                            binding.ivMessage.setImageResource(R.drawable.icon_message);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void getParkList() {
        // The auth value is MANAGER_ID, an underscore and TOKEN; for example, 42 and abc give
        // "42_abc".
        String authBaseString = SharePreferenceUtil.readInt(mContext, "MANAGER_ID") + "_"
                + SharePreferenceUtil.readString(mContext, "TOKEN");
        int MANAGER_ID = SharePreferenceUtil.readInt(mContext, "MANAGER_ID");
        RetrofitClient.getInstance().mBaseApiService
                .getSecurityParkList(authBaseString, MANAGER_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RetrofitBaseBean<GetSecurityParkListResponse>>() {
                    @Override
                    public void onNext(RetrofitBaseBean<GetSecurityParkListResponse> response) {
                        if (response != null) {
                            if (response.getResponsebody() != null) {
                                GetSecurityParkListResponse parkListResponse = response.getResponsebody();
                                // A null or empty list keeps the previous parkCodeList and
                                // selection and skips initData.
                                if (parkListResponse.getList() != null && parkListResponse.getList().size() != 0) {
                                    // The list object passed to the adapter is cleared and
                                    // refilled here rather than replaced.
                                    parkCodeList.clear();
                                    parkCodeList.addAll(parkListResponse.getList());
                                    // Read again each time because a row click or an earlier
                                    // fallback may have changed the stored code.
                                    selectedParkCode = SharePreferenceUtil.readString(mContext, "SELECTED_PARK_CODE");

                                    if (selectedParkCode != null && !"".equals(selectedParkCode)) {
                                        boolean isFind = false;
                                        for (SecurityParkBean bean : parkCodeList) {
                                            // The first bean carrying the saved code is marked
                                            // selected and provides the displayed name.
                                            if (bean.getParkCode().equals(selectedParkCode)) {
                                                isFind = true;
                                                bean.setSelected(true);
                                                selectedParkName = bean.getTitle();
                                                break;
                                            }
                                        }
                                        // If the saved code is no longer in the list, the first
                                        // park is used instead and its code overwrites the stored
                                        // one.
                                        if (!isFind) {
                                            selectedParkCode = parkCodeList.get(0).getParkCode();
                                            selectedParkName = parkCodeList.get(0).getTitle();
                                            SharePreferenceUtil.write(mContext, "SELECTED_PARK_CODE", selectedParkCode);
                                        }
                                        binding.tvParkName.setText(selectedParkName);
                                    } else {
                                        // With no saved code, the first park becomes the selected
                                        // one and is stored.
                                        selectedParkCode = parkCodeList.get(0).getParkCode();
                                        selectedParkName = parkCodeList.get(0).getTitle();
                                        SharePreferenceUtil.write(mContext, "SELECTED_PARK_CODE", selectedParkCode);
                                        parkCodeList.get(0).setSelected(true);
                                        if (parkCodeList.size() > 0) {
                                            binding.tvParkName.setText(parkCodeList.get(0).getTitle());
                                        }
                                    }
                                    // The counters reload for the resolved park each time a
                                    // non-empty list arrives, which is after every resume.
                                    initData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Receives OpenInstall wake-up data passed in from onCreate and onNewIntent; it reads the
     * channel and the bound data and logs the whole AppData.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {

            String channelCode = appData.getChannel();    //获取渠道参数
            String bindData = appData.getData();          //获取绑定数据

            Log.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());

        }
    };

}

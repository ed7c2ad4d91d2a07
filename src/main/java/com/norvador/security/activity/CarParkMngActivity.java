/*
 * Manages the manager's parking spots, shown as groups with child items in an expandable list. The
 * list is loaded from queryProductList on every onResume, with all groups expanded. The adapter
 * reports user actions through CarParkGroupAdapterCallback: enable and close both call
 * setGrabProduct, with "1" or "2" as the last argument, and reload the list when the reply allows
 * it. onActivityResult receives coordinates from the address picker, keeps them for the next
 * enable and passes them to the adapter with updateAddress. The items list is shared with the
 * adapter and is only changed in place.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.norvador.security.R;
import com.norvador.security.adapter.CarParkGroupAdapter;
import com.norvador.security.adapter.CarParkGroupAdapterCallback;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.CarParkChildItem;
import com.norvador.security.databean.CarParkListItem;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityCarParkManagerBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarParkMngActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared with CarParkGroupAdapter; initData clears and refills it in place.
     */
    private List<CarParkListItem> items = new ArrayList<>();
    private CarParkGroupAdapter adapter;
    /**
     * Coordinates returned by the address picker. Zero means none was picked. enable() then copies
     * the item's own coordinates into these fields for its request, and clears them once it is
     * sent, so each enable sends its own item's coordinates unless the picker returned new ones.
     */
    private double currentLatitude;
    private double currentLongitude;
    private Context mContext;
    /**
     * Starts empty and is replaced by the picker's "currentSiteInfo" extra, which is only passed
     * on to the adapter.
     */
    private String currentSiteInfo = "";
    private ActivityCarParkManagerBinding binding;

    public static void actionStart(Context context){
        Intent intent=new Intent(context,CarParkMngActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_park_manager);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return from the picker, Android runs onActivityResult before this, so the picked
        // coordinates are already stored. The reload does not touch them.
        initData();
    }

    private void initData() {
        int managerId = SharePreferenceUtil.readInt(mContext, "MANAGER_ID");
        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
        RetrofitClient.getInstance().mBaseApiService.queryProductList(managerId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<List<CarParkListItem>>>(mContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<List<CarParkListItem>> retrofitBaseBean) {
                        super.onNext(retrofitBaseBean);
                        if (retrofitBaseBean == null) {
                            return;
                        }
                        // The list is emptied before the return code is checked. A reply other
                        // than "0000" therefore leaves it empty and shows imgDefault.
                        items.clear();
                        if ("0000".equals(retrofitBaseBean.getReturncode())){
                            items.addAll(retrofitBaseBean.getResponsebody());
                            adapter.notifyDataSetChanged();
                            // The groups are expanded after notifyDataSetChanged, up to the adapter's
                            // group count (the list's getCount also counts expanded children).
                            for(int i = 0,count = adapter.getGroupCount();i< count;i++){
                                binding.listview.expandGroup(i);
                            }
                        }
                        if (items.size() == 0){
                            binding.imgDefault.setVisibility(View.VISIBLE);
                            binding.listview.setVisibility(View.GONE);
                        } else {
                            binding.imgDefault.setVisibility(View.GONE);
                            binding.listview.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void initView() {
        new TitleBuilder(this)
                .setTitleText("车位管理")
                .setLeftImage(R.drawable.go_back_selector)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        // These values are read once and captured by the callbacks. Every enable and close then
        // sends them as they were when the screen was created.
        int manageId = SharePreferenceUtil.readInt(mContext, "MANAGER_ID");
        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
        adapter = new CarParkGroupAdapter(mContext, items, new CarParkGroupAdapterCallback() {
            @Override
            public void enable(CarParkChildItem item,String desc,String price,String parkTime) {
                if (currentLatitude == 0){
                    currentLatitude = item.getLatitude();
                }
                if (currentLongitude == 0){
                    currentLongitude = item.getLongitude();
                }
                RetrofitClient.getInstance().mBaseApiService.setGrabProduct(manageId, token,currentLongitude,currentLatitude,
                        item.getProductCode(),desc,price,parkTime,"1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DialogObserver<RetrofitBaseBean<Object>>(mContext) {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onNext(RetrofitBaseBean<Object> retrofitBaseBean) {
                                super.onNext(retrofitBaseBean);
                                if (retrofitBaseBean == null) {
                                    return;
                                }
                                // A refusal shows returnmsg in a toast and skips the reload.
                                if (!"0000".equals(retrofitBaseBean.getReturncode())) {
                                    showToast(retrofitBaseBean.getReturnmsg());
                                    return;
                                }
                                initData(); //直接重新获取数据重新刷新列表
                            }
                        });
                // The clearing runs right after subscribe, not in onNext, so it happens whether or
                // not the request succeeds. The doubles were already passed by value, so the reset
                // does not change what is sent.
                currentLatitude = 0;
                currentLongitude = 0;
            }

            @Override
            public void close(CarParkChildItem item) {
                // close sends the item's own coordinates and desc with empty price and parkTime,
                // and ignores any coordinates from the picker.
                RetrofitClient.getInstance().mBaseApiService.setGrabProduct(manageId,token,item.getLongitude(),item.getLatitude(),
                        item.getProductCode(),item.getDesc(),"","","2")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DialogObserver<RetrofitBaseBean<Object>>(mContext) {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onNext(RetrofitBaseBean<Object> retrofitBaseBean) {
                                super.onNext(retrofitBaseBean);
                                // close reloads after any non-null reply without checking the
                                // return code, so a refusal shows no message here.
                                if (retrofitBaseBean == null) {
                                    return;
                                }

                                initData(); //直接重新获取数据重新刷新列表
                            }
                        });
            }

            @Override
            public void showMessage(String msg) {
                // Lets the adapter show toasts through this activity.
                showToast(msg);
            }
        });
        binding.listview.setAdapter(adapter);
        // Removes the default expand arrow; initData expands every group in code after each load.
        binding.listview.setGroupIndicator(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result code returned by the address picker
        if (resultCode == 153) {
            // getDoubleExtra falls back to 0 when an extra is absent, and the enable callback
            // treats 0 as no pick.
            currentLatitude = data.getDoubleExtra("currentLatitude", 0);
            currentLongitude = data.getDoubleExtra("currentLongitude", 0);
            currentSiteInfo = data.getStringExtra("currentSiteInfo");
            // Hands the picked values and site info to the adapter.
            adapter.updateAddress(currentLatitude,currentLongitude,currentSiteInfo);
        }
    }

    @Override
    public void onClick(View v) {
    }
}

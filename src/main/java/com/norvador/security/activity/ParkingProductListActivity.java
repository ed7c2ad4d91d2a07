package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.norvador.security.R;
import com.norvador.security.adapter.ParkProductExpandableAdapter;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.GetSecurityParkListResponse;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databean.SecurityParkBean;
import com.norvador.security.databinding.ActivityParkingProductListBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists the products of the park in the "parkCode" extra: each park the server returns is a group
 * and its products are the children.
 */
public class ParkingProductListActivity extends BaseActivity {
    private ActivityParkingProductListBinding binding;
    private Context mContext;
    /**
     * The adapter holds this list, so the reply refills it in place.
     */
    private ArrayList<SecurityParkBean> parkList = new ArrayList<>();
    private ParkProductExpandableAdapter adapter;

    /**
     * parkName is not shown: the layout has no place for it, and each group row shows its park's
     * title from the reply.
     */
    public static void actionStart(Context context, String parkCode, String parkName) {
        Intent intent = new Intent(context, ParkingProductListActivity.class);
        intent.putExtra("parkCode", parkCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parking_product_list);
        adapter = new ParkProductExpandableAdapter(mContext, parkList);
        binding.elvParkProductList.setAdapter(adapter);
        getSecurityProductList(getIntent().getStringExtra("parkCode"));
    }

    private void getSecurityProductList(String parkCode) {
        // Same credentials as MainActivity.getParkList: "<MANAGER_ID>_<TOKEN>" and MANAGER_ID.
        String authBaseString = SharePreferenceUtil.readInt(mContext, "MANAGER_ID") + "_"
                + SharePreferenceUtil.readString(mContext, "TOKEN");
        int MANAGER_ID = SharePreferenceUtil.readInt(mContext, "MANAGER_ID");
        RetrofitClient.getInstance().mBaseApiService
                .getSecurityProductList(authBaseString, MANAGER_ID, parkCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<GetSecurityParkListResponse>>(mContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<GetSecurityParkListResponse> response) {
                        super.onNext(response);
                        // A null reply, body or list leaves the screen empty.
                        if (response == null || response.getResponsebody() == null
                                || response.getResponsebody().getList() == null) {
                            return;
                        }
                        parkList.clear();
                        parkList.addAll(response.getResponsebody().getList());
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}

package com.norvador.security.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvador.security.R;
import com.norvador.security.activity.LockDtailActivity;
import com.norvador.security.activity.LockManagActivity;
import com.norvador.security.adapter.DiSuoGuanLiSheBeiAdapter;
import com.norvador.security.common.BaseApplication;
import com.norvador.security.databean.LockManagSheBeiBean;
import com.norvador.security.databean.LockManagSheBeiCanShu;
import com.norvador.security.databean.LockManagSheBeititleCodeParames;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Device page of LockManagActivity: the locks of the selected park, filtered by a search text and
 * by tag codes. Each load reports the count to the activity's status label. A click opens the
 * lock's detail screen.
 */
public class LockManageSheiBeiTabFragment extends Fragment {
    private RecyclerView rv_shebei;
    /**
     * The adapter holds this list, so each load refills it in place.
     */
    private ArrayList<LockManagSheBeiBean> sheBeiBeans = new ArrayList<>();
    private DiSuoGuanLiSheBeiAdapter adapter;
    /**
     * The search text of the last load; initSheBeiDate keeps it and changes only the tag codes.
     */
    private String kw = "";

    public static LockManageSheiBeiTabFragment newInstance() {
        return new LockManageSheiBeiTabFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lock_manage_shebei, container, false);
        rv_shebei = (RecyclerView) view.findViewById(R.id.rv_shebei);
        adapter = new DiSuoGuanLiSheBeiAdapter(sheBeiBeans);
        // Set before setAdapter: the adapter only wires clicks on rows bound after a listener
        // exists.
        adapter.setOnItemClickListener(new DiSuoGuanLiSheBeiAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), LockDtailActivity.class);
                intent.putExtra("activity", "LockManagSheBeiActivity");
                intent.putExtra("xtCode", sheBeiBeans.get(position).getXtCode());
                intent.putExtra("Alias", sheBeiBeans.get(position).getAlias());
                startActivity(intent);
            }
        });
        rv_shebei.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_shebei.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads each time the console shows, so the list follows locks added or deleted meanwhile,
        // with the last search text and the tags still selected in the filter panel, the list the
        // activity's status label names.
        initDate(kw, BaseApplication.getInstance().biaoqianList);
    }

    /**
     * Loads the devices matching kw and the tag codes; null codes means no tag filter.
     */
    public void initDate(String kw, final List<LockManagSheBeititleCodeParames> codes) {
        this.kw = kw;
        // Taken now, so a reply arriving after the page is detached still has its activity.
        final LockManagActivity activity = (LockManagActivity) getActivity();
        LockManagSheBeiCanShu canShu = new LockManagSheBeiCanShu();
        canShu.setKw(kw);
        canShu.setManage(SharePreferenceUtil.readInt(activity, "BUSSINESS_ID") + "");
        canShu.setParkCode(SharePreferenceUtil.readString(activity, "SELECTED_PARK_CODE"));
        canShu.setTitleCodeParames(codes);
        RetrofitClient.getInstance().mBaseApiService.lockSheBeiList(canShu)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<ArrayList<LockManagSheBeiBean>>>(activity) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<ArrayList<LockManagSheBeiBean>> retrofitBaseBean) {
                        super.onNext(retrofitBaseBean);
                        // A null reply or body leaves the list and the label as they were.
                        if (retrofitBaseBean == null || retrofitBaseBean.getResponsebody() == null) {
                            return;
                        }
                        sheBeiBeans.clear();
                        sheBeiBeans.addAll(retrofitBaseBean.getResponsebody());
                        adapter.notifyDataSetChanged();
                        activity.setSheBeiShuLiang(sheBeiBeans.size() + "");
                        if (codes != null) {
                            activity.spBiaoQian(codes);
                        }
                    }
                });
    }

    /**
     * Reloads with new tag codes and the current search text; null codes shows every device.
     */
    public void initSheBeiDate(List<LockManagSheBeititleCodeParames> codes) {
        initDate(kw, codes);
    }
}

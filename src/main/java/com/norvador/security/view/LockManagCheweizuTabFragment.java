/*
 * Fills a list of space groups with the groups of the business id and park code read from shared
 * preferences. The request runs on the io scheduler and the reply is handled on the main thread.
 * There, the list field shared with the adapter is refilled and the empty-state text is toggled.
 * onCreateView builds the views and starts the request, so each re-creation of the view requests
 * the groups again.
 */
package com.norvador.security.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.adapter.LockManagCheweizuAdapter;
import com.norvador.security.databean.LockManagCheWeiZuBean;
import com.norvador.security.databean.LockManagCheWeiZuBeans;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.net.NoDialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Space-group page of LockManagActivity: the groups of the selected park, each with its locks,
 * loaded once when the page is created.
 */
public class LockManagCheweizuTabFragment extends Fragment {
    private RecyclerView rv_cheweizu;
    private TextView tv_wu;
    /**
     * The reply handler refills this list object in place rather than assigning a new one, keeping
     * the reference that was passed to the adapter.
     */
    private ArrayList<LockManagCheWeiZuBean> cheWeiZuBeans = new ArrayList<>();
    private LockManagCheweizuAdapter adapter;

    public static LockManagCheweizuTabFragment newInstance() {
        return new LockManagCheweizuTabFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lock_manag_cheweizu, container, false);
        rv_cheweizu = (RecyclerView) view.findViewById(R.id.rv_cheweizu);
        tv_wu = (TextView) view.findViewById(R.id.tv_wu);
        adapter = new LockManagCheweizuAdapter(getActivity(), cheWeiZuBeans);
        rv_cheweizu.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_cheweizu.setAdapter(adapter);
        // Started only after the adapter is attached, so the reply always has an adapter to
        // notify.
        initDate();
        return view;
    }

    private void initDate() {
        LockManagCheWeiZuBeans bean = new LockManagCheWeiZuBeans();
        // The stored int becomes text through concatenation, e.g. 12 gives "12".
        bean.setManage(SharePreferenceUtil.readInt(getActivity(), "BUSSINESS_ID") + "");
        bean.setParkCode(SharePreferenceUtil.readString(getActivity(), "SELECTED_PARK_CODE"));
        // No loading dialog: this page loads in the background while the device page shows its
        // own.
        RetrofitClient.getInstance().mBaseApiService.lockCheWeiZuListwu(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoDialogObserver<RetrofitBaseBean<ArrayList<LockManagCheWeiZuBean>>>(getActivity()) {
                    @Override
                    public void onNext(RetrofitBaseBean<ArrayList<LockManagCheWeiZuBean>> retrofitBaseBean) {
                        // A null reply or body leaves the page as it was.
                        if (retrofitBaseBean == null || retrofitBaseBean.getResponsebody() == null) {
                            return;
                        }
                        // Cleared before addAll, so a reply replaces the groups instead of
                        // appending to them.
                        cheWeiZuBeans.clear();
                        cheWeiZuBeans.addAll(retrofitBaseBean.getResponsebody());
                        adapter.notifyDataSetChanged();
                        // The empty text shows only when a reply carries zero groups. A null reply
                        // returns earlier, so the text keeps its layout visibility.
                        tv_wu.setVisibility(cheWeiZuBeans.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }
}

/*
 * Shows the evaluations the signed-in user has received. onCreate first builds the adapter over
 * the shared items list, then requests the list using the stored token. On the main thread, the
 * entries are appended to that same list, and the adapter is notified. Either a placeholder image
 * or the list view is then shown, depending on whether any entries exist.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.norvador.security.R;
import com.norvador.security.adapter.CommentListAdapter;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.CommentListBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityCommentListBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCommentListBinding binding;
    private Context context;
    private CommentListAdapter adapter;
    /**
     * This same list instance is handed to the adapter, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<CommentListBean> items = new ArrayList<>();

    /**
     * Plain start with no result expected.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context,CommentListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list);
        // initView creates the adapter that initData's callback later notifies, so it runs first.
        initView();
        initData();

    }

    private void initData() {
        // The token stored under TOKEN is the only argument the list request takes.
        String token = SharePreferenceUtil.readString(context, "TOKEN");
        RetrofitClient.getInstance().mBaseApiService.getQualificationsList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<List<CommentListBean>>>(context) {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onNext(RetrofitBaseBean<List<CommentListBean>> retrofitBaseBean) {
                        super.onNext(retrofitBaseBean);
                        // A null reply or null body changes nothing, so neither view's visibility
                        // is switched and the layout's initial state stays.
                        if(retrofitBaseBean != null && retrofitBaseBean.getResponsebody() != null){
                            // Entries are appended, not replaced; loading a second time without
                            // clearing items would show the same entries twice.
                            items.addAll(retrofitBaseBean.getResponsebody());
                            adapter.notifyDataSetChanged();

                            // Zero entries, e.g. an empty list from the server, shows imgDefault
                            // and hides the list; one or more shows the list instead.
                            if(items.size() == 0){
                                binding.imgDefault.setVisibility(View.VISIBLE);
                                binding.listview.setVisibility(View.GONE);
                            }else{
                                binding.imgDefault.setVisibility(View.GONE);
                                binding.listview.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    private void initView() {
        new TitleBuilder(this).setTitleText("我收到的评价").setLeftImage(R.drawable.go_back_selector).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter shares the items list by reference, which is why onNext can add to items and
        // just notify.
        adapter = new CommentListAdapter(context,items);
        binding.listview.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

}

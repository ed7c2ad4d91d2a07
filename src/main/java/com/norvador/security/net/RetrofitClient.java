/*
 * Lazily created singleton that owns the Retrofit instance and the BaseApiService proxy used for
 * requests. On first access the constructor picks BASE_URL from the stored "hj" preference or a
 * system property. It then builds an OkHttp client with the two cookie interceptors, a BODY-level
 * logger and a 5-second connect timeout. Unlike OldRetrofitClient, it adds no HttpLogInterceptor
 * and registers a scalars converter ahead of Gson. Callers reach the service only through
 * getInstance().mBaseApiService.
 */
package com.norvador.security.net;

import android.content.Context;
import android.text.TextUtils;

import com.norvador.security.common.BaseApplication;
import com.norvador.security.utils.Logger;
import com.norvador.security.utils.SharePreferenceUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {

    private static final int DEFAULT_TIMEOUT = 5;
    /**
     * Each URL here ends with "/" so Retrofit can resolve relative endpoint paths against it.
     * sitAndUat replaces this value before the Retrofit instance is built.
     */
    public static String BASE_URL = "https://xapi.service-one.example/";
    private Retrofit retrofit;
    private BaseApplication baseApplication;
    private Context context;
    public BaseApiService mBaseApiService;

    //构造方法私有
    private RetrofitClient() {

        sitAndUat();
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // The cookie interceptors run in the order added, before the logger appended below.
        httpClientBuilder
                .addInterceptor(new GetCookiesInterceptor(BaseApplication.sContext))
                .addInterceptor(new SetCookiesInterceptor(BaseApplication.sContext))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        //         Log信息拦截器
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                //打印retrofit日志
                if (TextUtils.isEmpty(message)) {
                    Logger.show("RetrofitLog", "Empty");
                } else {
                    Logger.show("RetrofitLog", message);
                }
            }
        });

        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClientBuilder.addInterceptor(interceptor);

        //创建retrofit对象
        retrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();


        mBaseApiService = retrofit.create(BaseApiService.class);
    }

    private void sitAndUat() {
        baseApplication = BaseApplication.getInstance();
        context = BaseApplication.sContext;
        // Values 0, 1 and 2 of the "hj" preference each select one of three URLs; any other value
        // leaves BASE_URL as it is.
        if (SharePreferenceUtil.readInt(context,"hj")==0){
            BASE_URL ="https://xapi.service-one.example/";
        }else if (SharePreferenceUtil.readInt(context,"hj")==1){
            BASE_URL ="http://192.168.1.235:8088/";
        }else if (SharePreferenceUtil.readInt(context,"hj")==2){
            BASE_URL ="https://uapi.service-one.example/";
        }
        // When the "norvador.api.url" system property is set, it overrides the choice above.
        BASE_URL = System.getProperty("norvador.api.url", BASE_URL);

    }

    //获取单例
    public static RetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    //静态内部类创建单例
    private static class SingletonHolder {
        /**
         * Built when SingletonHolder is first loaded, which happens only on the first getInstance
         * call.
         */
        private static final RetrofitClient INSTANCE = new RetrofitClient();

    }


}

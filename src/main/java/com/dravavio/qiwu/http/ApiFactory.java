/*
 * Lazily created singleton that builds two Retrofit instances, one on SdkConfig.serviceBaseUrl and
 * one on SdkConfig.sdkBaseUrl, sharing one interceptor list. getApi creates a new service object
 * on each call and getOtherApi caches one ServiceMarker. getServiceApi hands out an
 * ApiServiceProxy unless setServiceApi has replaced it, and replacing is only allowed when
 * SdkConfig.isQiwuChannel() is true.
 */
package com.dravavio.qiwu.http;

import com.dravavio.comm.api.HttpLoggingInterceptor;
import com.dravavio.comm.api.RetrofitFactory;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.http.service.ApiServiceProxy;
import com.dravavio.qiwu.http.service.SdkApiService;
import com.dravavio.qiwu.http.service.ServiceMarker;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import okhttp3.Interceptor;

public class ApiFactory {

    public static ApiFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder defers construction until getInstance first runs, and JVM class initialisation
     * makes that happen once.
     */
    private static class InstanceHolder {
        private static ApiFactory INSTANCE = new ApiFactory();
    }

    private final List<Interceptor> mInterceptors = new ArrayList<>();
    private final Retrofit mRetrofitNlu;
    private final Retrofit mRetrofitService;


    /**
     * Returns the same list the constructor filled, not a copy.
     */
    public List<Interceptor> getCommInterceptor() {
        return mInterceptors;
    }

    public <T> T getApi(Class<T> serviceClass) {
        return mRetrofitService.create(serviceClass);
    }

    private ServiceMarker mNluApi;

    public ServiceMarker getOtherApi() {
        if (null == mNluApi) {
            mNluApi = mRetrofitNlu.create(ServiceMarker.class);
        }

        return mNluApi;
    }

    private SdkApiService mServiceApi;

    //服务层统一对外接口
    public SdkApiService getServiceApi() {
        if (null == mServiceApi) {
            mServiceApi = new ApiServiceProxy();
        }
        return mServiceApi;
    }

    public void setServiceApi(SdkApiService api) {
        if (!SdkConfig.isQiwuChannel()) {
            throw new RuntimeException("sdk is can not set");
        }
        mServiceApi = api;
    }

    private ApiFactory() {
        // The signing interceptor goes in first, so it precedes the body-level logger in the
        // shared list.
        mInterceptors.add(new SignInterceptor());

        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.i("okHttp", message);
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        mInterceptors.add(interceptor);

        // Both Retrofit instances are built from the same list, so they run the same interceptors.
        mRetrofitNlu = RetrofitFactory.getInstance().createRetrofit(SdkConfig.serviceBaseUrl, mInterceptors);
        mRetrofitService = RetrofitFactory.getInstance().createRetrofit(SdkConfig.sdkBaseUrl, mInterceptors);
    }

}

// Stand-in for MVPArms (com.jess.arms): builds each Retrofit service once (Retrofit over OkHttp,
// Gson and RxJava2) and keeps it for later calls.
package com.jess.arms.integration;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final GlobalConfigModule mConfig;
    private final OkHttpClient mClient;
    private final Gson mGson;
    private final Cache<String, Object> mRetrofitServiceCache;
    private Retrofit mRetrofit;

    @SuppressWarnings("unchecked")
    public RepositoryManager(GlobalConfigModule config, OkHttpClient client, Gson gson, Cache.Factory cacheFactory) {
        this.mConfig = config;
        this.mClient = client;
        this.mGson = gson;
        this.mRetrofitServiceCache = cacheFactory.build(CacheType.RETROFIT_SERVICE_CACHE);
    }

    /**
     * Retrofit is built on first use, so the base URL is needed only once a request is made.
     */
    private synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mConfig.provideBaseUrl())
                    .client(mClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .build();
        }
        return mRetrofit;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        T retrofitService = (T) mRetrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = retrofit().create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }
        return retrofitService;
    }
}

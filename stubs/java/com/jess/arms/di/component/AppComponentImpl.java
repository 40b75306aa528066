// Stand-in for MVPArms (com.jess.arms): the AppComponent the application builds from the options
// its ConfigModules set.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.integration.cache.LruCache;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

public class AppComponentImpl implements AppComponent {
    private static final int TIME_OUT = 10;

    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final Cache.Factory mCacheFactory;
    private final Cache<String, Object> mExtras;
    private final OkHttpClient mOkHttpClient;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;

    @SuppressWarnings("unchecked")
    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.mApplication = application;
        this.mAppManager = AppManager.getAppManager().init(application);
        // This is a plain Gson with no configuration hook, unlike MVPArms, where ConfigModules can
        // adjust the GsonBuilder through AppModule.GsonConfiguration.
        this.mGson = new GsonBuilder().create();
        // The extras keep entries put under a getKeyOfKeep key for good; the other caches are LRU.
        this.mCacheFactory = new Cache.Factory() {
            @Override
            public Cache build(CacheType type) {
                if (type == CacheType.EXTRAS || type == CacheType.ACTIVITY_CACHE || type == CacheType.FRAGMENT_CACHE) {
                    return new IntelligentCache<Object>(type.getMaxSize());
                }
                return new LruCache<String, Object>(type.getMaxSize());
            }
        };
        this.mExtras = mCacheFactory.build(CacheType.EXTRAS);
        // Only the modules' interceptors go on this client. MVPArms also adds its own
        // request-logging interceptor and lets modules adjust the OkHttp builder through an
        // OkhttpConfiguration.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS);
        clientBuilder.interceptors().addAll(config.provideInterceptors());
        this.mOkHttpClient = clientBuilder.build();
        this.mRepositoryManager = new RepositoryManager(config, mOkHttpClient, mGson, mCacheFactory);
        this.mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.provideResponseErrorListener())
                .build();
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return mOkHttpClient;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }

    @Override
    public Cache.Factory cacheFactory() {
        return mCacheFactory;
    }
}

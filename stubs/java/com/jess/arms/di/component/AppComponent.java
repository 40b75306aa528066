// Stand-in for MVPArms (com.jess.arms): the app-wide objects that every screen's Dagger component
// takes from its AppComponent dependency.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

public interface AppComponent {

    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    /** The client the Retrofit services call through, with the interceptors the modules added. */
    OkHttpClient okHttpClient();

    RxErrorHandler rxErrorHandler();

    Gson gson();

    /**
     * A cache any part of the app can keep things in; keys made with
     * IntelligentCache.getKeyOfKeep are never evicted.
     */
    Cache<String, Object> extras();

    Cache.Factory cacheFactory();
}

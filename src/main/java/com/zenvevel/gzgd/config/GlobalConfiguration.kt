package com.zenvevel.gzgd.config

import android.app.Application
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher
import com.zenvevel.gzgd.R
import okhttp3.HttpUrl

class GlobalConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {

        //如果要改变默认配置（例如更换默认网络访问接口）,可以在这里检查后进行操作
        // The server address is a setting: the gzgd.baseurl system property, else the resource.
        val baseUrl = System.getProperty("gzgd.baseurl")
        builder.baseurl(baseUrl ?: context.getString(R.string.gzgd_base_url))
            .responseErrorListener(ResponseErrorListenerImpl())
        // With the property set, calls to the absolute addresses written in the code go to that
        // server too: its scheme, host and port; path and query kept.
        baseUrl?.let { HttpUrl.get(it) }?.let { server ->
            builder.addInterceptor { chain ->
                val url = chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // 添加 Application 生命周期回调
        lifecycles.add(AppLifecyclesImpl())
    }

    //ActivityLifecycleCallbacks
    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
        lifecycles.add(ActivityLifecycleCallbacksImpl())
    }

    //FragmentLifecycleCallbacks
    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
        // Each destroyed fragment is handed to the RefWatcher kept in the app component extras; if
        // none is stored there, nothing is watched.
        lifecycles.add(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // The app component is reached through the activity, so a fragment already
                // detached from one is skipped.
                if(f.activity == null) return

                (ArmsUtils.obtainAppComponentFromContext(f.activity)
                        .extras()
                        .get(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)) as RefWatcher?)?.watch(f)
            }
        })
    }
}

package com.zenvevel.assess.config

import android.app.Application
import android.content.Context

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher

class AppLifecyclesImpl : AppLifecycles {


    override fun attachBaseContext(base: Context) {

    }


    override fun onCreate(application: Application) {
        // LeakCanary's analyzer process also creates the Application, so returning here keeps app
        // setup out of that process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return
        }
        val appComponent = ArmsUtils.obtainAppComponentFromContext(application)
        // Stores the no-op watcher under the plain class-name key, so anything reading this key
        // watches nothing.
        appComponent.extras().put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name), RefWatcher.DISABLED)

    }


    override fun onTerminate(application: Application) {

    }
}

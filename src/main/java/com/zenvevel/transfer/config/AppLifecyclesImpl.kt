package com.zenvevel.transfer.config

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
        // LeakCanary runs its analysis in a separate process, so app setup is skipped there.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return
        }

        // Leak watching stays off: a no-op watcher is stored under the keep key of the RefWatcher class name.
        val refWatcher = RefWatcher.DISABLED
        ArmsUtils.obtainAppComponentFromContext(application)
                .extras()
                .put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name), refWatcher)
    }

    override fun onTerminate(application: Application) {

    }
}

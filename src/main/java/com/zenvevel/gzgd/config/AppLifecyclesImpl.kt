package com.zenvevel.gzgd.config

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher

/**
 * The app's own start work, run from MyApplication through GlobalConfiguration: the router that
 * every screen opens the others with, and the RefWatcher that GlobalConfiguration's fragment
 * callbacks read back from the extras.
 */
class AppLifecyclesImpl : AppLifecycles {

    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {
        // LeakCanary analyses in a process of its own that also creates the Application; nothing
        // is set up there.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return
        }
        // NavigateUtil opens every screen by its ARouter path.
        ARouter.init(application)
        // Kept under the keep-key, which is where GlobalConfiguration looks it up. DISABLED watches
        // nothing.
        ArmsUtils.obtainAppComponentFromContext(application).extras()
            .put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name), RefWatcher.DISABLED)
    }

    override fun onTerminate(application: Application) {
    }
}

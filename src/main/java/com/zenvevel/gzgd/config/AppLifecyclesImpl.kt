package com.zenvevel.gzgd.config

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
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
        // AMap's search and location SDKs (the served versions) throw on first use until their
        // privacy notice is marked shown and agreed.
        ServiceSettings.updatePrivacyShow(application, true, true)
        ServiceSettings.updatePrivacyAgree(application, true)
        AMapLocationClient.updatePrivacyShow(application, true, true)
        AMapLocationClient.updatePrivacyAgree(application, true)
        // Kept under the keep-key, which is where GlobalConfiguration looks it up. DISABLED watches
        // nothing.
        ArmsUtils.obtainAppComponentFromContext(application).extras()
            .put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name), RefWatcher.DISABLED)
    }

    override fun onTerminate(application: Application) {
    }
}

package com.zenvevel.oa.config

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

    /**
     * Stores RefWatcher.DISABLED under the keep key of the RefWatcher class name, so code reading that extra gets
     * a watcher that never reports leaks.
     */
    override fun onCreate(application: Application) {
        // LeakCanary runs its analysis in a separate process that also creates the Application, so
        // setup is skipped there.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // 在 LeakCanary 进程中初始化将被阻止, 初始化操作不应该在 LeakCanary 进程中实行
            return
        }
        //LeakCanary 内存泄露检查
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name), RefWatcher.DISABLED)
    }

    override fun onTerminate(application: Application) {

    }
}

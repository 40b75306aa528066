/*
 * Runs at application start to store a default RefWatcher in the app component's extras, where
 * FragmentLeakWatcher looks it up.
 */
package com.zenvevel.engin.config

import android.app.Application
import android.content.Context
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher

class AppLifecyclesImpl : AppLifecycles {

    override fun attachBaseContext(base: Context) {}

    override fun onCreate(application: Application) {
        // LeakCanary runs its analysis in a separate process, and setup is skipped there.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return  //您不应该在分析进程中初始化您的应用程序。
        }

        val appComponent = ArmsUtils.obtainAppComponentFromContext(application)
        // The key comes from getKeyOfKeep and the RefWatcher class name. Any reader must build the
        // key the same way to find this value.
        appComponent.extras().put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name), RefWatcher.DISABLED)//这里先将 RefWatcher.DISABLED 作为默认值,因为 RefWatcher.DISABLED 不会造成任何影响
    }

    override fun onTerminate(application: Application) {}
}

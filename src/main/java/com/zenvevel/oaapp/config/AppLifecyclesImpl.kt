/*
 * Saves LeakCanary's disabled RefWatcher into the app component's extras when the application is
 * created, except inside LeakCanary's analyzer process. FragmentDestroyWatcher reads it back under
 * the same key, so that key must stay the same in both places.
 */
package com.zenvevel.oaapp.config

import android.app.Application
import android.content.Context
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher

/**
 * ================================================
 * 展示 [AppLifecycles] 的用法
 *
 */
class AppLifecyclesImpl : AppLifecycles {

    override fun attachBaseContext(base: Context) {

    }

    override fun onCreate(application: Application) {


        if (LeakCanary.isInAnalyzerProcess(application)) {
            //LeakCanary 的分析进程中不做初始化
            return
        }

        //将 DISABLED 的 RefWatcher 保存到 extras 中, 便于之后取出使用
        val extras = ArmsUtils.obtainAppComponentFromContext(application).extras()
        // The key comes from getKeyOfKeep over the class name. A reader must build it the same way
        // or its lookup returns null.
        extras.put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.getName()), RefWatcher.DISABLED)
    }

    override fun onTerminate(application: Application) {}
}

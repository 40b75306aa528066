/*
 * Extends the base Application's lifecycle through the framework's AppLifecycles hook. Only
 * onCreate does any work: it places a RefWatcher in the app component's extras, and
 * FragmentLifecycleWatcher reads it back with the same key.
 */
package com.zenvevel.ring.config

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
        // LeakCanary's analyzer runs in its own process, so returning early there skips writing
        // the extras entry in that process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return
        }
        // Stores the no-op disabled watcher under the keep key of the RefWatcher class name.
        ArmsUtils.obtainAppComponentFromContext(application).extras()
            .put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.getName()), RefWatcher.DISABLED)
    }

    override fun onTerminate(application: Application) {

    }

}

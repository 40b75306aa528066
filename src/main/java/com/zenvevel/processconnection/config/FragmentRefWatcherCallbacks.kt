/*
 * When a fragment is destroyed, fetches the RefWatcher kept in the app component's extras under
 * the keep key for RefWatcher's class name and asks it to watch that fragment. AppLifecyclesImpl
 * stores RefWatcher.DISABLED under that key.
 */
package com.zenvevel.processconnection.config

import androidx.fragment.app.FragmentManager
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

/**
 * 在 Fragment 销毁后交给 RefWatcher 检查内存泄漏
 */
internal class FragmentRefWatcherCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * 在 [androidx.fragment.app.Fragment.onDestroy] 之后执行
     */
    override fun onFragmentDestroyed(fm: FragmentManager, f: androidx.fragment.app.Fragment) {
        // Without an activity there is no context from which to reach the app component, so the
        // check is skipped.
        if (f.activity == null)
            return

        val refwather = ArmsUtils.obtainAppComponentFromContext(f.activity).extras().get(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name))
        // A missing entry means nothing was stored under the key, and the fragment is not watched.
        if (refwather != null) {
            (refwather as RefWatcher).watch(f)
        }
    }
}

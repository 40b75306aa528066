/*
 * When a fragment is destroyed, looks up the RefWatcher stored under the keep key and asks it to
 * watch the fragment. That watcher is the one AppLifecyclesImpl placed in the extras.
 */
package com.zenvevel.performance.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

class GlobalConfigurationFragmentLifecycle : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // A detached fragment has no activity; this return guards the non-null assertion below.
        if (f.activity == null) return
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(f.activity!!).extras()
            .get(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.getName())) as RefWatcher?

        if (refWatcher != null) {
            refWatcher.watch(f)
        }
    }
}

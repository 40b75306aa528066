/*
 * Called after each fragment is destroyed. It fetches the RefWatcher kept in the app component's
 * extras and passes it the fragment to watch. With the DISABLED watcher stored at startup, nothing
 * is tracked.
 */
package com.zenvevel.material3.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

class FragmentWatchCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // The activity is needed to reach the app component, so a fragment that is no longer
        // attached is ignored.
        if (f.activity == null) {
            return
        }
        // Returns quietly when no watcher has been stored under the key.
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(f.activity).extras()
            .get(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)) as RefWatcher?
            ?: return
        refWatcher.watch(f)
    }
}

/*
 * On each fragment destruction, looks up the RefWatcher kept in the app component's extras and has
 * it watch the fragment.
 */
package com.zenvevel.ring.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

class FragmentLifecycleWatcher : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // Without a host activity the app component can't be reached, so nothing is watched.
        if (f.activity == null) return
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(f.activity).extras()[IntelligentCache.getKeyOfKeep(RefWatcher::class.java.getName())] as RefWatcher?
        if (refWatcher != null) {
            refWatcher.watch(f)
        }
    }

}

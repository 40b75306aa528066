/*
 * On each fragment destruction, fetches the RefWatcher kept in the app component's extras under
 * the keep key of its class name, and lets it watch the fragment.
 */
package com.zenvevel.transfer.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

/**
 * fragment生命周期回调
 */
class FragmentDestroyWatcher : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // Without an activity the app component can't be reached.
        if (f.activity == null)
            return
        // A missing entry casts to null, so nothing is watched.
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(f.activity!!).extras()[IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)] as RefWatcher?
        refWatcher?.watch(f)
    }
}

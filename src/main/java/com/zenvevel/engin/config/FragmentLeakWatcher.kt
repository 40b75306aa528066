/*
 * When a fragment is destroyed, hands it to the RefWatcher kept in the app component's extras.
 */
package com.zenvevel.engin.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

internal class FragmentLeakWatcher : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * The cast to a nullable type means a missing entry gives null, and then nothing is watched.
     */
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // Without an activity there is no context for reaching the app component, so the fragment
        // is skipped.
        if (f.activity == null) {
            return
        }
        //如果配置过LeakCanary，自动配置RefWatch
        val refWatcher =
            ArmsUtils.obtainAppComponentFromContext(f.activity).extras()[IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)] as RefWatcher?
        refWatcher?.watch(f)
    }
}

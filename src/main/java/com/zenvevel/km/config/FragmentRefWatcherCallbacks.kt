/*
 * When a fragment is destroyed, fetches the RefWatcher kept in the app component extras under its
 * class-name keep key (where AppLifecyclesImpl stores one) and watches the fragment.
 */
package com.zenvevel.km.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

/**
 * @description : Fragment泄露监听
 */
class FragmentRefWatcherCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // Without an activity the app component cannot be reached.
        if (f.activity == null) {
            return
        }
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(f.activity).extras()
                .get(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)) as RefWatcher?
        refWatcher?.watch(f)
    }
}

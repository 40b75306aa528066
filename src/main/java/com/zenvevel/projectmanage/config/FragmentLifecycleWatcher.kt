package com.zenvevel.projectmanage.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

/**
 * @FileName: com.zenvevel.projectmanage.config.FragmentLifecycleWatcher
 */
class FragmentLifecycleWatcher : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // A fragment with no activity gives no context for reaching the app component, so the leak
        // watch is skipped for it.
        if (f.activity == null) {
            return
        }
        // Watch the destroyed fragment for leaks if a RefWatcher is kept in the app extras
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(f.activity)
            .extras()[IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)] as RefWatcher?
        refWatcher?.watch(f)
    }
}

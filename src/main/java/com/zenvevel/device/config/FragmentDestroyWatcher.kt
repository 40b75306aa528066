/*
 * When a fragment is destroyed, fetches the RefWatcher that AppLifecyclesImpl stored in the app
 * component cache and asks it to watch that fragment for leaks.
 */
package com.zenvevel.device.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

// ==============
// 监控 Fragment
// ==============
class FragmentDestroyWatcher : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // The hosting activity is needed to reach the app component.
        if (f.activity == null) return
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(f.activity).extras()
            .get(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)) as RefWatcher?
        refWatcher?.watch(f)
    }
}

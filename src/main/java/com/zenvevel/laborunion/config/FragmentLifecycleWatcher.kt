/*
 * Fragment lifecycle callback that hands each destroyed fragment to the RefWatcher stored in the
 * app component's extras, using the key that AppLifecyclesImpl writes.
 */
package com.zenvevel.laborunion.config

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

class FragmentLifecycleWatcher internal constructor() : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // The activity supplies the Context needed to reach the app component, so a detached
        // fragment is skipped.
        if (f.activity == null)  return
        // The cast is to a nullable type, so a missing cache entry yields null and the watch call
        // is skipped.
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(f.activity as Context).extras().get(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)) as RefWatcher?
        refWatcher?.watch(f)
    }

}

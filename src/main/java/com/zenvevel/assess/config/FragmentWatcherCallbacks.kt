package com.zenvevel.assess.config

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

class FragmentWatcherCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Runs once for each destroyed fragment. A missing watcher entry means the fragment is not
     * watched.
     */
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // A detached fragment has no activity to reach the app component through, and the !! below
        // relies on this check.
        if (f.activity == null) return
        // Hand the destroyed fragment to the RefWatcher kept in the app component's extras, if any
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(f.activity!!).extras().get(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)) as RefWatcher?
        refWatcher?.watch(f)
    }
}

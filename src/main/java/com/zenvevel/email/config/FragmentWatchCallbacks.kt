/*
 * Each time a fragment is destroyed, it looks up the RefWatcher that AppLifecyclesImpl stored and
 * passes the fragment to its watch method.
 */
package com.zenvevel.email.config

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

class FragmentWatchCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // A fragment with no activity has no context for reaching the app component, so it is
        // skipped.
        f.activity ?: return
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(f.activity as Context).extras()[IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)] as RefWatcher?
        if (refWatcher != null) {
            refWatcher.watch(f)
        }
    }
}

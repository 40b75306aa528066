/*
 * Hands each destroyed fragment to a RefWatcher taken from the app component extras. It reads the
 * same keep key that AppLifecyclesImpl writes. A missing activity or a missing entry means the
 * fragment is not watched.
 */
package com.zenvevel.leakage.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

class FragmentDestroyWatcher : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        //调用 RefWatcher 监听每个 Fragment 的 onDestroy() 方法
        if (f.activity==null) {
            // Without an activity there is no context for reaching the app component, so the
            // callback returns before any lookup.
            return
        }
        val activity = f.activity!!
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(activity).extras().get(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)) as RefWatcher?
        refWatcher?.watch(f)
    }

}

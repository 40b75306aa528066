/*
 * Passes each destroyed fragment to the RefWatcher held in the app component's extras under
 * IntelligentCache's keep key for the RefWatcher class name, the same entry AppLifecyclesImpl
 * stores.
 */
package com.zenvevel.oa.config

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

/**
 * 展示 [FragmentManager.FragmentLifecycleCallbacks] 用法
 */
class FragmentDestroyWatcher : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // Fragment 销毁时交给 RefWatcher 检测内存泄漏
        if (f.activity != null) {
            // The activity check comes first because the component lookup needs a context, and the
            // nullable cast skips watching when no entry exists.
            val refWatcher = ArmsUtils.obtainAppComponentFromContext(f.activity).extras()
                    .get(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)) as RefWatcher?
            refWatcher?.watch(f)
        }
    }
}

package com.zenvevel.imchat.config

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

/**
 * ================================================
 * 观察 [androidx.fragment.app.Fragment] 在什么时候被销毁
 * 一般会把此功能用来检测内存泄漏
 * ================================================
 */
class FragmentDestroyWatcher : FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * When a fragment is destroyed, this fetches the RefWatcher kept in the app component's extras
     * under its keep key and asks it to watch the fragment. Together with AppLifecyclesImpl, this
     * means fragments go to whatever watcher was stored, currently a disabled one.
     */
    override fun onFragmentDestroyed(
        fm: FragmentManager,
        f: Fragment
    ) { //当 Fragment 被销毁时, 观测 Fragment
        // A detached fragment has no activity through which to reach the app component, so it is
        // skipped.
        if (f.activity == null) return
        val cache = ArmsUtils.obtainAppComponentFromContext(
            f.activity
        ).extras()
        // The cast is to a nullable type, so if nothing was stored under the key, watch is simply
        // not called.
        val watcher = cache[IntelligentCache.getKeyOfKeep(
            RefWatcher::class.java.name
        )] as RefWatcher?
        watcher?.watch(f)
    }
}

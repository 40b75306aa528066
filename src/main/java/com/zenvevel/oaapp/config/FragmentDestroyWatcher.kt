/*
 * Called after each fragment is destroyed. It looks up the RefWatcher kept in the app component's
 * extras and hands it the fragment to watch. Fragments with no activity are skipped.
 */
package com.zenvevel.oaapp.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

/**
 * ================================================
 * 展示 [com.jess.arms.base.delegate.FragmentLifecyclesImpl] 的用法
 *
 */
class FragmentDestroyWatcher : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
        if (fragment.getActivity() == null) {//Fragment 内存泄露检测的基本前提是,这个 Fragment 必须有上级容器
            return
        }

        // Uses the same keep-key that AppLifecyclesImpl writes. If nothing was stored, for example
        // because onCreate returned early in the analyzer process, the nullable cast yields null
        // and watching is skipped.
        val refWatcher = ArmsUtils.obtainAppComponentFromContext(fragment.getActivity()).extras()[IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name)] as RefWatcher?

        if (refWatcher != null) {//LeakCanary 内存泄露检测
            refWatcher.watch(fragment)
        }
    }
}

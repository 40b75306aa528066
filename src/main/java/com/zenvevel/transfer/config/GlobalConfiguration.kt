/*
 * Hooks this module into the framework's setup. Only the app lifecycle list gets an entry, while
 * activity callbacks, fragment callbacks and global options are left untouched.
 */
package com.zenvevel.transfer.config

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

/**
 * 全局配置信息
 */
class GlobalConfiguration : ConfigModule {
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // Its onCreate stores a disabled RefWatcher in the app component's extras.
        lifecycles.add(AppLifecyclesImpl())
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
    }

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {

    }
}

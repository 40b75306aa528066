/*
 * Module configuration read by the framework through the ConfigModule hooks. Only the app
 * lifecycle hook adds anything, and it registers AppLifecyclesImpl.
 */
package com.zenvevel.engin.config

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

/**
 * 模块的全局配置
 */
class GlobalConfiguration : ConfigModule {

    /**
     * Leaves the global builder at its defaults and adds no activity or fragment callbacks.
     */
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: MutableList<Application.ActivityLifecycleCallbacks>
    ) {

    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>
    ) {
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // Adding the object here makes the framework call AppLifecyclesImpl.onCreate during
        // application start.
        lifecycles.add(AppLifecyclesImpl())
    }
}

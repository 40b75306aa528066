/*
 * Configures the framework when it loads this module. Each inject hook gets a mutable list to
 * append to, and only the application-lifecycle hook adds anything: an AppLifecyclesImpl. Global
 * options, activity callbacks and fragment callbacks are left unchanged.
 */
package com.zenvevel.imchat.config

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

/**
 * ================================================
 * [ConfigModule] 的实现类, 可以给框架配置一些参数
 * ================================================
 */
class GlobalConfiguration : ConfigModule {
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
    }

    override fun injectAppLifecycle(
        context: Context, lifecycles: MutableList<AppLifecycles>
    ) {
        // This registration is what makes AppLifecyclesImpl's onCreate run at startup and place
        // the disabled RefWatcher in the extras cache.
        lifecycles.add(AppLifecyclesImpl())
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
}

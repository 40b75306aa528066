/*
 * Supplies this module's ConfigModule hooks to the framework. Only the app-lifecycle hook acts: it
 * adds an AppLifecyclesImpl. The fragment, activity and option hooks leave their lists and builder
 * unchanged.
 */
package com.zenvevel.oa.config

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

/**
 * 模块的全局配置
 * @implement ConfigModule
 */
class GlobalConfiguration : ConfigModule {

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {

    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {

    }

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {

    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // A new instance is added on each call, so invoking this hook twice would register two
        // instances.
        lifecycles.add(AppLifecyclesImpl())
    }
}

/*
 * Framework configuration module. It keeps every global option at its default and registers
 * AppLifecyclesImpl so that its callbacks run in the application's lifecycle. Its activity and
 * fragment hooks add no callbacks.
 */
package com.zenvevel.oaapp.config

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

/**
 * ================================================
 * [ConfigModule] 的实现类可以给框架配置一些参数, 需要实现 [ConfigModule]
 *
 */
class GlobalConfiguration : ConfigModule {

    /**
     * The builder is left untouched, so every global option keeps the framework default.
     */
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
    }

    /**
     * Each instance added here has its methods called in the matching Application lifecycle stage.
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // AppLifecycles 的所有方法都会在 baseApplication 的对应的声明周期中被调用,所以我们可以在对应的方法中初始化一些操作
        lifecycles.add(AppLifecyclesImpl())
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
        // ActivityLifecycleCallbacks 的所有方法都会在 Activity(包括三方库) 的对应生命周期中被调用,所以我们可以在对应的方法中初始化一些操作
    }

    /**
     * The list is not changed, so this module registers no fragment lifecycle callbacks.
     */
    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
        // FragmentLifecycleCallbacks 的所有方法都会在 Fragment(包括三方库) 的对应生命周期中被调用,所以我们可以在对应的方法中初始化一些操作
    }
}

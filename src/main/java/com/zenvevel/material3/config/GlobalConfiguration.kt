/*
 * Config module the framework reads to add hooks into its base Application. Only the application
 * lifecycle hook is registered here. Global options, activity callbacks and fragment callbacks are
 * left as they are.
 */
package com.zenvevel.material3.config

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

class GlobalConfiguration : ConfigModule {

    /**
     * Nothing is set on the builder, so it keeps whatever settings it already has.
     */
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {

    }

    /**
     * Each call adds a new AppLifecyclesImpl, whose methods then run in the matching Application
     * lifecycle.
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // AppLifecycles 的所有方法都会在基类Application的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(AppLifecyclesImpl())
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
        // ActivityLifecycleCallbacks 的所有方法都会在Activity（包括三方库）的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
    }
}

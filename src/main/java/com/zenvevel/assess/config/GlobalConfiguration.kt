/*
 * Hooks into the framework's ConfigModule so the app's own lifecycle setup runs at startup. Only
 * the application lifecycle list receives an entry.
 */
package com.zenvevel.assess.config

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

class GlobalConfiguration : ConfigModule {

    /**
     * Leaves the builder untouched, so every global option keeps what the builder already holds.
     */
    override
    fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {


    }

    override
    fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // Adding to this list makes AppLifecyclesImpl run inside the base Application's matching
        // callbacks.
        lifecycles.add(AppLifecyclesImpl()) // AppLifecycles 的所有方法都会在基类Application的对应的生命周期中被调用,所以我们可以在对应的方法中做一些操作
    }

    override
    fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {

    }

    override
    fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {

    }
}

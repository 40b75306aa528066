/*
 * MVPArms configuration module whose hooks the framework calls at startup to collect global
 * options and lifecycle callbacks. Only the app lifecycle hook adds anything. The other hooks
 * leave the builder and the callback lists as they receive them.
 */
package com.zenvevel.laborunion.config

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

class GlobalConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {

    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // Because AppLifecyclesImpl is in this list, its onCreate runs at application start and
        // stores the RefWatcher entry in the cache.
        lifecycles.add(AppLifecyclesImpl())
    }

    override fun injectActivityLifecycle(
        context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>
    ) {
    }

    override fun injectFragmentLifecycle(
        context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>
    ) {
    }

}

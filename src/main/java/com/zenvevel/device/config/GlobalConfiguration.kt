/*
 * Supplies this module's settings to the MVPArms framework. Its only effect is adding
 * AppLifecyclesImpl to the app lifecycle callbacks, while the other hooks leave the builder and
 * the lists unchanged.
 */
package com.zenvevel.device.config

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

class GlobalConfiguration : ConfigModule {

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
    }

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // Adding it here is what lets AppLifecyclesImpl.onCreate run when the application starts.
        lifecycles.add(AppLifecyclesImpl())
    }
}

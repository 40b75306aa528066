/*
 * Plugs this module into the framework's ConfigModule setup, and of its four hooks only
 * injectAppLifecycle does anything: it appends one AppLifecyclesImpl so that instance receives
 * application lifecycle calls. The builder options and the activity and fragment callback lists
 * are left untouched.
 */
package com.zenvevel.projectmanage.config

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

/**
 * @FileName: com.zenvevel.projectmanage.config.GlobalConfiguration
 */
class GlobalConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        lifecycles.add(AppLifecyclesImpl())
    }
}

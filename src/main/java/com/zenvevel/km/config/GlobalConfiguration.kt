/*
 * Hooks the app into the framework through ConfigModule. Only injectAppLifecycle does anything: it
 * appends AppLifecyclesImpl so that its onCreate runs with the Application. Builder options and
 * the activity and fragment callback lists are left untouched.
 */
package com.zenvevel.km.config

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

class GlobalConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {

    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) { // 向 Application 的生命周期中注入一些自定义逻辑
        lifecycles.add(AppLifecyclesImpl())
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) { //向 Activity 的生命周期中注入一些自定义逻辑
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) { //向 Fragment 的生命周期中注入一些自定义逻辑
    }
}

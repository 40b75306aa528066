/*
 * Framework hooks that collect global options and lifecycle callbacks at startup. Only the app
 * lifecycle list gains an entry, AppLifecyclesImpl, which turns leak watching off.
 */
package com.zenvevel.processconnection.config

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

/**
 * 项目中的所有第三方组件的参数可以从这里统一配置
 */
class GlobalConfiguration : ConfigModule {
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        //在这里使用 builder 给框架配置一些配置参数
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {

    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
    }

    /**
     * Adding to this list is what registers AppLifecyclesImpl; its onCreate then runs with the
     * application's own lifecycle.
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        lifecycles.add(AppLifecyclesImpl())
    }
}

/*
 * Dagger component scoped to one activity, layering Clock2Module bindings over what AppComponent
 * exposes.
 */
package com.zenvevel.processconnection.di.component

import com.zenvevel.processconnection.di.module.Clock2Module
import com.zenvevel.processconnection.mvp.ui.activity.Clock2Activity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [Clock2Module::class], dependencies = [AppComponent::class])
interface Clock2Component {
    /**
     * Fills Clock2Activity's injected fields; it must run before those fields are read.
     */
    fun inject(activity: Clock2Activity)
}

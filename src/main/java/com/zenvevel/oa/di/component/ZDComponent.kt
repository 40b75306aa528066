/*
 * Dagger component for ZDActivity built from ZDModule and AppComponent's exposed bindings, caching
 * ActivityScope provisions per instance.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.ZDModule
import com.zenvevel.oa.mvp.ui.activity.ZDActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ZDModule::class])
interface ZDComponent {
    /**
     * Fills the activity's injected fields before they are used.
     */
    fun inject(activity: ZDActivity)
}

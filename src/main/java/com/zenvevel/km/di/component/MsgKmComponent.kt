/*
 * Dagger graph for MsgKmActivity built from MsgKmModule plus AppComponent's exposed bindings,
 * scoped to the activity.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.MsgKmModule
import com.zenvevel.km.mvp.ui.activity.MsgKmActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MsgKmModule::class])
interface MsgKmComponent {
    fun inject(activity: MsgKmActivity)
}

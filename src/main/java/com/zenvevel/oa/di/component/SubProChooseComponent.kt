/*
 * Dagger component that injects SubProChooseActivity from AppComponent bindings and
 * SubProChooseModule under ActivityScope.
 */
package com.zenvevel.oa.di.component

import com.zenvevel.oa.di.module.SubProChooseModule
import com.zenvevel.oa.mvp.ui.activity.SubProChooseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SubProChooseModule::class])
interface SubProChooseComponent {
    fun inject(activity: SubProChooseActivity)
}

/*
 * Dagger component for PlanProcessList2Activity that combines PlanProcessList2Module with the
 * objects AppComponent exposes; @ActivityScope bindings live as long as this component.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.PlanProcessList2Module
import com.zenvevel.projectmanage.mvp.ui.activity.PlanProcessList2Activity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.PlanProcessList2Component
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PlanProcessList2Module::class])
interface PlanProcessList2Component {
    fun inject(activity: PlanProcessList2Activity?)
}

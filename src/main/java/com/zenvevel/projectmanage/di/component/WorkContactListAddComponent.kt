/*
 * Dagger component wiring WorkContactListAddActivity from WorkContactListAddModule and
 * AppComponent, with @ActivityScope bindings created once per component instance.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.WorkContactListAddModule
import com.zenvevel.projectmanage.mvp.ui.activity.WorkContactListAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.WorkContactListAddComponent
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [WorkContactListAddModule::class])
interface WorkContactListAddComponent {
    /**
     * Populates the activity's injected fields; call before any of them is read.
     */
    fun inject(activity: WorkContactListAddActivity?)
}

/*
 * Activity-scoped Dagger component that builds ProgramApprovalAddActivity's dependencies from
 * ProgramApprovalAddModule and the shared AppComponent.
 */
package com.zenvevel.oaapp.di.component

import com.zenvevel.oaapp.di.module.ProgramApprovalAddModule
import com.zenvevel.oaapp.mvp.ui.activity.ProgramApprovalAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(ProgramApprovalAddModule::class), dependencies = arrayOf(AppComponent::class))
interface ProgramApprovalAddComponent {
    fun inject(activity: ProgramApprovalAddActivity)
}

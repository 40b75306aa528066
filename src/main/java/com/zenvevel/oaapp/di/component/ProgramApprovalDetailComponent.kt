/*
 * Activity-scoped Dagger component that wires ProgramApprovalDetailActivity from
 * ProgramApprovalDetailModule and the app-wide AppComponent.
 */
package com.zenvevel.oaapp.di.component

import com.zenvevel.oaapp.di.module.ProgramApprovalDetailModule
import com.zenvevel.oaapp.mvp.ui.activity.ProgramApprovalDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(ProgramApprovalDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface ProgramApprovalDetailComponent {
    fun inject(activity: ProgramApprovalDetailActivity)
}

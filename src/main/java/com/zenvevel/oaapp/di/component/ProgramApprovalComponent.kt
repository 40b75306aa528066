/*
 * Dagger component for ProgramApprovalActivity that joins ProgramApprovalModule with the
 * AppComponent dependency in activity scope.
 */
package com.zenvevel.oaapp.di.component

import com.zenvevel.oaapp.di.module.ProgramApprovalModule
import com.zenvevel.oaapp.mvp.ui.activity.ProgramApprovalActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(ProgramApprovalModule::class), dependencies = arrayOf(AppComponent::class))
interface ProgramApprovalComponent {
    fun inject(activity: ProgramApprovalActivity)
}

/*
 * Builds the activity-scoped Dagger graph for LinkageApprovalActivity from LinkageApprovalModule
 * and AppComponent's exposed objects.
 */
package com.zenvevel.engin.linkage.di.component

import com.zenvevel.engin.linkage.di.module.LinkageApprovalModule
import com.zenvevel.engin.linkage.mvp.ui.activity.LinkageApprovalActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LinkageApprovalModule::class], dependencies = [AppComponent::class])
interface LinkageApprovalComponent {
    /**
     * Fills the activity's injected fields; scoped objects live as long as this component
     * instance.
     */
    fun inject(activity: LinkageApprovalActivity)
}

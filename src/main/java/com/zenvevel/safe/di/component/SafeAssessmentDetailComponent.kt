/*
 * Activity-scoped Dagger component joining AppComponent and SafeAssessmentDetailModule to inject
 * SafeAssessmentDetailActivity.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.SafeAssessmentDetailModule
import com.zenvevel.safe.mvp.ui.activity.SafeAssessmentDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SafeAssessmentDetailModule::class))
interface SafeAssessmentDetailComponent {
    fun inject(activity: SafeAssessmentDetailActivity)
}

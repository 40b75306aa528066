/*
 * Dagger component that combines AppComponent with AddSafeAssessmentModule in activity scope and
 * injects the result into AddSafeAssessmentActivity.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.AddSafeAssessmentModule
import com.zenvevel.safe.mvp.ui.activity.AddSafeAssessmentActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(AddSafeAssessmentModule::class))
interface AddSafeAssessmentComponent {
    fun inject(activity: AddSafeAssessmentActivity)
}

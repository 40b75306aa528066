/*
 * Binds the detail screen's view, given at construction, and its Dagger-built model to their
 * contract interfaces, scoped to the activity component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.SafeAssessmentDetailContract
import com.zenvevel.safe.mvp.model.SafeAssessmentDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建SafeAssessmentDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SafeAssessmentDetailModule(private val view: SafeAssessmentDetailContract.View) {
    /**
     * Returns the same view object on every call, so the module must be created with that view
     * before the component is built.
     */
    @ActivityScope
    @Provides
    fun provideSafeAssessmentDetailView(): SafeAssessmentDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideSafeAssessmentDetailModel(model: SafeAssessmentDetailModel): SafeAssessmentDetailContract.Model {
        return model
    }
}

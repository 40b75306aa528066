/*
 * Feeds a fragment-scoped component its view, its model and an AdapterAssessment. The view is
 * fixed when the module is constructed. The model and adapter are made by Dagger once and then
 * shared inside that component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.SafeAssessmentContract
import com.zenvevel.safe.mvp.model.SafeAssessmentModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterAssessment
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建SafeAssessmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SafeAssessmentModule(private val view: SafeAssessmentContract.View) {
    @FragmentScope
    @Provides
    fun provideSafeAssessmentView(): SafeAssessmentContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideSafeAssessmentModel(model: SafeAssessmentModel): SafeAssessmentContract.Model {
        return model
    }

    /**
     * Built with the no-argument constructor; the scope keeps one instance for all consumers in
     * the component.
     */
    @FragmentScope
    @Provides
    fun provideAdapterAssessment(): AdapterAssessment {
        return AdapterAssessment()
    }
}

/*
 * Provides the add safe assessment screen with three bindings: the View passed in at construction,
 * AddSafeAssessmentModel as the contract's Model, and an AdapterVideo. Each is ActivityScope, so
 * one component instance reuses the same object for every request.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.AddSafeAssessmentContract
import com.zenvevel.safe.mvp.model.AddSafeAssessmentModel
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建AddSafeAssessmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class AddSafeAssessmentModule(private val view: AddSafeAssessmentContract.View) {
    @ActivityScope
    @Provides
    fun provideAddSafeAssessmentView(): AddSafeAssessmentContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAddSafeAssessmentModel(model: AddSafeAssessmentModel): AddSafeAssessmentContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapterVideo(): AdapterVideo {
        return AdapterVideo()
    }
}

/*
 * Dagger module for the work-time detail screen that returns the view given at construction and
 * binds WorkTimeDetailModel to the contract model.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.WorkTimeDetailContract
import com.zenvevel.oa.mvp.model.WorkTimeDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class WorkTimeDetailModule(private val view: WorkTimeDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideWorkTimeDetailView(): WorkTimeDetailContract.View {
        return view
    }

    /**
     * The model is created once per activity component and then reused for every later request.
     */
    @ActivityScope
    @Provides
    fun provideWorkTimeDetailModel(model: WorkTimeDetailModel): WorkTimeDetailContract.Model {
        return model
    }
}

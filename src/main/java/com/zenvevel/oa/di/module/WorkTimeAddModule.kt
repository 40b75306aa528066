/*
 * Dagger module for the work-time add screen that returns the view given at construction and binds
 * WorkTimeAddModel to the contract model.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.WorkTimeAddContract
import com.zenvevel.oa.mvp.model.WorkTimeAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class WorkTimeAddModule(private val view: WorkTimeAddContract.View) {

    @ActivityScope
    @Provides
    fun provideWorkTimeAddView(): WorkTimeAddContract.View {
        return view
    }

    /**
     * Dagger supplies the model parameter, and this method only narrows its type to the contract
     * interface.
     */
    @ActivityScope
    @Provides
    fun provideWorkTimeAddModel(model: WorkTimeAddModel): WorkTimeAddContract.Model {
        return model
    }
}

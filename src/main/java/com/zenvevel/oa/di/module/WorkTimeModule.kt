/*
 * Dagger module for the work-time list screen that returns the view given at construction, binds
 * WorkTimeModel to the contract model and builds the list adapter.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.WorkTimeContract
import com.zenvevel.oa.mvp.model.WorkTimeModel
import com.zenvevel.oa.mvp.ui.adapter.AdapterWorkTimeList
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class WorkTimeModule(private val view: WorkTimeContract.View) {

    @ActivityScope
    @Provides
    fun provideWorkTimeView(): WorkTimeContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideWorkTimeModel(model: WorkTimeModel): WorkTimeContract.Model {
        return model
    }

    /**
     * With the activity scope, the presenter and the view receive one shared AdapterWorkTimeList
     * instance, so data given to one shows in the other.
     */
    @ActivityScope
    @Provides
    fun adapterWorkTimeList(): AdapterWorkTimeList {
        return AdapterWorkTimeList()
    }
}

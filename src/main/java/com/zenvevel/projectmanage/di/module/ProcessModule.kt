/*
 * Activity-scoped Dagger bindings that expose the given ProcessContract view and bind ProcessModel
 * as ProcessContract.Model.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.ProcessContract
import com.zenvevel.projectmanage.mvp.model.ProcessModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ProcessModule(private val view: ProcessContract.View) {
    @ActivityScope
    @Provides
    fun provideProcessView(): ProcessContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideProcessModel(model: ProcessModel): ProcessContract.Model {
        return model
    }

}

/*
 * Dagger module for the worker add/edit screen: the constructor's view is provided as
 * WorkerAddContract.View and the injected WorkerAddModel is bound to WorkerAddContract.Model, both
 * once per activity scope.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.WorkerAddContract
import com.zenvevel.person.mvp.model.WorkerAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
@Suppress("unused")
class WorkerAddModule(private val view: WorkerAddContract.View) {
    @ActivityScope
    @Provides
    fun provideWorkerAddView(): WorkerAddContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideWorkerAddModel(model: WorkerAddModel): WorkerAddContract.Model {
        return model
    }
}

/*
 * Dagger module for the worker screen: the constructor's view is provided as WorkerContract.View,
 * WorkerModel is bound to WorkerContract.Model, and a plain AdapterWorker is supplied for the
 * list.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.WorkerContract
import com.zenvevel.person.mvp.model.WorkerModel
import com.zenvevel.person.mvp.ui.adapter.AdapterWorker
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
@Suppress("unused")
class WorkerModule(private val view: WorkerContract.View) {
    @ActivityScope
    @Provides
    fun provideWorkerView(): WorkerContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideWorkerModel(model: WorkerModel): WorkerContract.Model {
        return model
    }

    /**
     * Scoped, so every injection of AdapterWorker within one activity component gets this same
     * instance.
     */
    @ActivityScope
    @Provides
    fun provideAdapterWorker(): AdapterWorker {
        return AdapterWorker()
    }
}

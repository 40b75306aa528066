package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.OperateCopyContract
import com.zenvevel.oa.mvp.model.OperateCopyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * Dagger module for the copy screen: it returns the constructor-supplied View and binds a
 * Dagger-built OperateCopyModel as OperateCopyContract.Model, each once per component.
 */
@Module
class OperateCopyModule(private val view: OperateCopyContract.View) {
    @ActivityScope
    @Provides
    fun provideOperateCopyModel(model: OperateCopyModel): OperateCopyContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideOperateCopyView(): OperateCopyContract.View {
        return view
    }
}

/*
 * Exposes the detail screen's view, passed in through the constructor, and ProcessDetailModel as
 * ProcessDetailContract types, one instance each per activity scope.
 */
package com.zenvevel.quality.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.quality.mvp.contract.ProcessDetailContract
import com.zenvevel.quality.mvp.model.ProcessDetailModel

import dagger.Module
import dagger.Provides

@Module
class ProcessDetailModule(private val view: ProcessDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideProcessDetailView(): ProcessDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideProcessDetailModel(model: ProcessDetailModel): ProcessDetailContract.Model {
        // ProcessDetailPresenter receives this model through its constructor.
        return model
    }
}

/*
 * Dagger module for the check-by-other detail screen, with one instance of each binding per
 * activity scope: the view comes from the constructor and the model comes from injection.
 */
package com.zenvevel.performance.di.module

import com.zenvevel.performance.mvp.contract.CheckByOtherDetailContract
import com.zenvevel.performance.mvp.model.CheckByOtherDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CheckByOtherDetailModule(private val view: CheckByOtherDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideCheckByOtherDetailView(): CheckByOtherDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCheckByOtherDetailModel(model: CheckByOtherDetailModel): CheckByOtherDetailContract.Model {
        return model
    }

}

/*
 * Supplies the SealDetailContract pair to an activity-scoped Dagger component. The View is the one
 * passed in at construction, and the Model is SealDetailModel, which Dagger injects and binds to
 * the interface.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.SealDetailContract
import com.zenvevel.oa.mvp.model.SealDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SealDetailModule(private val view: SealDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideSealDetailModel(model: SealDetailModel): SealDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideSealDetailView(): SealDetailContract.View {
        return view
    }
}

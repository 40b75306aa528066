/*
 * Binds the apply management screen's view and model contracts, with the view coming from the
 * module's constructor and the model built by Dagger.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.ApplyManagementContract
import com.zenvevel.oa.mvp.model.ApplyManagementModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ApplyManagementModule(private val view: ApplyManagementContract.View) {
    @ActivityScope
    @Provides
    fun provideApplyManagementView(): ApplyManagementContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideApplyManagementModel(model: ApplyManagementModel): ApplyManagementContract.Model {
        return model
    }

}

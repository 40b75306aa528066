/*
 * Feeds LeakageDetailComponent. The view arrives through the constructor, so Dagger cannot create
 * this module itself and it must be supplied when the component is built; LeakageDetailModel is
 * bound as the Model.
 */
package com.zenvevel.leakage.di.module

import com.zenvevel.leakage.mvp.contract.LeakageDetailContract
import com.zenvevel.leakage.mvp.model.LeakageDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LeakageDetailModule(private val view: LeakageDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideLeakageDetailView(): LeakageDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLeakageDetailModel(model: LeakageDetailModel): LeakageDetailContract.Model {
        return model
    }
}

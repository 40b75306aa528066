/*
 * Binds the gas detail view, given at construction, and the Dagger-built GasDetailModel to the
 * GasDetailContract interfaces, once per activity-scoped component.
 */
package com.zenvevel.safe.gas.di.module

import com.zenvevel.safe.gas.mvp.contract.GasDetailContract
import com.zenvevel.safe.gas.mvp.model.GasDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建GasDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class GasDetailModule(private val view: GasDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideGasDetailView(): GasDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideGasDetailModel(model: GasDetailModel): GasDetailContract.Model {
        return model
    }
}

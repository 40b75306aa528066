/*
 * Exposes GasActivity's view and the Dagger-constructed GasModel as GasContract bindings, each
 * cached per activity-scoped component.
 */
package com.zenvevel.safe.gas.di.module

import com.zenvevel.safe.gas.mvp.contract.GasContract
import com.zenvevel.safe.gas.mvp.model.GasModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建GasModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class GasModule(private val view: GasContract.View) {
    @ActivityScope
    @Provides
    fun provideGasView(): GasContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideGasModel(model: GasModel): GasContract.Model {
        return model
    }
}

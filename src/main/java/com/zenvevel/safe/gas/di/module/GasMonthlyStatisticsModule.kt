/*
 * Binds the monthly statistics view passed to the constructor, and the GasMonthlyStatisticsModel
 * that Dagger creates, to their contract types, with one instance each per activity component.
 */
package com.zenvevel.safe.gas.di.module

import com.zenvevel.safe.gas.mvp.contract.GasMonthlyStatisticsContract
import com.zenvevel.safe.gas.mvp.model.GasMonthlyStatisticsModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建GasMonthlyStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class GasMonthlyStatisticsModule(private val view: GasMonthlyStatisticsContract.View) {
    @ActivityScope
    @Provides
    fun provideGasMonthlyStatisticsView(): GasMonthlyStatisticsContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideGasMonthlyStatisticsModel(model: GasMonthlyStatisticsModel): GasMonthlyStatisticsContract.Model {
        return model
    }
}

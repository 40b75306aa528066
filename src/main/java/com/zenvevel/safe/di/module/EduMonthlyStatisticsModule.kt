/*
 * Binds two objects to their contract interfaces: the view handed to the constructor and the model
 * that Dagger builds. Each is held once per activity-scoped component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.EduMonthlyStatisticsContract
import com.zenvevel.safe.mvp.model.EduMonthlyStatisticsModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建EduMonthlyStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class EduMonthlyStatisticsModule(private val view: EduMonthlyStatisticsContract.View) {
    @ActivityScope
    @Provides
    fun provideEduMonthlyStatisticsView(): EduMonthlyStatisticsContract.View {
        return this.view
    }

    /**
     * Dagger creates EduMonthlyStatisticsModel itself and passes it in; this method only narrows
     * its type to the contract.
     */
    @ActivityScope
    @Provides
    fun provideEduMonthlyStatisticsModel(model: EduMonthlyStatisticsModel): EduMonthlyStatisticsContract.Model {
        return model
    }
}

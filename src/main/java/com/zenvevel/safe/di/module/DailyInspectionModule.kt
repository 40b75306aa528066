/*
 * Supplies three bindings for the daily inspection list screen: the View passed to the
 * constructor, DailyInspectionModel bound as the contract's Model, and an AdapterInspection. Each
 * is ActivityScope, so one component instance shares a single object for each binding.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.DailyInspectionContract
import com.zenvevel.safe.mvp.model.DailyInspectionModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterInspection
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建DailyInspectionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class DailyInspectionModule(private val view: DailyInspectionContract.View) {
    @ActivityScope
    @Provides
    fun provideDailyInspectionView(): DailyInspectionContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideDailyInspectionModel(model: DailyInspectionModel): DailyInspectionContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterInspection(): AdapterInspection {
        return AdapterInspection()
    }
}

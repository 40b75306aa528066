/*
 * Binds UseMoneyContract for one activity-scoped component: the constructor's View, UseMoneyModel
 * as the Model, and an AdapterUseMoney for the list.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.UseMoneyContract
import com.zenvevel.oa.mvp.model.UseMoneyModel
import com.zenvevel.oa.mvp.ui.adapter.AdapterUseMoney
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class UseMoneyModule(private val view: UseMoneyContract.View) {
    /**
     * Scoped, so every injection point in the same component receives the same AdapterUseMoney.
     */
    @ActivityScope
    @Provides
    fun adapter() = AdapterUseMoney()

    @ActivityScope
    @Provides
    fun provideUseMoneyModel(model: UseMoneyModel): UseMoneyContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideUseMoneyView(): UseMoneyContract.View {
        return view
    }
}

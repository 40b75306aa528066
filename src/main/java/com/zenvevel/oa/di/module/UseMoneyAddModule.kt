/*
 * Supplies UseMoneyAddContract to an activity-scoped Dagger component. The View is the constructor
 * argument, and the Model is UseMoneyAddModel, injected by Dagger and bound to the contract
 * interface.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.UseMoneyAddContract
import com.zenvevel.oa.mvp.model.UseMoneyAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class UseMoneyAddModule(private val view: UseMoneyAddContract.View) {
    @ActivityScope
    @Provides
    fun provideUseMoneyAddModel(model: UseMoneyAddModel): UseMoneyAddContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideUseMoneyAddView(): UseMoneyAddContract.View {
        return view
    }
}

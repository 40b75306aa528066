/*
 * Activity-scoped Dagger module for the check-self screen, whose contract reads one performance
 * detail and uploads an evaluation; it returns the constructor's view and binds the injected model
 * to the contract.
 */
package com.zenvevel.performance.di.module

import com.zenvevel.performance.mvp.contract.CheckSelfContract
import com.zenvevel.performance.mvp.model.CheckSelfModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CheckSelfModule(private val view: CheckSelfContract.View) {

    @ActivityScope
    @Provides
    fun provideCheckSelfView(): CheckSelfContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCheckSelfModel(model: CheckSelfModel): CheckSelfContract.Model {
        return model
    }

}

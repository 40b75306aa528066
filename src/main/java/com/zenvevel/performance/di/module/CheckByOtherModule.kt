/*
 * Activity-scoped Dagger module for the check-by-other screen, whose contract, unlike the detail
 * screen's, also uploads an evaluation; it provides the constructor's view and binds the injected
 * model to the contract.
 */
package com.zenvevel.performance.di.module

import com.zenvevel.performance.mvp.contract.CheckByOtherContract
import com.zenvevel.performance.mvp.model.CheckByOtherModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CheckByOtherModule(private val view: CheckByOtherContract.View) {

    @ActivityScope
    @Provides
    fun provideCheckByOtherView(): CheckByOtherContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCheckByOtherModel(model: CheckByOtherModel): CheckByOtherContract.Model {
        return model
    }

}

/*
 * Binds SubProChooseContract for an activity-scoped component. The View is the instance handed to
 * the constructor, and the Model is the injected SubProChooseModel, exposed through the contract
 * interface.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.SubProChooseContract
import com.zenvevel.oa.mvp.model.SubProChooseModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SubProChooseModule(private val view: SubProChooseContract.View) {
    @ActivityScope
    @Provides
    fun provideSubProChooseModel(model: SubProChooseModel): SubProChooseContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideSubProChooseView(): SubProChooseContract.View {
        return view
    }
}

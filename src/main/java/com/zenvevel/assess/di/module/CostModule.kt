/*
 * Dagger module that hands out the activity's view given at construction and binds
 * CostContract.Model to the CostModel Dagger supplies.
 */
package com.zenvevel.assess.di.module

import com.zenvevel.assess.mvp.contract.CostContract
import com.zenvevel.assess.mvp.model.CostModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CostModule {
    private var view: CostContract.View? = null
    constructor(view: CostContract.View) {
        this.view = view
    }
    @ActivityScope
    @Provides
    fun provideCostView(): CostContract.View {
        // view is only set in the constructor, from a non-null parameter, so this assertion does
        // not throw.
        return view!!
    }
    @ActivityScope
    @Provides
    fun provideCostModel (model: CostModel): CostContract.Model {
        // Dependents see only the contract interface, not CostModel.
        return model
    }

}

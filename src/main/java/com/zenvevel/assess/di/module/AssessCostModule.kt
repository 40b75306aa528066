/*
 * Dagger module that hands out the view given at construction and binds the contract's Model type
 * to the AssessCostModel instance Dagger supplies.
 */
package com.zenvevel.assess.di.module

import com.zenvevel.assess.mvp.contract.AssessCostContract
import com.zenvevel.assess.mvp.model.AssessCostModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class AssessCostModule {
    private var view: AssessCostContract.View? = null
    constructor(view: AssessCostContract.View) {
        this.view = view
    }
    @FragmentScope
    @Provides
    fun provideAssessCostView(): AssessCostContract.View {
        // view is only assigned in the constructor, from a non-null parameter, so this assertion
        // does not throw.
        return view!!
    }
    @FragmentScope
    @Provides
    fun provideAssessCostModel (model: AssessCostModel): AssessCostContract.Model {
        // Exposes the concrete model under its contract type, so dependents receive the interface.
        return model
    }

}

/*
 * Dagger module that hands out the view given at construction and binds the contract's Model type
 * to the AssessProModel instance Dagger supplies.
 */
package com.zenvevel.assess.di.module

import com.zenvevel.assess.mvp.contract.AssessProContract
import com.zenvevel.assess.mvp.model.AssessProModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class AssessProModule {
    private var view: AssessProContract.View? = null
    constructor(view: AssessProContract.View) {
        this.view = view
    }
    @FragmentScope
    @Provides
    fun provideAssessProView(): AssessProContract.View {
        // view is only assigned in the constructor, from a non-null parameter, so this assertion
        // does not throw.
        return view!!
    }
    @FragmentScope
    @Provides
    fun provideAssessProModel (model: AssessProModel): AssessProContract.Model {
        // Exposes the concrete model under its contract type, so dependents receive the interface.
        return model
    }

}

/*
 * Binds the EngineeringManagement contract's View and Model; the view arrives through the
 * constructor, so the component builder must be handed this module instance explicitly.
 */
package com.zenvevel.engin.linkage.di.module

import com.zenvevel.engin.linkage.mvp.contract.EngineeringManagementContract
import com.zenvevel.engin.linkage.mvp.model.EngineeringManagementModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class EngineeringManagementModule(private val view: EngineeringManagementContract.View) {

    /**
     * Hands back the constructor's view, so the graph never creates one itself.
     */
    @FragmentScope
    @Provides
    fun provideEngineeringManagementView(): EngineeringManagementContract.View = view

    /**
     * Maps the contract Model to EngineeringManagementModel, which Dagger must be able to
     * construct.
     */
    @FragmentScope
    @Provides
    fun provideEngineeringManagementModel(model: EngineeringManagementModel): EngineeringManagementContract.Model = model
}

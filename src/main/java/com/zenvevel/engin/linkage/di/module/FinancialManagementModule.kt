/*
 * Binds the FinancialManagement contract's View and Model; since the view arrives through the
 * constructor, the component builder must be handed this module instance explicitly.
 */
package com.zenvevel.engin.linkage.di.module

import com.zenvevel.engin.linkage.mvp.contract.FinancialManagementContract
import com.zenvevel.engin.linkage.mvp.model.FinancialManagementModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class FinancialManagementModule(private val view: FinancialManagementContract.View) {

    /**
     * Hands back the constructor's view, so the graph never creates one itself.
     */
    @FragmentScope
    @Provides
    fun provideFinancialManagementView(): FinancialManagementContract.View = view

    /**
     * Maps the contract Model to FinancialManagementModel, which Dagger must be able to construct.
     */
    @FragmentScope
    @Provides
    fun provideFinancialManagementModel(model: FinancialManagementModel): FinancialManagementContract.Model = model
}

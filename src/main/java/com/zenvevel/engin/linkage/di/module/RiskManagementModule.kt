/*
 * Binds the RiskManagement contract's View and Model; the view arrives through the constructor, so
 * the builder needs this module instance explicitly.
 */
package com.zenvevel.engin.linkage.di.module

import com.zenvevel.engin.linkage.mvp.contract.RiskManagementContract
import com.zenvevel.engin.linkage.mvp.model.RiskManagementModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class RiskManagementModule(private val view: RiskManagementContract.View) {

    /**
     * Hands back the constructor's view, so the graph never creates one itself.
     */
    @FragmentScope
    @Provides
    fun provideRiskManagementView(): RiskManagementContract.View = view

    /**
     * Maps the contract Model to RiskManagementModel, which Dagger must be able to construct.
     */
    @FragmentScope
    @Provides
    fun provideRiskManagementModel(model: RiskManagementModel): RiskManagementContract.Model = model
}

/*
 * Binds the BusinessManagement contract's View and Model; since the view arrives through the
 * constructor, the component builder must be handed this module instance explicitly.
 */
package com.zenvevel.engin.linkage.di.module

import com.zenvevel.engin.linkage.mvp.contract.BusinessManagementContract
import com.zenvevel.engin.linkage.mvp.model.BusinessManagementModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class BusinessManagementModule(private val view: BusinessManagementContract.View) {

    /**
     * Hands back the constructor's view, so the graph never creates one itself.
     */
    @FragmentScope
    @Provides
    fun provideBusinessManagementView(): BusinessManagementContract.View = view

    /**
     * Maps the contract Model to BusinessManagementModel, which Dagger must be able to construct.
     */
    @FragmentScope
    @Provides
    fun provideBusinessManagementModel(model: BusinessManagementModel): BusinessManagementContract.Model = model
}

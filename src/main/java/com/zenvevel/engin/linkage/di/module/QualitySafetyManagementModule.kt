/*
 * Binds the QualitySafetyManagement contract's View and Model; since the view arrives through the
 * constructor, the component builder must be handed this module instance explicitly.
 */
package com.zenvevel.engin.linkage.di.module

import com.zenvevel.engin.linkage.mvp.contract.QualitySafetyManagementContract
import com.zenvevel.engin.linkage.mvp.model.QualitySafetyManagementModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class QualitySafetyManagementModule(private val view: QualitySafetyManagementContract.View) {

    /**
     * Hands back the constructor's view, so the graph never creates one itself.
     */
    @FragmentScope
    @Provides
    fun provideQualitySafetyManagementView(): QualitySafetyManagementContract.View = view

    /**
     * Maps the contract Model to QualitySafetyManagementModel, which Dagger must be able to
     * construct.
     */
    @FragmentScope
    @Provides
    fun provideQualitySafetyManagementModel(model: QualitySafetyManagementModel): QualitySafetyManagementContract.Model = model
}

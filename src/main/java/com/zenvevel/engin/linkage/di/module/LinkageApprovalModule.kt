/*
 * Binds the LinkageApproval contract's View and Model; the view arrives through the constructor,
 * so the builder needs this module instance explicitly.
 */
package com.zenvevel.engin.linkage.di.module

import com.zenvevel.engin.linkage.mvp.contract.LinkageApprovalContract
import com.zenvevel.engin.linkage.mvp.model.LinkageApprovalModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LinkageApprovalModule(private val view: LinkageApprovalContract.View) {

    /**
     * Hands back the constructor's view, so the graph never creates one itself.
     */
    @ActivityScope
    @Provides
    fun provideLinkageApprovalView(): LinkageApprovalContract.View = view

    /**
     * Maps the contract Model to LinkageApprovalModel, which Dagger must be able to construct.
     */
    @ActivityScope
    @Provides
    fun provideLinkageApprovalModel(model: LinkageApprovalModel): LinkageApprovalContract.Model = model
}

/*
 * Dagger module binding OperateApprovalContract's View and Model for one activity scope: the View
 * comes from the constructor, the Model from an OperateApprovalModel Dagger builds.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.OperateApprovalContract
import com.zenvevel.oa.mvp.model.OperateApprovalModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class OperateApprovalModule(private val view: OperateApprovalContract.View) {
    @ActivityScope
    @Provides
    fun provideOperateApprovalModel(model: OperateApprovalModel): OperateApprovalContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideOperateApprovalView(): OperateApprovalContract.View {
        return view
    }
}

/*
 * Gives Dagger the program approval detail view held from the constructor, and exposes
 * ProgramApprovalDetailModel through the contract's Model. Both are scoped to one activity
 * component.
 */
package com.zenvevel.oaapp.di.module

import com.zenvevel.oaapp.mvp.contract.ProgramApprovalDetailContract
import com.zenvevel.oaapp.mvp.model.ProgramApprovalDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ProgramApprovalDetailModule(private val view: ProgramApprovalDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideProgramApprovalDetailView(): ProgramApprovalDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideProgramApprovalDetailModel(model: ProgramApprovalDetailModel): ProgramApprovalDetailContract.Model {
        return model
    }
}

/*
 * Provides the program approval creation view passed at construction and binds
 * ProgramApprovalAddModel to its contract Model. Each is created once per ActivityScope component.
 */
package com.zenvevel.oaapp.di.module

import com.zenvevel.oaapp.mvp.contract.ProgramApprovalAddContract
import com.zenvevel.oaapp.mvp.model.ProgramApprovalAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ProgramApprovalAddModule(private val view: ProgramApprovalAddContract.View) {
    @ActivityScope
    @Provides
    fun provideProgramApprovalAddView(): ProgramApprovalAddContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideProgramApprovalAddModel(model: ProgramApprovalAddModel): ProgramApprovalAddContract.Model {
        return model
    }
}

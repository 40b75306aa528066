/*
 * Wires the program approval list. It returns the stored view and the concrete model under their
 * contract interfaces, and builds an AdapterProgramApproval. Every binding here is cached per
 * ActivityScope component.
 */
package com.zenvevel.oaapp.di.module

import com.zenvevel.oaapp.mvp.contract.ProgramApprovalContract
import com.zenvevel.oaapp.mvp.model.ProgramApprovalModel
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterProgramApproval
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ProgramApprovalModule(private val view: ProgramApprovalContract.View) {
    @ActivityScope
    @Provides
    fun provideProgramApprovalView(): ProgramApprovalContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideProgramApprovalModel(model: ProgramApprovalModel): ProgramApprovalContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterProgramApproval(): AdapterProgramApproval {
        return AdapterProgramApproval()
    }
}

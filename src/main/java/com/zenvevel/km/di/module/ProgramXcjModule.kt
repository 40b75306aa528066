/*
 * Gives ProgramXcjFragment's graph the view passed in at construction, ProgramXcjModel as the
 * contract model, and a fragment-scoped AdapterProgramXcj.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.ProgramXcjContract
import com.zenvevel.km.mvp.model.ProgramXcjModel
import com.zenvevel.km.mvp.ui.adapter.AdapterProgramXcj
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ProgramXcjModule(private val view: ProgramXcjContract.View) {

    @FragmentScope
    @Provides
    fun provideProgramXcjView(): ProgramXcjContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideProgramXcjModel(model: ProgramXcjModel): ProgramXcjContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterProgramXcj {
        return AdapterProgramXcj()
    }
}

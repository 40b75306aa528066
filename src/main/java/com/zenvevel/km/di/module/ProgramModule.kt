/*
 * Supplies ProgramFragment's graph with its view, binds the contract model to ProgramModel, and
 * provides AdapterProgramXcj and AdapterTypeSecond, each created once per component instance.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.ProgramContract
import com.zenvevel.km.mvp.model.ProgramModel
import com.zenvevel.km.mvp.ui.adapter.AdapterProgramXcj
import com.zenvevel.km.mvp.ui.adapter.AdapterTypeSecond
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ProgramModule(private val view: ProgramContract.View) {

    @ActivityScope
    @Provides
    fun provideProgramView(): ProgramContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideProgramModel(model: ProgramModel): ProgramContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterProgramXcj {
        return AdapterProgramXcj()
    }

    @ActivityScope
    @Provides
    fun typeAdapter(): AdapterTypeSecond {
        return AdapterTypeSecond()
    }
}

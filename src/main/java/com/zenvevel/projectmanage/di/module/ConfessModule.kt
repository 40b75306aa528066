/*
 * Fragment-scoped Dagger bindings for the confess list: the supplied view, ConfessModel as the
 * contract model, and one AdapterConfess shared across the component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.ConfessContract
import com.zenvevel.projectmanage.mvp.model.ConfessModel
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterConfess
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ConfessModule(private val view: ConfessContract.View) {
    @FragmentScope
    @Provides
    fun provideConfessView(): ConfessContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideConfessModel(model: ConfessModel): ConfessContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterConfess {
        return AdapterConfess()
    }

}

/*
 * Activity-scoped Dagger bindings for VoteChooseSupplierContract. The View is fixed when the
 * module is created, and the injected VoteChooseSupplierModel is bound as the Model, cached once
 * for each component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.VoteChooseSupplierContract
import com.zenvevel.oa.mvp.model.VoteChooseSupplierModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class VoteChooseSupplierModule(private val view: VoteChooseSupplierContract.View) {
    @ActivityScope
    @Provides
    fun provideVoteChooseSupplierModel(model: VoteChooseSupplierModel): VoteChooseSupplierContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideVoteChooseSupplierView(): VoteChooseSupplierContract.View {
        return view
    }
}

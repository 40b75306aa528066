package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.OperateRevokeContract
import com.zenvevel.oa.mvp.model.OperateRevokeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * Dagger module that exposes the constructor-supplied OperateRevokeContract.View and binds
 * OperateRevokeModel to the contract Model, scoped once per activity component.
 */
@Module
class OperateRevokeModule(private val view: OperateRevokeContract.View) {
    @ActivityScope
    @Provides
    fun provideOperateRevokeModel(model: OperateRevokeModel): OperateRevokeContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideOperateRevokeView(): OperateRevokeContract.View {
        return view
    }
}

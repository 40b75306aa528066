/*
 * Provides VoteChooseClzContract to an activity-scoped component. The View is the instance given
 * at construction, and the Model is VoteChooseClzModel, which Dagger injects and exposes through
 * the contract.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.VoteChooseClzContract
import com.zenvevel.oa.mvp.model.VoteChooseClzModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class VoteChooseClzModule(private val view: VoteChooseClzContract.View) {
    @ActivityScope
    @Provides
    fun provideVoteChooseClzModel(model: VoteChooseClzModel): VoteChooseClzContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideVoteChooseClzView(): VoteChooseClzContract.View {
        return view
    }
}

/*
 * Gives an activity-scoped component its VoteDetailContract bindings. It returns the View handed
 * to the constructor, and exposes the injected VoteDetailModel as the contract's Model.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.VoteDetailContract
import com.zenvevel.oa.mvp.model.VoteDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class VoteDetailModule(private val view: VoteDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideVoteDetailModel(model: VoteDetailModel): VoteDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideVoteDetailView(): VoteDetailContract.View {
        return view
    }
}

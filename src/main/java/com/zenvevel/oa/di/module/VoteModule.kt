/*
 * Dagger module for a vote activity: it returns the view passed to its constructor and exposes the
 * injected VoteModel under the VoteContract.Model interface, both activity-scoped.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.VoteContract
import com.zenvevel.oa.mvp.model.VoteModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class VoteModule(private val view: VoteContract.View) {

    @ActivityScope
    @Provides
    fun provideVoteView(): VoteContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideVoteModel(model: VoteModel): VoteContract.Model {
        return model
    }
}

/*
 * Dagger module for a vote-list fragment: it returns the view given to its constructor and exposes
 * the injected VoteListModel as the contract model, both fragment-scoped.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.VoteListContract
import com.zenvevel.oa.mvp.model.VoteListModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class VoteListModule(private val view: VoteListContract.View) {

    @FragmentScope
    @Provides
    fun provideVoteListView(): VoteListContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideVoteListModel(model: VoteListModel): VoteListContract.Model {
        return model
    }
}

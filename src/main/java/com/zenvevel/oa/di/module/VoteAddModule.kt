/*
 * Dagger module for VoteAddContract: it returns the View passed to its constructor and binds the
 * injected VoteAddModel as the Model, one per component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.VoteAddContract
import com.zenvevel.oa.mvp.model.VoteAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class VoteAddModule(private val view: VoteAddContract.View) {
    @ActivityScope
    @Provides
    fun provideVoteAddModel(model: VoteAddModel): VoteAddContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideVoteAddView(): VoteAddContract.View {
        return view
    }
}

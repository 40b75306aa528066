/*
 * Binds the hand copy screen's view from the constructor and its model, built by Dagger, to their
 * contracts.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.HandCopyContract
import com.zenvevel.oa.mvp.model.HandCopyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class HandCopyModule(private val view: HandCopyContract.View) {
    @ActivityScope
    @Provides
    fun provideHandCopyView(): HandCopyContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideHandCopyModel(model: HandCopyModel): HandCopyContract.Model {
        return model
    }
}

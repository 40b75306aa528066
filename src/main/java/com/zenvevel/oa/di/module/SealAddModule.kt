/*
 * Dagger module for one activity-scoped component: it returns the SealAddContract.View given to
 * its constructor and binds the injected SealAddModel as SealAddContract.Model.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.SealAddContract
import com.zenvevel.oa.mvp.model.SealAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SealAddModule(private val view: SealAddContract.View) {
    @ActivityScope
    @Provides
    fun provideSealAddModel(model: SealAddModel): SealAddContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideSealAddView(): SealAddContract.View {
        return view
    }
}

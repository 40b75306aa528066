/*
 * Supplies the Unity screen's view, given at construction, and binds UnityModel, built by Dagger,
 * as the contract's model.
 */
package com.zenvevel.bim.di.module

import com.zenvevel.bim.mvp.contract.UnityContract
import com.zenvevel.bim.mvp.model.UnityModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class UnityModule(private val view: UnityContract.View) {
    @ActivityScope
    @Provides
    fun provideUnityView(): UnityContract.View {
        return view
    }

    /**
     * Scoped, so all injections in one component share a single model.
     */
    @ActivityScope
    @Provides
    fun provideUnityModel(model: UnityModel): UnityContract.Model {
        return model
    }
}

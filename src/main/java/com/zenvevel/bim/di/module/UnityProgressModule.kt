/*
 * Provides the unit progress fragment's contract view, UnityProgressModel as the contract model,
 * and one AdapterUnityProgress per fragment-scoped component.
 */
package com.zenvevel.bim.di.module

import com.zenvevel.bim.mvp.contract.UnityProgressContract
import com.zenvevel.bim.mvp.model.UnityProgressModel
import com.zenvevel.bim.mvp.ui.adapter.AdapterUnityProgress
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class UnityProgressModule(private val view: UnityProgressContract.View) {
    @FragmentScope
    @Provides
    fun provideUnityProgressView(): UnityProgressContract.View {
        return view
    }

    /**
     * UnityProgressModel is constructor-injected, so Dagger builds it and this method only narrows
     * its type to the contract.
     */
    @FragmentScope
    @Provides
    fun provideUnityProgressModel(model: UnityProgressModel): UnityProgressContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterUnityProgress = AdapterUnityProgress()
}

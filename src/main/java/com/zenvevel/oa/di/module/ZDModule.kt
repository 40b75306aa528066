/*
 * Dagger module for the ZD screen that returns the view given at construction, binds ZDModel to
 * the contract model and builds an AdapterZd.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.ZDContract
import com.zenvevel.oa.mvp.model.ZDModel
import com.zenvevel.oa.mvp.ui.adapter.AdapterZd
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ZDModule(private val view: ZDContract.View) {

    @ActivityScope
    @Provides
    fun provideZDView(): ZDContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideZDModel(model: ZDModel): ZDContract.Model {
        return model
    }

    /**
     * With the scope, each injection in one activity component shares a single adapter.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterZd {
        return AdapterZd()
    }
}

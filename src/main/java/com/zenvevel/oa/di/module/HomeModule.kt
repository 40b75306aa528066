/*
 * Binds the home screen's view from the constructor and its Dagger-built model to their contracts,
 * with one instance of each per component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.HomeContract
import com.zenvevel.oa.mvp.model.HomeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * 通过Module将 view 和 model 注入到 component
 *
 */
@Module
class HomeModule(private val view: HomeContract.View) {
    @ActivityScope
    @Provides
    fun provideHomeView(): HomeContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideHomeModel(model: HomeModel): HomeContract.Model {
        return model
    }
}

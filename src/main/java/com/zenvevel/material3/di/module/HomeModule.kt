/*
 * Provides the home screen's bindings: the view given to the constructor, and HomeModel exposed as
 * HomeContract.Model. Each is kept once per activity-scoped component.
 */
package com.zenvevel.material3.di.module

import com.zenvevel.material3.mvp.contract.HomeContract
import com.zenvevel.material3.mvp.model.HomeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class HomeModule(private val view: HomeContract.View) {
    @ActivityScope
    @Provides
    fun provideHomeView() = view

    @ActivityScope
    @Provides
    fun provideHomeModel(model: HomeModel) = model as HomeContract.Model
}

/*
 * Binds HomeContract's view to the instance given at construction and its model to HomeModel for
 * the HomeActivity graph.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.HomeContract
import com.zenvevel.km.mvp.model.HomeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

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

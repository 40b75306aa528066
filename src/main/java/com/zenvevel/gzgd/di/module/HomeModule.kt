/*
 * Dagger module that gives the graph the View passed in at construction, and HomeModel as
 * HomeContract.Model.
 */
package com.zenvevel.gzgd.di.module

import com.zenvevel.gzgd.mvp.contract.HomeContract
import com.zenvevel.gzgd.mvp.model.HomeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建HomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class HomeModule(private val view: HomeContract.View) {

    @ActivityScope
    @Provides
    fun provideHomeView(): HomeContract.View {
        return view
    }

    /**
     * Dagger builds HomeModel itself, and this method exposes it under the interface, with one
     * instance per component.
     */
    @ActivityScope
    @Provides
    fun provideHomeModel(model: HomeModel): HomeContract.Model {
        return model
    }
}

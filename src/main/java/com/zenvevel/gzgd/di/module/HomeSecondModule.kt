/*
 * Dagger module that gives the graph the View passed in at construction, and HomeSecondModel as
 * HomeSecondContract.Model.
 */
package com.zenvevel.gzgd.di.module

import com.zenvevel.gzgd.mvp.contract.HomeSecondContract
import com.zenvevel.gzgd.mvp.model.HomeSecondModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建HomeSecondModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class HomeSecondModule(private val view: HomeSecondContract.View) {

    @ActivityScope
    @Provides
    fun provideHomeSecondView(): HomeSecondContract.View {
        return view
    }

    /**
     * Dagger builds HomeSecondModel itself, and this method exposes it under the interface, with
     * one instance per component.
     */
    @ActivityScope
    @Provides
    fun provideHomeSecondModel(model: HomeSecondModel): HomeSecondContract.Model {
        return model
    }
}

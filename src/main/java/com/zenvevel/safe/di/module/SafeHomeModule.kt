/*
 * Turns the view given at construction and the model that Dagger creates into SafeHomeContract
 * bindings, each kept once per activity component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.SafeHomeContract
import com.zenvevel.safe.mvp.model.SafeHomeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建SafeHomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SafeHomeModule(private val view: SafeHomeContract.View) {
    @ActivityScope
    @Provides
    fun provideSafeHomeView(): SafeHomeContract.View {
        return this.view
    }

    /**
     * This method only narrows the type; the model instance itself is built by Dagger.
     */
    @ActivityScope
    @Provides
    fun provideSafeHomeModel(model: SafeHomeModel): SafeHomeContract.Model {
        return model
    }
}

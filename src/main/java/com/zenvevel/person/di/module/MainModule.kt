/*
 * Dagger module for the personnel home screen: the activity given to the constructor is provided
 * as MainContract.View, the injected MainModel is bound to MainContract.Model, and an AdapterOrg
 * built with no argument serves the organ tree, each kept once per activity scope.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.MainContract
import com.zenvevel.person.mvp.model.MainModel
import com.zenvevel.person.mvp.ui.adapter.AdapterOrg
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
@Suppress("unused")
class MainModule(private val view: MainContract.View) {
    @ActivityScope
    @Provides
    fun provideMainView(): MainContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMainModel(model: MainModel): MainContract.Model {
        return model
    }

    // Rows show each organ's head count.
    @ActivityScope
    @Provides
    fun provideAdapter(): AdapterOrg {
        return AdapterOrg()
    }
}

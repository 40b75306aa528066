/*
 * Supplies the home view, binds HomeModel as the contract's Model and creates one AdapterEmailBox.
 * Under @ActivityScope, each binding is created once per component instance.
 */
package com.zenvevel.email.di.module

import com.zenvevel.email.mvp.contract.HomeContract
import com.zenvevel.email.mvp.model.HomeModel
import com.zenvevel.email.mvp.ui.adapter.AdapterEmailBox
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class HomeModule(private val view: HomeContract.View) {

    @ActivityScope
    @Provides
    fun provideHomeView(): HomeContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideHomeModel(model: HomeModel): HomeContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapterEmailBox(): AdapterEmailBox {
        return AdapterEmailBox()
    }
}

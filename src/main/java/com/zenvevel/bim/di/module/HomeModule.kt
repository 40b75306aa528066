/*
 * Supplies the home screen's view, model and project adapter to Dagger, each kept as one instance
 * per activity-scoped component.
 */
package com.zenvevel.bim.di.module

import com.zenvevel.bim.mvp.contract.HomeContract
import com.zenvevel.bim.mvp.model.HomeModel
import com.zenvevel.bim.mvp.ui.adapter.AdapterProject
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * Its constructor takes the view, so the component builder must be handed an instance of this
 * module.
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

    @ActivityScope
    @Provides
    fun provideAdapterProject(): AdapterProject = AdapterProject()
}

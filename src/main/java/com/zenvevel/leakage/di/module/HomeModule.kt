/*
 * Binds the leakage home graph: the view passed in at construction, so the module must be handed
 * to the component's builder, and HomeModel as HomeContract.Model.
 */
package com.zenvevel.leakage.di.module

import com.zenvevel.leakage.mvp.contract.HomeContract
import com.zenvevel.leakage.mvp.model.HomeModel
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

/*
 * Binds the roadbed daily-progress screen's view and model as ActivityScope singletons, with no
 * adapter binding. The view provider hands back the constructor argument, so the module has to be
 * created with the view before the component is built.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.ProgressAddRoadbedContract
import com.zenvevel.log.mvp.model.ProgressAddRoadbedModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ProgressAddRoadbedModule(private val view: ProgressAddRoadbedContract.View) {
    @ActivityScope
    @Provides
    fun provideProgressAddRoadbedView(): ProgressAddRoadbedContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideProgressAddRoadbedModel(model: ProgressAddRoadbedModel): ProgressAddRoadbedContract.Model {
        return model
    }

}

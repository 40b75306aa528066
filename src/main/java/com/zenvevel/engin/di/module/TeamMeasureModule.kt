/*
 * Wires the team measure screen into Dagger, handing out the constructor's view, binding the model
 * contract to TeamMeasureModel and building the list adapter.
 */
package com.zenvevel.engin.di.module

import com.zenvevel.engin.mvp.contract.TeamMeasureContract
import com.zenvevel.engin.mvp.model.TeamMeasureModel
import com.zenvevel.engin.mvp.ui.adapter.AdapterTeamMeasure
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class TeamMeasureModule(private val view: TeamMeasureContract.View) {
    @ActivityScope
    @Provides
    fun provideTeamMeasureView(): TeamMeasureContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideTeamMeasureModel(model: TeamMeasureModel): TeamMeasureContract.Model {
        return model
    }

    /**
     * Scoped to the activity, so every consumer within one component receives this same adapter
     * instance.
     */
    @ActivityScope
    @Provides
    fun adapterTeamMeasure(): AdapterTeamMeasure {
        return AdapterTeamMeasure()
    }
}

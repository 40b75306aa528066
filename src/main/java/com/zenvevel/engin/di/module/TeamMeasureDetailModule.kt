/*
 * Dagger module for the team measure detail screen: the view comes from the constructor, and the
 * model contract is satisfied by the graph's TeamMeasureDetailModel, with both scoped to the
 * activity.
 */
package com.zenvevel.engin.di.module

import com.zenvevel.engin.mvp.contract.TeamMeasureDetailContract
import com.zenvevel.engin.mvp.model.TeamMeasureDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class TeamMeasureDetailModule(private val view: TeamMeasureDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideTeamMeasureDetailView(): TeamMeasureDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideTeamMeasureDetailModel(model: TeamMeasureDetailModel): TeamMeasureDetailContract.Model {
        return model
    }
}

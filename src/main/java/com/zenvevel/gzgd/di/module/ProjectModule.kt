/*
 * Dagger module that gives the graph the View passed in at construction, ProjectModel as
 * ProjectContract.Model, and a list adapter.
 */
package com.zenvevel.gzgd.di.module

import com.zenvevel.gzgd.mvp.adapter.AdapterProject
import com.zenvevel.gzgd.mvp.contract.ProjectContract
import com.zenvevel.gzgd.mvp.model.ProjectModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建ProjectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ProjectModule(private val view: ProjectContract.View) {

    @ActivityScope
    @Provides
    fun provideProjectView(): ProjectContract.View {
        return view
    }

    /**
     * Dagger builds ProjectModel itself, and this method exposes it under the interface.
     */
    @ActivityScope
    @Provides
    fun provideProjectModel(model: ProjectModel): ProjectContract.Model {
        return model
    }

    /**
     * The scope keeps one AdapterProject per component, so every injection point in the activity
     * gets the same adapter.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterProject {
        return AdapterProject()
    }
}

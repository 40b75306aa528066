/*
 * Activity-scoped Dagger bindings: the ProjectContract view given to the constructor, ProjectModel
 * exposed as the contract's Model, and one AdapterProject per component.
 */
package com.zenvevel.processconnection.di.module

import com.zenvevel.processconnection.mvp.contract.ProjectContract
import com.zenvevel.processconnection.mvp.model.ProjectModel
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterProject
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ProjectModule(private val view: ProjectContract.View) {

    @ActivityScope
    @Provides
    fun provideProjectView(): ProjectContract.View = view

    @ActivityScope
    @Provides
    fun provideProjectModel(model: ProjectModel): ProjectContract.Model = model

    /**
     * No explicit return type, so the binding key is AdapterProject itself.
     */
    @ActivityScope
    @Provides
    fun adapter() = AdapterProject()
}

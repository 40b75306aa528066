/*
 * Supplies an activity-scoped Dagger component with the ProjectContract view handed in,
 * ProjectModel bound as ProjectContract.Model, and an AdapterProject, each cached for the life of
 * the component.
 */
package com.zenvevel.ring.di.module

import com.zenvevel.ring.mvp.contract.ProjectContract
import com.zenvevel.ring.mvp.model.ProjectModel
import com.zenvevel.ring.mvp.ui.adapter.AdapterProject
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * Dagger2 的@Module注解使用该类,该类存放的都是一些被@Provides注解的方法
 * @Providesd的方法注解,是为了提供一些实例,供@Inject注解进行依赖注入
 */
@Module
class ProjectModule(private val view: ProjectContract.View) {
    @ActivityScope
    @Provides
    fun provideProjectView() = view


    /**
     * Dagger binds by return type, so the cast to the contract interface is what makes this
     * binding exist.
     */
    @ActivityScope
    @Provides
    fun provideProjectModel(model: ProjectModel) = model as ProjectContract.Model

    @ActivityScope
    @Provides
    fun adapter(): AdapterProject = AdapterProject()
}

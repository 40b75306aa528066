/*
 * Hands a fragment-scoped Dagger component the ProcessLoopContract view from the constructor,
 * ProcessLoopModel typed as ProcessLoopContract.Model, and an AdapterLoop, each created once per
 * component.
 */
package com.zenvevel.ring.di.module

import com.zenvevel.ring.mvp.contract.ProcessLoopContract
import com.zenvevel.ring.mvp.model.ProcessLoopModel
import com.zenvevel.ring.mvp.ui.adapter.AdapterLoop
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

/**
 * Dagger2 的@Module注解使用该类,该类存放的都是一些被@Provides注解的方法
 * @Providesd的方法注解,是为了提供一些实例,供@Inject注解进行依赖注入
 */
@Module
class ProcessLoopModule(private val view: ProcessLoopContract.View) {
    @FragmentScope
    @Provides
    fun provideProcessLoopView() = view


    @FragmentScope
    @Provides
    fun provideProcessLoopModel(model: ProcessLoopModel) = model as ProcessLoopContract.Model

    /**
     * Every class that injects AdapterLoop in this component gets this single instance, not a new
     * adapter.
     */
    @FragmentScope
    @Provides
    fun adapter(): AdapterLoop = AdapterLoop()
}

/*
 * Provides an activity-scoped Dagger component with the LoopDetailContract view handed to the
 * constructor and LoopDetailModel exposed as LoopDetailContract.Model, both cached per component.
 */
package com.zenvevel.ring.di.module

import com.zenvevel.ring.mvp.contract.LoopDetailContract
import com.zenvevel.ring.mvp.model.LoopDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * Dagger2 的@Module注解使用该类,该类存放的都是一些被@Provides注解的方法
 * @Providesd的方法注解,是为了提供一些实例,供@Inject注解进行依赖注入
 */
@Module
class LoopDetailModule(private val view: LoopDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideLoopDetailView() = view


    /**
     * Dagger fills in the LoopDetailModel argument; the cast decides the bound type.
     */
    @ActivityScope
    @Provides
    fun provideLoopDetailModel(model: LoopDetailModel) = model as LoopDetailContract.Model
}

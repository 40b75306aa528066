/*
 * Gives an activity-scoped Dagger component the LiveShareContract view from the constructor and
 * binds LiveShareModel under LiveShareContract.Model, one of each per component.
 */
package com.zenvevel.ring.di.module

import com.zenvevel.ring.mvp.contract.LiveShareContract
import com.zenvevel.ring.mvp.model.LiveShareModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * Dagger2 的@Module注解使用该类,该类存放的都是一些被@Provides注解的方法
 * @Providesd的方法注解,是为了提供一些实例,供@Inject注解进行依赖注入
 */
@Module
class LiveShareModule(private val view: LiveShareContract.View) {
    @ActivityScope
    @Provides
    fun provideLiveShareView() = view


    /**
     * Without the cast the inferred type would be LiveShareModel, and a request for the contract
     * Model would find no binding.
     */
    @ActivityScope
    @Provides
    fun provideLiveShareModel(model: LiveShareModel) = model as LiveShareContract.Model
}

/*
 * Hands an activity-scoped Dagger component the ClockContract view given to the constructor and
 * binds ClockModel as ClockContract.Model.
 */
package com.zenvevel.ring.di.module

import com.zenvevel.ring.mvp.contract.ClockContract
import com.zenvevel.ring.mvp.model.ClockModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * Dagger2 的@Module注解使用该类,该类存放的都是一些被@Provides注解的方法
 * @Providesd的方法注解,是为了提供一些实例,供@Inject注解进行依赖注入
 */
@Module
class ClockModule(private val view: ClockContract.View) {
    @ActivityScope
    @Provides
    fun provideClockView() = view


    /**
     * The cast makes the inferred return type the contract interface, so Dagger binds
     * ClockContract.Model rather than ClockModel.
     */
    @ActivityScope
    @Provides
    fun provideClockModel(model: ClockModel) = model as ClockContract.Model
}

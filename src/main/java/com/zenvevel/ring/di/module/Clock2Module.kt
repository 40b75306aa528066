/*
 * Gives an activity-scoped Dagger component the Clock2Contract view handed to the constructor,
 * Clock2Model typed as Clock2Contract.Model, and an AdapterClock2, each made once per component.
 */
package com.zenvevel.ring.di.module

import com.zenvevel.ring.mvp.contract.Clock2Contract
import com.zenvevel.ring.mvp.model.Clock2Model
import com.zenvevel.ring.mvp.ui.adapter.AdapterClock2
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * Dagger2 的@Module注解使用该类,该类存放的都是一些被@Provides注解的方法
 * @Providesd的方法注解,是为了提供一些实例,供@Inject注解进行依赖注入
 */
@Module
class Clock2Module(private val view: Clock2Contract.View) {
    @ActivityScope
    @Provides
    fun provideClock2View(): Clock2Contract.View = view

    /**
     * Dagger supplies the Clock2Model argument, and the declared interface return type is the
     * binding that presenters ask for.
     */
    @ActivityScope
    @Provides
    fun provideClock2Model(model: Clock2Model): Clock2Contract.Model = model

    /**
     * The adapter is built on first request; later injections in the same component get that
     * instance.
     */
    @ActivityScope
    @Provides
    fun adapterClock2(): AdapterClock2 = AdapterClock2()
}

/*
 * Gives an activity-scoped Dagger component the SprayRankMonthContract view from the constructor,
 * SprayRankMonthModel bound as its contract Model, and an AdapterSprayRank, each made once per
 * component.
 */
package com.zenvevel.ring.di.module

import com.zenvevel.ring.mvp.contract.SprayRankMonthContract
import com.zenvevel.ring.mvp.model.SprayRankMonthModel
import com.zenvevel.ring.mvp.ui.adapter.AdapterSprayRank
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * Dagger2 的@Module注解使用该类,该类存放的都是一些被@Provides注解的方法
 * @Providesd的方法注解,是为了提供一些实例,供@Inject注解进行依赖注入
 */
@Module
class SprayRankMonthModule(private val view: SprayRankMonthContract.View) {
    @ActivityScope
    @Provides
    fun provideSprayRankMonthView() = view


    @ActivityScope
    @Provides
    fun provideSprayRankMonthModel(model: SprayRankMonthModel) =
        model as SprayRankMonthContract.Model

    @ActivityScope
    @Provides
    fun adapterSprayRank(): AdapterSprayRank = AdapterSprayRank()
}

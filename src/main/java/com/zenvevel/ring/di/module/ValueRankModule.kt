/*
 * Supplies a fragment-scoped Dagger component with the ValueRankContract view passed in,
 * ValueRankModel typed as ValueRankContract.Model, and an AdapterValueRank, each kept once per
 * component.
 */
package com.zenvevel.ring.di.module

import com.zenvevel.ring.mvp.contract.ValueRankContract
import com.zenvevel.ring.mvp.model.ValueRankModel
import com.zenvevel.ring.mvp.ui.adapter.AdapterValueRank
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

/**
 * Dagger2 的@Module注解使用该类,该类存放的都是一些被@Provides注解的方法
 * @Providesd的方法注解,是为了提供一些实例,供@Inject注解进行依赖注入
 */
@Module
class ValueRankModule(private val view: ValueRankContract.View) {
    @FragmentScope
    @Provides
    fun provideValueRankView() = view


    /**
     * Dagger fills in the ValueRankModel argument, and the cast makes the binding the contract
     * interface.
     */
    @FragmentScope
    @Provides
    fun provideValueRankModel(model: ValueRankModel) = model as ValueRankContract.Model

    @FragmentScope
    @Provides
    fun adapterValueRank(): AdapterValueRank = AdapterValueRank()
}

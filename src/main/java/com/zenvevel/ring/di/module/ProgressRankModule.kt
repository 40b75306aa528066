/*
 * Gives a fragment-scoped Dagger component the ProgressRankContract view from the constructor,
 * ProgressRankModel typed as ProgressRankContract.Model, and an AdapterProgressRank, each made
 * once per component.
 */
package com.zenvevel.ring.di.module

import com.zenvevel.ring.mvp.contract.ProgressRankContract
import com.zenvevel.ring.mvp.model.ProgressRankModel
import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressRank
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

/**
 * Dagger2 的@Module注解使用该类,该类存放的都是一些被@Provides注解的方法
 * @Providesd的方法注解,是为了提供一些实例,供@Inject注解进行依赖注入
 */
@Module
class ProgressRankModule(private val view: ProgressRankContract.View) {
    @FragmentScope
    @Provides
    fun provideProgressRankView() = view


    @FragmentScope
    @Provides
    fun provideProgressRankModel(model: ProgressRankModel) = model as ProgressRankContract.Model

    /**
     * Within one component this adapter is built once, so the fragment and anything else that
     * injects it see the same list state.
     */
    @FragmentScope
    @Provides
    fun adapterProgressRank(): AdapterProgressRank = AdapterProgressRank()
}

/*
 * Gives a fragment-scoped Dagger component the ProcessRankContract view passed in,
 * ProcessRankModel bound as ProcessRankContract.Model, and an AdapterProcessRank, each kept as one
 * instance per component.
 */
package com.zenvevel.ring.di.module

import com.zenvevel.ring.mvp.contract.ProcessRankContract
import com.zenvevel.ring.mvp.model.ProcessRankModel
import com.zenvevel.ring.mvp.ui.adapter.AdapterProcessRank
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

/**
 * Dagger2 的@Module注解使用该类,该类存放的都是一些被@Provides注解的方法
 * @Providesd的方法注解,是为了提供一些实例,供@Inject注解进行依赖注入
 */
@Module
class ProcessRankModule(private val view: ProcessRankContract.View) {
    @FragmentScope
    @Provides
    fun provideProcessRankView() = view


    /**
     * The explicit cast changes the return type from ProcessRankModel to the interface, which is
     * the type Dagger binds.
     */
    @FragmentScope
    @Provides
    fun provideProcessRankModel(model: ProcessRankModel) = model as ProcessRankContract.Model

    @FragmentScope
    @Provides
    fun adapter(): AdapterProcessRank = AdapterProcessRank()
}

/*
 * Gives a fragment-scoped Dagger component the LenRankContract view passed in, LenRankModel typed
 * as LenRankContract.Model, and an AdapterLenRank, each kept as one instance per component.
 */
package com.zenvevel.ring.di.module

import com.zenvevel.ring.mvp.contract.LenRankContract
import com.zenvevel.ring.mvp.model.LenRankModel
import com.zenvevel.ring.mvp.ui.adapter.AdapterLenRank
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

/**
 * Dagger2 的@Module注解使用该类,该类存放的都是一些被@Provides注解的方法
 * @Providesd的方法注解,是为了提供一些实例,供@Inject注解进行依赖注入
 */
@Module
class LenRankModule(private val view: LenRankContract.View) {
    @FragmentScope
    @Provides
    fun provideLenRankView() = view


    @FragmentScope
    @Provides
    fun provideLenRankModel(model: LenRankModel) = model as LenRankContract.Model

    /**
     * Dagger binds by return type, so this method's name plays no part in resolution.
     */
    @FragmentScope
    @Provides
    fun adapter(): AdapterLenRank = AdapterLenRank()
}

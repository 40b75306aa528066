/*
 * Supplies an activity-scoped Dagger component with the HomeContract view, HomeModel bound as its
 * contract Model, and four fragments built through their newInstance factories. Every method
 * carries @ActivityScope, so each object is made once per component, and all injection points get
 * the same fragment instances.
 */
package com.zenvevel.ring.di.module

import com.zenvevel.ring.mvp.contract.HomeContract
import com.zenvevel.ring.mvp.model.HomeModel
import com.zenvevel.ring.mvp.ui.fragment.LiveRingFragment
import com.zenvevel.ring.mvp.ui.fragment.ProgressRankFragment
import com.zenvevel.ring.mvp.ui.fragment.SprayRankFragment
import com.zenvevel.ring.mvp.ui.fragment.ValueRankFragment
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * Dagger2 的@Module注解使用该类,该类存放的都是一些被@Provides注解的方法
 * @Providesd的方法注解,是为了提供一些实例,供@Inject注解进行依赖注入
 */
@Module
class HomeModule(private val view: HomeContract.View) {
    @ActivityScope
    @Provides
    fun provideHomeView() = view


    /**
     * The cast sets the return type to HomeContract.Model; without it Dagger would bind HomeModel
     * itself.
     */
    @ActivityScope
    @Provides
    fun provideHomeModel(model: HomeModel) = model as HomeContract.Model

    /**
     * A second injection of this fragment within one component reuses the first instance instead
     * of calling newInstance again.
     */
    @ActivityScope
    @Provides
    fun provideLiveRingFragment(): LiveRingFragment = LiveRingFragment.newInstance()

    @ActivityScope
    @Provides
    fun provideValueRankFragment(): ValueRankFragment = ValueRankFragment.newInstance()

    @ActivityScope
    @Provides
    fun provideSprayRankFragment(): SprayRankFragment = SprayRankFragment.newInstance()

    @ActivityScope
    @Provides
    fun provideProgressRankFragment(): ProgressRankFragment = ProgressRankFragment.newInstance()
}

/*
 * Supplies a fragment-scoped Dagger component with the LiveRingContract view, LiveRingModel bound
 * as its contract Model, and five list adapters. Each provider is @FragmentScope, so within one
 * component every adapter is built once and shared by all its injection points. Because the five
 * adapters have distinct types, their bindings do not clash.
 */
package com.zenvevel.ring.di.module

import com.zenvevel.ring.mvp.contract.LiveRingContract
import com.zenvevel.ring.mvp.model.LiveRingModel
import com.zenvevel.ring.mvp.ui.adapter.AdapterComment
import com.zenvevel.ring.mvp.ui.adapter.AdapterCompetition
import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressBridge
import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressReportTennel
import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressRoad
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

/**
 * Dagger2 的@Module注解使用该类,该类存放的都是一些被@Provides注解的方法
 * @Providesd的方法注解,是为了提供一些实例,供@Inject注解进行依赖注入
 */
@Module
class LiveRingModule(private val view: LiveRingContract.View) {
    @FragmentScope
    @Provides
    fun provideLiveRingView() = view


    /**
     * The cast widens the inferred type to LiveRingContract.Model, the type Dagger binds here.
     */
    @FragmentScope
    @Provides
    fun provideLiveRingModel(model: LiveRingModel) = model as LiveRingContract.Model

    /**
     * The method name differs from the type AdapterProgressReportTennel; only the return type
     * decides what this binding satisfies.
     */
    @FragmentScope
    @Provides
    fun adapterProgressReport(): AdapterProgressReportTennel = AdapterProgressReportTennel()

    @FragmentScope
    @Provides
    fun adapterComment(): AdapterComment = AdapterComment()

    @FragmentScope
    @Provides
    fun adapterCompetition(): AdapterCompetition = AdapterCompetition()

    @FragmentScope
    @Provides
    fun adapterProgressBridge(): AdapterProgressBridge = AdapterProgressBridge()

    @FragmentScope
    @Provides
    fun adapterProgressRoad(): AdapterProgressRoad = AdapterProgressRoad()
}

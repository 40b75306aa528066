package com.zenvevel.ring.di.module

import com.zenvevel.ring.mvp.contract.ProcessTimeContract
import com.zenvevel.ring.mvp.model.ProcessTimeModel
import com.zenvevel.ring.mvp.ui.adapter.AdapterDuration1
import com.zenvevel.ring.mvp.ui.adapter.AdapterDuration2
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

/**
 * Dagger2 的@Module注解使用该类,该类存放的都是一些被@Provides注解的方法
 * @Providesd的方法注解,是为了提供一些实例,供@Inject注解进行依赖注入
 */
@Module
class ProcessTimeModule(private val view: ProcessTimeContract.View) {
    @FragmentScope
    @Provides
    fun provideProcessTimeView() = view


    @FragmentScope
    @Provides
    fun provideProcessTimeModel(model: ProcessTimeModel) = model as ProcessTimeContract.Model

    /**
     * AdapterDuration1 and AdapterDuration2 are separate types, so these two providers form
     * separate bindings, and each injection point gets the adapter whose type it asks for.
     */
    @FragmentScope
    @Provides
    fun adapter1(): AdapterDuration1 = AdapterDuration1()

    @FragmentScope
    @Provides
    fun adapter2(): AdapterDuration2 = AdapterDuration2()
}

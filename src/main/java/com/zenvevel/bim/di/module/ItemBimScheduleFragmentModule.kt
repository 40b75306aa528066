/*
 * Binds the schedule item fragment's contract view and model and provides an AdapterSchedule, all
 * scoped so that one component reuses the same instances.
 */
package com.zenvevel.bim.di.module

import com.zenvevel.bim.mvp.contract.ItemBimScheduleFragmentContract
import com.zenvevel.bim.mvp.model.ItemBimScheduleFragmentModel
import com.zenvevel.bim.mvp.ui.adapter.AdapterSchedule
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

/**
 * Takes the view in its constructor, so it has to be passed to the component builder.
 */
@Module
class ItemBimScheduleFragmentModule(private val view: ItemBimScheduleFragmentContract.View) {
    @FragmentScope
    @Provides
    fun provideItemBimScheduleFragmentView(): ItemBimScheduleFragmentContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideItemBimScheduleFragmentModel(model: ItemBimScheduleFragmentModel): ItemBimScheduleFragmentContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterSchedule = AdapterSchedule()
}

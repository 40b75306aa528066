/*
 * Binds the detail screen's view, supplied through the constructor, and its model to their
 * contract types. It also supplies video adapters, a fresh one for each injection point.
 */
package com.zenvevel.quality.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.quality.mvp.contract.DailyInspectionDetailContract
import com.zenvevel.quality.mvp.model.DailyInspectionDetailModel

import dagger.Module
import dagger.Provides

@Module
class DailyInspectionDetailModule(private val view: DailyInspectionDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideDailyInspectionDetailView(): DailyInspectionDetailContract.View {
        // Returns the instance the module was constructed with.
        return view
    }

    @ActivityScope
    @Provides
    fun provideDailyInspectionDetailModel(model: DailyInspectionDetailModel): DailyInspectionDetailContract.Model {
        // The concrete model is seen by the presenter only through
        // DailyInspectionDetailContract.Model.
        return model
    }

    /**
     * Unscoped: the screen's three video lists each get their own adapter.
     */
    @Provides
    fun adapterVideo(): AdapterVideo {
        return AdapterVideo()
    }
}

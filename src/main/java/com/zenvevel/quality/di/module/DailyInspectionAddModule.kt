/*
 * Binds the add form's view, passed in through the constructor, and its model to their contract
 * types. It also provides one video adapter shared across the activity scope.
 */
package com.zenvevel.quality.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.quality.mvp.contract.DailyInspectionAddContract
import com.zenvevel.quality.mvp.model.DailyInspectionAddModel

import dagger.Module
import dagger.Provides

@Module
class DailyInspectionAddModule(private val view: DailyInspectionAddContract.View) {
    @ActivityScope
    @Provides
    fun provideDailyInspectionAddView(): DailyInspectionAddContract.View {
        // The module must be built with the screen's view, because Dagger returns this same
        // instance.
        return view
    }

    @ActivityScope
    @Provides
    fun provideDailyInspectionAddModel(model: DailyInspectionAddModel): DailyInspectionAddContract.Model {
        // Dagger builds DailyInspectionAddModel and exposes it only as the contract interface.
        return model
    }

    /**
     * The add form records videos, so its list is editable.
     */
    @ActivityScope
    @Provides
    fun adapterVideo(): AdapterVideo {
        // ActivityScope means every injection site in this component receives this same adapter.
        return AdapterVideo(true)
    }
}

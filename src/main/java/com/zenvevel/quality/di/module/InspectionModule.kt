/*
 * Binds InspectionFragment's view and model to their contract types for one fragment scope, and
 * provides the list adapter.
 */
package com.zenvevel.quality.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenvevel.quality.mvp.contract.InspectionContract
import com.zenvevel.quality.mvp.model.InspectionModel
import com.zenvevel.quality.mvp.ui.adapter.AdapterInspection

import dagger.Module
import dagger.Provides

@Module
class InspectionModule(private val view: InspectionContract.View) {
    @FragmentScope
    @Provides
    fun provideInspectionView(): InspectionContract.View {
        // Returns the view the module was built with, so the module must be created with the
        // fragment.
        return view
    }

    @FragmentScope
    @Provides
    fun provideInspectionModel(model: InspectionModel): InspectionContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapterInspection(): AdapterInspection {
        // FragmentScope makes the fragment and anything else injected in this component share this
        // one adapter.
        return AdapterInspection()
    }
}

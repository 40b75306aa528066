/*
 * Binds the technology list fragment's view and TechnicalModel to their contract types and
 * provides its adapter. Each binding is held once per fragment scope.
 */
package com.zenvevel.quality.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenvevel.quality.mvp.contract.TechnicalContract
import com.zenvevel.quality.mvp.model.TechnicalModel
import com.zenvevel.quality.mvp.ui.adapter.AdapterTechnical

import dagger.Module
import dagger.Provides

@Module
class TechnicalModule(private val view: TechnicalContract.View) {
    @FragmentScope
    @Provides
    fun provideTechnicalView(): TechnicalContract.View {
        // Returns the view given to the constructor.
        return view
    }

    @FragmentScope
    @Provides
    fun provideTechnicalModel(model: TechnicalModel): TechnicalContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapterTechnical(): AdapterTechnical {
        // FragmentScope makes all injections in this component share one AdapterTechnical.
        return AdapterTechnical()
    }
}

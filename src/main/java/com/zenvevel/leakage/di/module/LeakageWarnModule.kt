/*
 * Feeds LeakageWarnComponent with the view passed to the constructor, binds LeakageWarnModel as
 * LeakageWarnContract.Model, and gives the screen its adapter; every provider is scoped once per
 * component.
 */
package com.zenvevel.leakage.di.module

import com.zenvevel.leakage.mvp.contract.LeakageWarnContract
import com.zenvevel.leakage.mvp.model.LeakageWarnModel
import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.leakage.mvp.ui.adapter.AdapterLeakageWarn
import dagger.Module
import dagger.Provides

@Module
class LeakageWarnModule(private val view: LeakageWarnContract.View) {

    @ActivityScope
    @Provides
    fun provideLeakageWarnView(): LeakageWarnContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLeakageWarnModel(model: LeakageWarnModel): LeakageWarnContract.Model {
        return model
    }

    /**
     * A new AdapterLeakageWarn for each component, reused for every injection within it.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterLeakageWarn {
        return AdapterLeakageWarn()
    }
}

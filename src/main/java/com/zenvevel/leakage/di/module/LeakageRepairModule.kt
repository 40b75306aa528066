/*
 * Feeds LeakageRepairComponent with the view supplied at construction and binds LeakageRepairModel
 * as LeakageRepairContract.Model; the module must be passed to the builder because of that
 * constructor argument.
 */
package com.zenvevel.leakage.di.module

import com.zenvevel.leakage.mvp.contract.LeakageRepairContract
import com.zenvevel.leakage.mvp.model.LeakageRepairModel
import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.leakage.mvp.ui.adapter.AdapterLeakageRepair
import dagger.Module
import dagger.Provides

@Module
class LeakageRepairModule(private val view: LeakageRepairContract.View) {

    @ActivityScope
    @Provides
    fun provideLeakageRepairView(): LeakageRepairContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLeakageRepairModel(model: LeakageRepairModel): LeakageRepairContract.Model {
        return model
    }

    /**
     * One AdapterLeakageRepair per component, so every injection point within one component
     * receives the same adapter.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterLeakageRepair {
        return AdapterLeakageRepair()
    }
}

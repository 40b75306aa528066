/*
 * Feeds LeakageRepairRecordComponent with the view handed to the constructor and binds
 * LeakageRepairRecordModel, which Dagger builds through its @Inject constructor, as the contract's
 * Model; each binding is created once per component.
 */
package com.zenvevel.leakage.di.module

import com.zenvevel.leakage.mvp.contract.LeakageRepairRecordContract
import com.zenvevel.leakage.mvp.model.LeakageRepairRecordModel
import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.leakage.mvp.ui.adapter.AdapterRepairRecord
import dagger.Module
import dagger.Provides

@Module
class LeakageRepairRecordModule(private val view: LeakageRepairRecordContract.View) {

    @ActivityScope
    @Provides
    fun provideLeakageRepairRecordView(): LeakageRepairRecordContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLeakageRepairRecordModel(model: LeakageRepairRecordModel): LeakageRepairRecordContract.Model {
        return model
    }

    /**
     * One AdapterRepairRecord per component, shared by every injection point within that
     * component.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterRepairRecord {
        return AdapterRepairRecord()
    }
}

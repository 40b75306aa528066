/*
 * Feeds LeakageInfoComponent with the view supplied to the constructor, LeakageInfoModel as
 * LeakageInfoContract.Model, and a list adapter; every provider is @ActivityScope, so each is made
 * once per component.
 */
package com.zenvevel.leakage.di.module

import com.zenvevel.leakage.mvp.contract.LeakageInfoContract
import com.zenvevel.leakage.mvp.model.LeakageInfoModel
import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.leakage.mvp.ui.adapter.AdapterLeakageInfo
import dagger.Module
import dagger.Provides

@Module
class LeakageInfoModule(private val view: LeakageInfoContract.View) {

    @ActivityScope
    @Provides
    fun provideLeakageInfoView(): LeakageInfoContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLeakageInfoModel(model: LeakageInfoModel): LeakageInfoContract.Model {
        return model
    }

    /**
     * A new AdapterLeakageInfo, shared by every injection point within one component.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterLeakageInfo {
        return AdapterLeakageInfo()
    }
}

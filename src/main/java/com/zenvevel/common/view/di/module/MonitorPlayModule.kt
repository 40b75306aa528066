/*
 * Binds the screen's MonitorPlayContract pair for Dagger: the view passed in at construction and a
 * MonitorPlayModel that Dagger builds, both exposed as contract interfaces.
 */
package com.zenvevel.common.view.di.module

import com.zenvevel.common.view.mvp.contract.MonitorPlayContract
import com.zenvevel.common.view.mvp.model.MonitorPlayModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MonitorPlayModule(private val view: MonitorPlayContract.View) {

    @ActivityScope
    @Provides
    fun provideMonitorPlayView(): MonitorPlayContract.View {
        return this.view
    }

    /**
     * ActivityScope keeps one model per component.
     */
    @ActivityScope
    @Provides
    fun provideMonitorPlayModel(model: MonitorPlayModel): MonitorPlayContract.Model {
        return model
    }

}

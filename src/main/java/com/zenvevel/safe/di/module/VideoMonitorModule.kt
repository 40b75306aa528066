/*
 * Supplies an activity-scoped component with its view, passed in at construction, plus a
 * Dagger-made model and an AdapterVideo, each held once per component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.VideoMonitorContract
import com.zenvevel.safe.mvp.model.VideoMonitorModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterVideo
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建VideoMonitorModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class VideoMonitorModule(private val view: VideoMonitorContract.View) {
    @ActivityScope
    @Provides
    fun provideVideoMonitorView(): VideoMonitorContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideVideoMonitorModel(model: VideoMonitorModel): VideoMonitorContract.Model {
        return model
    }

    /**
     * Scoped, unlike the AdapterVideo binding in SafeInspectionDetailModule, so there is one
     * adapter per component.
     */
    @ActivityScope
    @Provides
    fun provideAdapterVideo(): AdapterVideo {
        return AdapterVideo()
    }
}

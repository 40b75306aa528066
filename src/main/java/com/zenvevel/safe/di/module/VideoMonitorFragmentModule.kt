/*
 * Provides the view, the model and an AdapterVideo for a fragment-scoped component. The view is
 * taken from the constructor. Dagger builds the other two once and shares them within that
 * component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.VideoMonitorFragmentContract
import com.zenvevel.safe.mvp.model.VideoMonitorFragmentModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterVideo
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建VideoMonitorFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class VideoMonitorFragmentModule(private val view: VideoMonitorFragmentContract.View) {
    @FragmentScope
    @Provides
    fun provideVideoMonitorFragmentView(): VideoMonitorFragmentContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideVideoMonitorFragmentModel(model: VideoMonitorFragmentModel): VideoMonitorFragmentContract.Model {
        return model
    }

    /**
     * Uses the AdapterVideo from the safe module's adapter package, and the scope makes it one
     * shared instance per component.
     */
    @FragmentScope
    @Provides
    fun provideAdapterVideo(): AdapterVideo {
        return AdapterVideo()
    }
}

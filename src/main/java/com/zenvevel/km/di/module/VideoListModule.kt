/*
 * Dagger module for the video list screen that returns the view given at construction and exposes
 * VideoListModel as the contract model. It also builds two adapters, one for titles and one for
 * videos.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.VideoListContract
import com.zenvevel.km.mvp.model.VideoListModel
import com.zenvevel.km.mvp.ui.adapter.AdapterVideo
import com.zenvevel.km.mvp.ui.adapter.AdapterVideoTitle
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class VideoListModule(private val view: VideoListContract.View) {

    @ActivityScope
    @Provides
    fun provideVideoListView(): VideoListContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideVideoListModel(model: VideoListModel): VideoListContract.Model {
        return model
    }

    /**
     * Each adapter has its own provider and type, so both can be injected side by side.
     */
    @ActivityScope
    @Provides
    fun adapterOrg(): AdapterVideoTitle {
        return AdapterVideoTitle()
    }

    @ActivityScope
    @Provides
    fun videoAdapter(): AdapterVideo {
        return AdapterVideo()
    }
}

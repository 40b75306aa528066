/*
 * Binds the screen's DownloadFileContract pair for Dagger: the view passed in at construction and
 * a DownloadFileModel that Dagger builds, both exposed as contract interfaces.
 */
package com.zenvevel.common.view.di.module

import com.zenvevel.common.view.mvp.contract.DownloadFileContract
import com.zenvevel.common.view.mvp.model.DownloadFileModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class DownloadFileModule(private val view: DownloadFileContract.View) {

    @ActivityScope
    @Provides
    fun provideDownloadFileView(): DownloadFileContract.View {
        return this.view
    }

    /**
     * ActivityScope keeps one model per component.
     */
    @ActivityScope
    @Provides
    fun provideDownloadFileModel(model: DownloadFileModel): DownloadFileContract.Model {
        return model
    }

}

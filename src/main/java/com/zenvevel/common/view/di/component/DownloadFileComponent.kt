/*
 * Dagger component joining AppComponent's bindings with DownloadFileModule's view and model, one
 * set per activity scope.
 */
package com.zenvevel.common.view.di.component

import com.zenvevel.common.view.di.module.DownloadFileModule
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DownloadFileModule::class))
interface DownloadFileComponent {
    /**
     * Fills the activity's injected members before they are read.
     */
    fun inject(activity: DownloadFileActivity)

}

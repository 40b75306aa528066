/*
 * Dagger component for the preview screen that combines the app-wide component with the preview
 * module's bindings to inject PreviewActivity.
 */
package com.zenvevel.common.view.di.component

import com.zenvevel.common.view.di.module.PreviewModule
import com.zenvevel.common.view.mvp.ui.activity.PreviewActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(PreviewModule::class))
interface PreviewComponent {
    fun inject(activity: PreviewActivity)

}

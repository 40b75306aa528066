/*
 * Activity-scoped Dagger component that builds ProcessAdd2Module on top of AppComponent for
 * ProcessAdd2Activity.
 */
package com.zenvevel.quality.di.component

import com.zenvevel.quality.di.module.ProcessAdd2Module
import com.zenvevel.quality.mvp.ui.activity.ProcessAdd2Activity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ProcessAdd2Module::class])
interface ProcessAdd2Component {
    /**
     * Fills the activity's injected fields; call it before they are read.
     */
    fun inject(activity: ProcessAdd2Activity)
}

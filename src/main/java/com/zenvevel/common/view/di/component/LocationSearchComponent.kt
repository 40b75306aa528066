/*
 * Dagger component for the location search screen, scoped to the activity and built on the
 * app-wide component plus the location search module's bindings.
 */
package com.zenvevel.common.view.di.component

import com.zenvevel.common.view.di.module.LocationSearchModule
import com.zenvevel.common.view.mvp.ui.activity.LocationSearchActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(LocationSearchModule::class))
interface LocationSearchComponent {
    fun inject(activity: LocationSearchActivity)

}

/*
 * Activity-scoped Dagger component that builds on AppComponent and injects HomeModule's bindings
 * into HomeActivity; HomeModule must be supplied when the component is built.
 */
package com.zenvevel.pdf.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.pdf.di.module.HomeModule
import com.zenvevel.pdf.mvp.ui.activity.HomeActivity
import dagger.Component

@ActivityScope
@Component(modules = [(HomeModule::class)], dependencies = [(AppComponent::class)])
interface HomeComponent {
    fun inject(activity: HomeActivity)
}

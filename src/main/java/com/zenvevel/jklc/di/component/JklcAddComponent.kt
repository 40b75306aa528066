/*
 * Dagger graph of JklcAddActivity: AppComponent's bindings plus JklcAddModule at ActivityScope,
 * one instance of each scoped binding per built component; inject fills the activity's @Inject
 * fields.
 */
package com.zenvevel.jklc.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.jklc.di.module.JklcAddModule
import com.zenvevel.jklc.mvp.ui.activity.JklcAddActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [JklcAddModule::class])
interface JklcAddComponent {
    fun inject(activity: JklcAddActivity)
}

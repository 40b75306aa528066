/*
 * Dagger graph for Progress2Activity that combines Progress2Module with AppComponent's exposed
 * bindings under activity scope.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.Progress2Module
import com.zenvevel.km.mvp.ui.activity.Progress2Activity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [Progress2Module::class])
interface Progress2Component {
    fun inject(activity: Progress2Activity)
}

/*
 * Dagger graph for PersonActivity that joins PersonModule with AppComponent's exposed bindings
 * under activity scope.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.PersonModule
import com.zenvevel.km.mvp.ui.activity.PersonActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PersonModule::class])
interface PersonComponent {
    fun inject(activity: PersonActivity)
}

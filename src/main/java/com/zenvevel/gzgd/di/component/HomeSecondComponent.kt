/*
 * Dagger component for HomeSecondActivity, combining HomeSecondModule with the bindings
 * AppComponent exposes, under activity scope.
 */
package com.zenvevel.gzgd.di.component

import com.zenvevel.gzgd.di.module.HomeSecondModule
import com.zenvevel.gzgd.mvp.ui.activity.HomeSecondActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [(HomeSecondModule::class)], dependencies = [(AppComponent::class)])
interface HomeSecondComponent {
    fun inject(activity: HomeSecondActivity)
}

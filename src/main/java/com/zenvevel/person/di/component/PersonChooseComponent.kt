/*
 * Activity-scoped Dagger component that builds on AppComponent and injects PersonChooseModule's
 * bindings into PersonChooseActivity.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.PersonChooseModule
import com.zenvevel.person.mvp.ui.activity.PersonChooseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(PersonChooseModule::class), dependencies = arrayOf(AppComponent::class))
interface PersonChooseComponent {
    fun inject(activity: PersonChooseActivity)
}

/*
 * Activity-scoped Dagger component that builds on AppComponent and injects PersonDetail2Module's
 * bindings into PersonDetail2Activity.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.PersonDetail2Module
import com.zenvevel.person.mvp.ui.activity.PersonDetail2Activity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(PersonDetail2Module::class), dependencies = arrayOf(AppComponent::class))
interface PersonDetail2Component {
    fun inject(activity: PersonDetail2Activity)
}

/*
 * Activity-scoped Dagger component that builds on AppComponent and injects OrgChooseModule's
 * bindings into OrgChooseActivity.
 */
package com.zenvevel.person.di.component

import com.zenvevel.person.di.module.OrgChooseModule
import com.zenvevel.person.mvp.ui.activity.OrgChooseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = arrayOf(OrgChooseModule::class), dependencies = arrayOf(AppComponent::class))
interface OrgChooseComponent {
    fun inject(activity: OrgChooseActivity)
}

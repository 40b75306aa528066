/*
 * Dagger graph for RankActivity built from RankModule plus AppComponent's exposed bindings, scoped
 * to the activity.
 */
package com.zenvevel.km.di.component

import com.zenvevel.km.di.module.RankModule
import com.zenvevel.km.mvp.ui.activity.RankActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RankModule::class])
interface RankComponent {
    fun inject(activity: RankActivity)
}

/*
 * Activity-scoped Dagger component that combines AppComponent with ProcessAddModule for
 * ProcessAddActivity.
 */
package com.zenvevel.quality.di.component

import com.zenvevel.quality.di.module.ProcessAddModule
import com.zenvevel.quality.mvp.ui.activity.ProcessAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ProcessAddModule::class])
interface ProcessAddComponent {
    /**
     * Must be called before the activity reads any injected field.
     */
    fun inject(activity: ProcessAddActivity)
}

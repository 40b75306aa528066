/*
 * Dagger component joining AppComponent's bindings with LoginModule, which binds the
 * Login2Contract view and model, scoped per activity.
 */
package com.zenvevel.common.view.di.component

import com.zenvevel.common.view.di.module.LoginModule
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(LoginModule::class))
interface LoginComponent {
    /**
     * Fills LoginActivity's injected members.
     */
    fun inject(activity: LoginActivity)

}

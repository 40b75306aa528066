/*
 * Dagger component pairing ContactList2Activity with ContactList2Module, scoped by @ActivityScope
 * and depending on AppComponent for framework-level objects.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.ContactList2Module
import com.zenvevel.projectmanage.mvp.ui.activity.ContactList2Activity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.ContactList2Component
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ContactList2Module::class])
interface ContactList2Component {
    /**
     * Call before the activity uses any injected field; scoped objects are reused within this
     * component.
     */
    fun inject(activity: ContactList2Activity?)
}

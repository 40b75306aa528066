/*
 * Dagger component for RectificationNoticeListFragment under @FragmentScope, drawing bindings from
 * RectificationNoticeListModule and the objects AppComponent exposes.
 */
package com.zenvevel.projectmanage.di.component

import com.zenvevel.projectmanage.di.module.RectificationNoticeListModule
import com.zenvevel.projectmanage.mvp.ui.fragment.RectificationNoticeListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

/**
 * @FileName: com.zenvevel.projectmanage.di.component.RectificationNoticeListComponent
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [RectificationNoticeListModule::class])
interface RectificationNoticeListComponent {
    fun inject(fragment: RectificationNoticeListFragment?)
}

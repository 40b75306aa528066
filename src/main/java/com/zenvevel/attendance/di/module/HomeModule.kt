/*
 * Hands the view passed to the constructor to Dagger as HomeContract.View.
 */
package com.zenvevel.attendance.di.module

import com.zenvevel.attendance.mvp.contract.HomeContract
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class HomeModule(private val view: HomeContract.View) {

    @ActivityScope
    @Provides
    fun provideHomeView(): HomeContract.View = view
}

/*
 * Binds the leave off screen's view from the constructor and its Dagger-built model to their
 * contracts.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.LeaveOffContract
import com.zenvevel.oa.mvp.model.LeaveOffModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LeaveOffModule(private val view: LeaveOffContract.View) {
    @ActivityScope
    @Provides
    fun provideLeaveOffView(): LeaveOffContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLeaveOffModel(model: LeaveOffModel): LeaveOffContract.Model {
        return model
    }
}

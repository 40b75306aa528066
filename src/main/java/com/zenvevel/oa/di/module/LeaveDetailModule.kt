/*
 * Binds the leave detail screen's view and its Dagger-constructed model to the contract
 * interfaces, keeping one instance of each per component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.LeaveDetailContract
import com.zenvevel.oa.mvp.model.LeaveDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LeaveDetailModule(private val view: LeaveDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideLeaveDetailView(): LeaveDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLeaveDetailModel(model: LeaveDetailModel): LeaveDetailContract.Model {
        return model
    }
}

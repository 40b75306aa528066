/*
 * Provides the leave list screen's view, its model behind the contract, and a list adapter, each
 * kept once per component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.LeaveListContract
import com.zenvevel.oa.mvp.model.LeaveListModel
import com.zenvevel.oa.mvp.ui.adapter.AdapterLeave
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LeaveListModule(private val view: LeaveListContract.View) {
    @ActivityScope
    @Provides
    fun provideLeaveListView(): LeaveListContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLeaveListModel(model: LeaveListModel): LeaveListContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter() = AdapterLeave()

}

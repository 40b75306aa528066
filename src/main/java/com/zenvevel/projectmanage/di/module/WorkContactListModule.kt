/*
 * Supplies WorkContactListContract's view, binds its Model to WorkContactListModel and provides an
 * AdapterWorkContactList, all under FragmentScope, so the bindings last as long as a fragment
 * component rather than an activity one.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.WorkContactListContract
import com.zenvevel.projectmanage.mvp.model.WorkContactListModel
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterWorkContactList
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class WorkContactListModule(private val view: WorkContactListContract.View) {

    @FragmentScope
    @Provides
    fun provideWorkContactListView(): WorkContactListContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideWorkContactListModel(model: WorkContactListModel): WorkContactListContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterWorkContactList {
        return AdapterWorkContactList()
    }
}

/*
 * Supplies WorkContactListDetailContract's view and model, and also an AdapterFileList, all cached
 * per ActivityScope component, so every class injected from that component shares one adapter.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.projectmanage.mvp.contract.WorkContactListDetailContract
import com.zenvevel.projectmanage.mvp.model.WorkContactListDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class WorkContactListDetailModule(private val view: WorkContactListDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideWorkContactListDetailView(): WorkContactListDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideWorkContactListDetailModel(model: WorkContactListDetailModel): WorkContactListDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterFileList {
        return AdapterFileList()
    }
}

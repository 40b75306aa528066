/*
 * Supplies WorkContactListAddContract's view and binds its Model interface to
 * WorkContactListAddModel, each cached for the life of one ActivityScope component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.WorkContactListAddContract
import com.zenvevel.projectmanage.mvp.model.WorkContactListAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * Dagger needs this module instance in the component builder, because only the instance holds the
 * view.
 */
@Module
class WorkContactListAddModule(private val view: WorkContactListAddContract.View) {

    @ActivityScope
    @Provides
    fun provideWorkContactListAddView(): WorkContactListAddContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideWorkContactListAddModel(model: WorkContactListAddModel): WorkContactListAddContract.Model {
        return model
    }
}

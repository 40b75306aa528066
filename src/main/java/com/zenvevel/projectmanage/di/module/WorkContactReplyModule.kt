/*
 * Supplies WorkContactReplyContract's view and binds its Model interface to WorkContactReplyModel,
 * each cached once per ActivityScope component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.WorkContactReplyContract
import com.zenvevel.projectmanage.mvp.model.WorkContactReplyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class WorkContactReplyModule(private val view: WorkContactReplyContract.View) {

    @ActivityScope
    @Provides
    fun provideWorkContactReplyView(): WorkContactReplyContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideWorkContactReplyModel(model: WorkContactReplyModel): WorkContactReplyContract.Model {
        return model
    }
}

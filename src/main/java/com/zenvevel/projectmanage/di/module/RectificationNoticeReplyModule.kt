/*
 * Supplies the reply screen's view and binds RectificationNoticeReplyContract.Model to
 * RectificationNoticeReplyModel, each held once per ActivityScope component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeReplyContract
import com.zenvevel.projectmanage.mvp.model.RectificationNoticeReplyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class RectificationNoticeReplyModule(private val view: RectificationNoticeReplyContract.View) {

    @ActivityScope
    @Provides
    fun provideRectificationNoticeReplyView(): RectificationNoticeReplyContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideRectificationNoticeReplyModel(model: RectificationNoticeReplyModel): RectificationNoticeReplyContract.Model {
        return model
    }
}

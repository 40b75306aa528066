/*
 * Supplies the view passed in at construction and binds RectificatuionNoticeReplyContract.Model to
 * RectificatuionNoticeReplyModel, both scoped to one ActivityScope component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.RectificatuionNoticeReplyContract
import com.zenvevel.projectmanage.mvp.model.RectificatuionNoticeReplyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class RectificatuionNoticeReplyModule(private val view: RectificatuionNoticeReplyContract.View) {

    @ActivityScope
    @Provides
    fun provideRectificatuionNoticeReplyView(): RectificatuionNoticeReplyContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideRectificatuionNoticeReplyModel(model: RectificatuionNoticeReplyModel): RectificatuionNoticeReplyContract.Model {
        return model
    }
}

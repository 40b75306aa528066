/*
 * Provides the comment screen's view, its model bound to the contract, and a shared comment
 * adapter, all kept once per component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.CommentContract
import com.zenvevel.oa.mvp.model.CommentModel
import com.zenvevel.oa.mvp.ui.adapter.AdapterZdDetailComment
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CommentModule(private val view: CommentContract.View) {
    @ActivityScope
    @Provides
    fun provideCommentView(): CommentContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCommentModel(model: CommentModel): CommentContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter() = AdapterZdDetailComment()
}

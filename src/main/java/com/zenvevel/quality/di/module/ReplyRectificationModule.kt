/*
 * Dagger module for the rectification reply screen: returns the view given to its constructor,
 * binds ReplyRectificationModel to its contract and provides one video adapter.
 */
package com.zenvevel.quality.di.module

import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.quality.mvp.contract.ReplyRectificationContract
import com.zenvevel.quality.mvp.model.ReplyRectificationModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ReplyRectificationModule(private val view: ReplyRectificationContract.View) {
    @ActivityScope
    @Provides
    fun provideReplyRectificationView(): ReplyRectificationContract.View {
        return view
    }

    /**
     * Dagger builds ReplyRectificationModel itself, so that class needs an injectable constructor;
     * this method only exposes it as the contract type.
     */
    @ActivityScope
    @Provides
    fun provideReplyRectificationModel(model: ReplyRectificationModel): ReplyRectificationContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapterVideo(): AdapterVideo {
        return AdapterVideo(true)
    }
}

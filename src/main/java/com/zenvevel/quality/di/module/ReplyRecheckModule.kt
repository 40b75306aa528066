/*
 * Dagger module supplying the recheck screen's view, model and video adapter. The view comes in
 * through the constructor, so the module must be created with one before the component is built.
 */
package com.zenvevel.quality.di.module

import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.quality.mvp.contract.ReplyRecheckContract
import com.zenvevel.quality.mvp.model.ReplyRecheckModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ReplyRecheckModule(private val view: ReplyRecheckContract.View) {
    @ActivityScope
    @Provides
    fun provideReplyRecheckView(): ReplyRecheckContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideReplyRecheckModel(model: ReplyRecheckModel): ReplyRecheckContract.Model {
        return model
    }


    @ActivityScope
    @Provides
    fun adapterVideo(): AdapterVideo {
        // Constructed with true, as the rectification module also does.
        return AdapterVideo(true)
    }

}

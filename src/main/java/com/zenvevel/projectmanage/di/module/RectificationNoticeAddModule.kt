/*
 * Activity-scoped Dagger bindings for adding a rectification notice: the constructor's view and
 * RectificationNoticeAddModel bound as the contract model.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeAddContract
import com.zenvevel.projectmanage.mvp.model.RectificationNoticeAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class RectificationNoticeAddModule(private val view: RectificationNoticeAddContract.View) {

    @ActivityScope
    @Provides
    fun provideRectificationNoticeAddView(): RectificationNoticeAddContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideRectificationNoticeAddModel(model: RectificationNoticeAddModel): RectificationNoticeAddContract.Model {
        return model
    }

}

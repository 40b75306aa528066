/*
 * Binds the confess detail view passed in at construction and maps ConfessDetailContract.Model to
 * ConfessDetailModel, both cached once per activity-scoped component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.ConfessDetailContract
import com.zenvevel.projectmanage.mvp.model.ConfessDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ConfessDetailModule(private val view: ConfessDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideConfessDetailView(): ConfessDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideConfessDetailModel(model: ConfessDetailModel): ConfessDetailContract.Model {
        return model
    }

}

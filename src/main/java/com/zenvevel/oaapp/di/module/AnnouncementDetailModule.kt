/*
 * Supplies Dagger with the announcement detail screen's dependencies. The view passed to the
 * constructor is returned as the contract's View, and the concrete model is bound to the
 * contract's Model. Presenters therefore see only the interfaces.
 */
package com.zenvevel.oaapp.di.module

import com.zenvevel.oaapp.mvp.contract.AnnouncementDetailContract
import com.zenvevel.oaapp.mvp.model.AnnouncementDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AnnouncementDetailModule(private val view: AnnouncementDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideAnnouncementDetailView(): AnnouncementDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAnnouncementDetailModel(model: AnnouncementDetailModel): AnnouncementDetailContract.Model {
        return model
    }
}

/*
 * Provides three things for the announcement list: the view given at construction, the model under
 * its contract interface, and a new AdapterAnnouncement. With ActivityScope, each is made once per
 * component, so every injection point in that component receives the same adapter.
 */
package com.zenvevel.oaapp.di.module

import com.zenvevel.oaapp.mvp.contract.AnnouncementContract
import com.zenvevel.oaapp.mvp.model.AnnouncementModel
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterAnnouncement
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AnnouncementModule(private val view: AnnouncementContract.View) {
    @ActivityScope
    @Provides
    fun provideAnnouncementView(): AnnouncementContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAnnouncementModel(model: AnnouncementModel): AnnouncementContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterAnnouncement(): AdapterAnnouncement {
        return AdapterAnnouncement()
    }
}

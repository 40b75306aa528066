/*
 * Supplies three bindings for the communication detail screen: the View given at construction,
 * CommunicationDetailModel as the contract's Model, and an AdapterVideo. Every binding is
 * ActivityScope, so one component instance hands out the same object each time.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.CommunicationDetailContract
import com.zenvevel.safe.mvp.model.CommunicationDetailModel
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建CommunicationDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class CommunicationDetailModule(private val view: CommunicationDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideCommunicationDetailView(): CommunicationDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCommunicationDetailModel(model: CommunicationDetailModel): CommunicationDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterVideo(): AdapterVideo {
        return AdapterVideo()
    }
}

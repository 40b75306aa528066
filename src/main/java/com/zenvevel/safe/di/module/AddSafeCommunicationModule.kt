/*
 * Provides the add safe communication screen with three bindings: the View given to the
 * constructor, AddSafeCommunicationModel exposed as the contract's Model, and an AdapterVideo. All
 * three are ActivityScope, so a component instance returns one shared object for each.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.AddSafeCommunicationContract
import com.zenvevel.safe.mvp.model.AddSafeCommunicationModel
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建AddSafeCommunicationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class AddSafeCommunicationModule(private val view: AddSafeCommunicationContract.View) {
    @ActivityScope
    @Provides
    fun provideAddSafeCommunicationView(): AddSafeCommunicationContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAddSafeCommunicationModel(model: AddSafeCommunicationModel): AddSafeCommunicationContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapterVideo(): AdapterVideo {
        return AdapterVideo()
    }
}

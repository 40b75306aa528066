/*
 * Supplies the view, the model and an AdapterCommunication to a fragment-scoped component. The
 * view arrives through the constructor. Dagger instantiates the other two once per component and
 * returns that instance on every later request.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.SafeCommunicationContract
import com.zenvevel.safe.mvp.model.SafeCommunicationModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterCommunication
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建SafeCommunicationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SafeCommunicationModule(private val view: SafeCommunicationContract.View) {
    @FragmentScope
    @Provides
    fun provideSafeCommunicationView(): SafeCommunicationContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideSafeCommunicationModel(model: SafeCommunicationModel): SafeCommunicationContract.Model {
        return model
    }

    /**
     * Because this binding is scoped, whoever injects AdapterCommunication in the same component
     * works with one shared adapter object.
     */
    @FragmentScope
    @Provides
    fun provideAdapterCommunication(): AdapterCommunication {
        return AdapterCommunication()
    }
}

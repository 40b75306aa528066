/*
 * Supplies three bindings for the add pre-education screen: the constructor's View, the contract's
 * Model backed by AddPreEducationModel, and an AdapterVideo. Because every binding is
 * ActivityScope, each component instance creates each object only once.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.AddPreEducationContract
import com.zenvevel.safe.mvp.model.AddPreEducationModel
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建AddPreEducationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class AddPreEducationModule(private val view: AddPreEducationContract.View) {
    @ActivityScope
    @Provides
    fun provideAddPreEducationView(): AddPreEducationContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAddPreEducationModel(model: AddPreEducationModel): AddPreEducationContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterVideo(): AdapterVideo {
        return AdapterVideo()
    }
}

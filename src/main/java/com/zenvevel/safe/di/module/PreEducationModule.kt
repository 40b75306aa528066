/*
 * Gives a fragment-scoped component its view, its model and one AdapterPreEducation. The view is
 * the instance passed to the constructor. The model and adapter are created on first request and
 * then reused for the life of the component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.PreEducationContract
import com.zenvevel.safe.mvp.model.PreEducationModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterPreEducation
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建PreEducationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class PreEducationModule(private val view: PreEducationContract.View) {
    @FragmentScope
    @Provides
    fun providePreEducationView(): PreEducationContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun providePreEducationModel(model: PreEducationModel): PreEducationContract.Model {
        return model
    }

    /**
     * Without the scope annotation, each injection point would receive a fresh adapter.
     */
    @FragmentScope
    @Provides
    fun provideAdapterPreEducation(): AdapterPreEducation {
        return AdapterPreEducation()
    }
}

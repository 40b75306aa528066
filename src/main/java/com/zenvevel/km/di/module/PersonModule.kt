/*
 * Gives PersonActivity's graph its view, binds the contract model to PersonModel, and creates one
 * AdapterPerBy per component instance under activity scope.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.PersonContract
import com.zenvevel.km.mvp.model.PersonModel
import com.zenvevel.km.mvp.ui.adapter.AdapterPerBy
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PersonModule(private val view: PersonContract.View) {

    @ActivityScope
    @Provides
    fun providePersonView(): PersonContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePersonModel(model: PersonModel): PersonContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterPerBy {
        return AdapterPerBy()
    }
}

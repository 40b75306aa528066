/*
 * Dagger module for the person-add screen: the view given to the constructor is provided as
 * PersonAddContract.View and the injected PersonAddModel is bound to PersonAddContract.Model, both
 * once per activity scope.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.PersonAddContract
import com.zenvevel.person.mvp.model.PersonAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
@Suppress("unused")
class PersonAddModule(private val view: PersonAddContract.View) {
    @ActivityScope
    @Provides
    fun providePersonAddView(): PersonAddContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePersonAddModel(model: PersonAddModel): PersonAddContract.Model {
        return model
    }
}

/*
 * Dagger module for the second person-detail screen: the view given to the constructor is provided
 * as PersonDetail2Contract.View and the injected PersonDetail2Model is bound to
 * PersonDetail2Contract.Model, both once per activity scope.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.PersonDetail2Contract
import com.zenvevel.person.mvp.model.PersonDetail2Model
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
@Suppress("unused")
class PersonDetail2Module(private val view: PersonDetail2Contract.View) {
    @ActivityScope
    @Provides
    fun providePersonDetail2View(): PersonDetail2Contract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePersonDetail2Model(model: PersonDetail2Model): PersonDetail2Contract.Model {
        return model
    }
}

/*
 * Activity-scoped Dagger bindings for the contact screen, exposing the constructor-supplied view
 * and ContactModel as ContactContract.Model.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.ContactContract
import com.zenvevel.projectmanage.mvp.model.ContactModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ContactModule(private val view: ContactContract.View) {

    @ActivityScope
    @Provides
    fun provideContactView(): ContactContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideContactModel(model: ContactModel): ContactContract.Model {
        return model
    }

}

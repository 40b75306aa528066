/*
 * Activity-scoped Dagger bindings for the second contact list: the supplied view,
 * ContactList2Model as the contract model, and one AdapterContact2 per component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.ContactList2Contract
import com.zenvevel.projectmanage.mvp.model.ContactList2Model
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterContact2
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ContactList2Module(private val view: ContactList2Contract.View) {
    @ActivityScope
    @Provides
    fun provideContactList2View(): ContactList2Contract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideContactList2Model(model: ContactList2Model): ContactList2Contract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterContact2 {
        return AdapterContact2()
    }
}

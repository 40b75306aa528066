/*
 * Fragment-scoped bindings for the contact list: the supplied view, ContactListModel behind the
 * contract model, and a single AdapterContact per component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.ContactListContract
import com.zenvevel.projectmanage.mvp.model.ContactListModel
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterContact
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ContactListModule(private val view: ContactListContract.View) {
    /**
     * FragmentScope on these methods limits this module to components annotated with the same
     * scope, and Dagger rejects it elsewhere at compile time.
     */
    @FragmentScope
    @Provides
    fun provideContactListView(): ContactListContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideContactListModel(model: ContactListModel): ContactListContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterContact {
        return AdapterContact()
    }

}

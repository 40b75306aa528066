/*
 * Activity-scoped Dagger bindings for the contact detail screen: the view given to the
 * constructor, ContactDetailModel behind the contract model, and a file list adapter.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.projectmanage.mvp.contract.ContactDetailContract
import com.zenvevel.projectmanage.mvp.model.ContactDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ContactDetailModule(private val view: ContactDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideContactDetailView(): ContactDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideContactDetailModel(model: ContactDetailModel): ContactDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun fileAdapter(): AdapterFileList {
        return AdapterFileList()
    }
}

/*
 * Supplies the documents list screen: its view, its model cast to the contract interface, and an
 * AdapterDocumentList. The view must be passed in when the module is created because Dagger cannot
 * build it.
 */
package com.zenvevel.oaapp.di.module

import com.zenvevel.oaapp.mvp.contract.DocumentsListContract
import com.zenvevel.oaapp.mvp.model.DocumentsListModel
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterDocumentList
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class DocumentsListModule(private val view: DocumentsListContract.View) {
    @ActivityScope
    @Provides
    fun provideDocumentsListView(): DocumentsListContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideDocumentsListModel(model: DocumentsListModel): DocumentsListContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterMyDocument(): AdapterDocumentList {
        return AdapterDocumentList()
    }
}

/*
 * Fragment-scoped Dagger bindings for the document list: the constructor's view, DocumentModel
 * behind the contract model, and one AdapterDocument per component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.DocumentContract
import com.zenvevel.projectmanage.mvp.model.DocumentModel
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterDocument
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class DocumentModule(private val view: DocumentContract.View) {
    @FragmentScope
    @Provides
    fun provideDocumentView(): DocumentContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideDocumentModel(model: DocumentModel): DocumentContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterDocument {
        return AdapterDocument()
    }

}

/*
 * Wires the document management screen for Dagger. The module must be constructed with the view
 * before the component is built, since the view provider only returns that stored reference. The
 * model and adapter providers fill the rest of the graph.
 */
package com.zenvevel.oaapp.di.module

import com.zenvevel.oaapp.mvp.contract.DocumentManagementContract
import com.zenvevel.oaapp.mvp.model.DocumentManagementModel
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterDocumentManagement
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class DocumentManagementModule(private val view: DocumentManagementContract.View) {
    @ActivityScope
    @Provides
    fun provideDocumentManagementView(): DocumentManagementContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideDocumentManagementModel(model: DocumentManagementModel): DocumentManagementContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterDocumentManagement(): AdapterDocumentManagement {
        return AdapterDocumentManagement()
    }
}

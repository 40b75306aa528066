/*
 * Feeds the document deal detail screen's graph. The supplied view and the concrete model are each
 * returned as their contract interfaces, and a list adapter is constructed here. All three are
 * cached once per ActivityScope component.
 */
package com.zenvevel.oaapp.di.module

import com.zenvevel.oaapp.mvp.contract.DocumentsDealDetailContract
import com.zenvevel.oaapp.mvp.model.DocumentsDealDetailModel
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterDocumentDealDetail
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class DocumentsDealDetailModule(private val view: DocumentsDealDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideDocumentsDealDetailView(): DocumentsDealDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideDocumentsDealDetailModel(model: DocumentsDealDetailModel): DocumentsDealDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterDocumentDealDetail(): AdapterDocumentDealDetail {
        return AdapterDocumentDealDetail()
    }
}

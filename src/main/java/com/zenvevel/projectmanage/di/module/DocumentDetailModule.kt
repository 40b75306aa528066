/*
 * Activity-scoped Dagger bindings for the document detail screen: the given view,
 * DocumentDetailModel as the contract model, and a file list adapter.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.projectmanage.mvp.contract.DocumentDetailContract
import com.zenvevel.projectmanage.mvp.model.DocumentDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class DocumentDetailModule(private val view: DocumentDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideDocumentDetailView(): DocumentDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideDocumentDetailModel(model: DocumentDetailModel): DocumentDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun fileAdapter(): AdapterFileList {
        return AdapterFileList()
    }

}

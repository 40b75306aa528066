/*
 * Exposes the documents detail view given at construction and binds DocumentsDetailModel to the
 * contract's Model. Dagger holds one of each per ActivityScope component.
 */
package com.zenvevel.oaapp.di.module

import com.zenvevel.oaapp.mvp.contract.DocumentsDetailContract
import com.zenvevel.oaapp.mvp.model.DocumentsDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class DocumentsDetailModule(private val view: DocumentsDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideDocumentsDetailView(): DocumentsDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideDocumentsDetailModel(model: DocumentsDetailModel): DocumentsDetailContract.Model {
        return model
    }
}

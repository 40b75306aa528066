/*
 * Gives Dagger the documents text content view passed at construction and binds
 * DocumentsTextContentModel to its contract Model. Both are scoped to a single activity component.
 */
package com.zenvevel.oaapp.di.module

import com.zenvevel.oaapp.mvp.contract.DocumentsTextContentContract
import com.zenvevel.oaapp.mvp.model.DocumentsTextContentModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class DocumentsTextContentModule(private val view: DocumentsTextContentContract.View) {
    @ActivityScope
    @Provides
    fun provideDocumentsTextContentView(): DocumentsTextContentContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideDocumentsTextContentModel(model: DocumentsTextContentModel): DocumentsTextContentContract.Model {
        return model
    }
}

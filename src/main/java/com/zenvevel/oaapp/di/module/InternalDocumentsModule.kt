/*
 * Supplies the internal documents list: the view given at creation, the model narrowed to its
 * contract, and a new AdapterInternalDocument. All three are scoped so one component reuses a
 * single instance of each.
 */
package com.zenvevel.oaapp.di.module

import com.zenvevel.oaapp.mvp.contract.InternalDocumentsContract
import com.zenvevel.oaapp.mvp.model.InternalDocumentsModel
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterInternalDocument
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class InternalDocumentsModule(private val view: InternalDocumentsContract.View) {
    @ActivityScope
    @Provides
    fun provideInternalDocumentsView(): InternalDocumentsContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideInternalDocumentsModel(model: InternalDocumentsModel): InternalDocumentsContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterInternalDocument(): AdapterInternalDocument {
        return AdapterInternalDocument()
    }
}

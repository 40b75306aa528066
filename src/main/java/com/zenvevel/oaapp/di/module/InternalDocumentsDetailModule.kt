/*
 * Exposes the internal documents detail view from the constructor and the concrete model under
 * InternalDocumentsDetailContract.Model. Dagger caches each for the lifetime of the scoped
 * component.
 */
package com.zenvevel.oaapp.di.module

import com.zenvevel.oaapp.mvp.contract.InternalDocumentsDetailContract
import com.zenvevel.oaapp.mvp.model.InternalDocumentsDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class InternalDocumentsDetailModule(private val view: InternalDocumentsDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideInternalDocumentsDetailView(): InternalDocumentsDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideInternalDocumentsDetailModel(model: InternalDocumentsDetailModel): InternalDocumentsDetailContract.Model {
        return model
    }
}

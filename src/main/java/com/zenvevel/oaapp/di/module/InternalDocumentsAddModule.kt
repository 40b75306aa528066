/*
 * Hands Dagger the internal document creation view supplied to the constructor and binds
 * InternalDocumentsAddModel to the contract's Model. Both are kept once per ActivityScope
 * component.
 */
package com.zenvevel.oaapp.di.module

import com.zenvevel.oaapp.mvp.contract.InternalDocumentsAddContract
import com.zenvevel.oaapp.mvp.model.InternalDocumentsAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class InternalDocumentsAddModule(private val view: InternalDocumentsAddContract.View) {
    @ActivityScope
    @Provides
    fun provideInternalDocumentsAddView(): InternalDocumentsAddContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideInternalDocumentsAddModel(model: InternalDocumentsAddModel): InternalDocumentsAddContract.Model {
        return model
    }

}

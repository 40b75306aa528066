/*
 * Dagger module for the form detail screen that returns its constructor's view and maps the model
 * contract onto FormDetailModel, keeping one of each per activity scope.
 */
package com.zenvevel.engin.di.module

import com.zenvevel.engin.mvp.contract.FormDetailContract
import com.zenvevel.engin.mvp.model.FormDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class FormDetailModule(private val view: FormDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideFormDetailView(): FormDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideFormDetailModel(model: FormDetailModel): FormDetailContract.Model {
        return model
    }
}

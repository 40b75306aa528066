/*
 * Binds the add contract for JklcAddComponent: the view passed to the constructor, and JklcModel,
 * built through its @Inject constructor, as the contract's Model.
 */
package com.zenvevel.jklc.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.jklc.mvp.contract.JklcAddContract
import com.zenvevel.jklc.mvp.model.JklcModel
import dagger.Module
import dagger.Provides

@Module
class JklcAddModule(private val view: JklcAddContract.View) {
    @ActivityScope
    @Provides
    fun provideJklcAddView(): JklcAddContract.View = view

    @ActivityScope
    @Provides
    fun provideJklcAddModel(model: JklcModel): JklcAddContract.Model = model
}

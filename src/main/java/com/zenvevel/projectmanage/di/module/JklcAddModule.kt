/*
 * Activity-scoped Dagger bindings that expose the given JklcAddContract view and bind JklcAddModel
 * as its contract model.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.JklcAddContract
import com.zenvevel.projectmanage.mvp.model.JklcAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class JklcAddModule(private val view: JklcAddContract.View) {
    @ActivityScope
    @Provides
    fun provideJklcAddView(): JklcAddContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideJklcAddModel(model: JklcAddModel): JklcAddContract.Model {
        return model
    }

}

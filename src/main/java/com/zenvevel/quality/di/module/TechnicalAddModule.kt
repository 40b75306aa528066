/*
 * Binds the view passed to the constructor and TechnicalAddModel to the TechnicalAddContract
 * types, one instance each per activity scope.
 */
package com.zenvevel.quality.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.quality.mvp.contract.TechnicalAddContract
import com.zenvevel.quality.mvp.model.TechnicalAddModel

import dagger.Module
import dagger.Provides

@Module
class TechnicalAddModule(private val view: TechnicalAddContract.View) {
    @ActivityScope
    @Provides
    fun provideTechnicalAddView(): TechnicalAddContract.View {
        // Returns the exact view handed to the module's constructor.
        return view
    }

    @ActivityScope
    @Provides
    fun provideTechnicalAddModel(model: TechnicalAddModel): TechnicalAddContract.Model {
        return model
    }
}

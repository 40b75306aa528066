/*
 * Binds the progress list's view and model under FragmentScope, so it belongs in a fragment-scoped
 * component. The view provider returns the constructor argument, and the model provider re-exposes
 * the Dagger-built ProgressBasicModel.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.ProgressBasicContract
import com.zenvevel.log.mvp.model.ProgressBasicModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ProgressBasicModule(private val view: ProgressBasicContract.View) {

    @FragmentScope
    @Provides
    fun provideProgressBasicView(): ProgressBasicContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideProgressBasicModel(model: ProgressBasicModel): ProgressBasicContract.Model {
        return model
    }

}

/*
 * Supplies the preview screen's bindings by exposing the view passed into the constructor and
 * binding the injected model to the contract's model type, both scoped to the activity.
 */
package com.zenvevel.common.view.di.module

import com.zenvevel.common.view.mvp.contract.PreviewContract
import com.zenvevel.common.view.mvp.model.PreviewModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class PreviewModule(private val view: PreviewContract.View) {

    @ActivityScope
    @Provides
    fun providePreviewView():PreviewContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePreviewModel(model: PreviewModel): PreviewContract.Model {
        return model
    }

}

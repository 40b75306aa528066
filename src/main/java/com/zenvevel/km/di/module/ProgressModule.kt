/*
 * Dagger module binding the progress screen's contract: it supplies the view passed to the
 * constructor, the ProgressModel that Dagger builds, and a list adapter.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.ProgressContract
import com.zenvevel.km.mvp.model.ProgressModel
import com.zenvevel.km.mvp.ui.adapter.AdapterUnityProgress2
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ProgressModule(private val view: ProgressContract.View) {

    @ActivityScope
    @Provides
    fun provideProgressView(): ProgressContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideProgressModel(model: ProgressModel): ProgressContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterUnityProgress2 {
        return AdapterUnityProgress2()
    }
}

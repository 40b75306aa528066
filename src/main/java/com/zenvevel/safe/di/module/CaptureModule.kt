/*
 * Gives the capture screen three bindings: the View from the constructor, CaptureModel bound as
 * the contract's Model, and an AdapterCapture. Each is ActivityScope, so one component instance
 * keeps a single copy of each.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.CaptureContract
import com.zenvevel.safe.mvp.model.CaptureModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterCapture
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建CaptureModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class CaptureModule(private val view: CaptureContract.View) {
    @ActivityScope
    @Provides
    fun provideCaptureView(): CaptureContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCaptureModel(model: CaptureModel): CaptureContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterCapture(): AdapterCapture {
        return AdapterCapture()
    }
}

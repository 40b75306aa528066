/*
 * Gives an activity-scoped component its view, its model and an AdapterSurroundingWarn. The view
 * is supplied to the constructor. The model and adapter are created by Dagger on first use and
 * reused afterwards.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.SurroundingWarnContract
import com.zenvevel.safe.mvp.model.SurroundingWarnModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterSurroundingWarn
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建SurroundingWarnModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SurroundingWarnModule(private val view: SurroundingWarnContract.View) {
    @ActivityScope
    @Provides
    fun provideSurroundingWarnView(): SurroundingWarnContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideSurroundingWarnModel(model: SurroundingWarnModel): SurroundingWarnContract.Model {
        return model
    }

    /**
     * Because the binding is activity-scoped, one adapter instance serves every injection point in
     * the component.
     */
    @ActivityScope
    @Provides
    fun provideAdapterSurroundingWarn(): AdapterSurroundingWarn {
        return AdapterSurroundingWarn()
    }
}

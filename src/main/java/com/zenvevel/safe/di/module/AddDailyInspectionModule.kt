/*
 * Supplies three bindings for the add daily inspection screen: the View given to the constructor,
 * the contract's Model bound to the injected AddDailyInspectionModel, and a new AdapterVideo. Each
 * binding is ActivityScope, so one component instance hands out the same object every time it is
 * asked.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.AddDailyInspectionContract
import com.zenvevel.safe.mvp.model.AddDailyInspectionModel
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建AddDailyInspectionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class AddDailyInspectionModule(private val view: AddDailyInspectionContract.View) {
    @ActivityScope
    @Provides
    fun provideAddDailyInspectionView(): AddDailyInspectionContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAddDailyInspectionModel(model: AddDailyInspectionModel): AddDailyInspectionContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterVideo(): AdapterVideo {
        return AdapterVideo()
    }
}

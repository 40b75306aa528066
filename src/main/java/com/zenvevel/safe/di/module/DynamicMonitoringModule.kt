/*
 * Supplies a fragment's view, model and list adapter to Dagger. The view is the object passed to
 * the constructor, and Dagger builds the model. The fragment scope makes each binding one instance
 * per component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.DynamicMonitoringContract
import com.zenvevel.safe.mvp.model.DynamicMonitoringModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterHome
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建DynamicMonitoringModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class DynamicMonitoringModule(private val view: DynamicMonitoringContract.View) {
    @FragmentScope
    @Provides
    fun provideDynamicMonitoringView(): DynamicMonitoringContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideDynamicMonitoringModel(model: DynamicMonitoringModel): DynamicMonitoringContract.Model {
        return model
    }

    /**
     * Scoped, so every injection point in one component shares this same AdapterHome.
     */
    @FragmentScope
    @Provides
    fun provideAdapterHome(): AdapterHome {
        return AdapterHome()
    }
}

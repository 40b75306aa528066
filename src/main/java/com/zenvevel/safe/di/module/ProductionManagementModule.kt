/*
 * Provides the view, the model and an AdapterHome for a fragment-scoped component. The view comes
 * from the constructor and the model from its Dagger-injectable class. Each lives as long as that
 * component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.ProductionManagementContract
import com.zenvevel.safe.mvp.model.ProductionManagementModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterHome
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建ProductionManagementModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ProductionManagementModule(private val view: ProductionManagementContract.View) {
    @FragmentScope
    @Provides
    fun provideProductionManagementView(): ProductionManagementContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideProductionManagementModel(model: ProductionManagementModel): ProductionManagementContract.Model {
        return model
    }

    /**
     * This AdapterHome is not shared with the one DynamicMonitoringModule builds, because each
     * component owns its own scoped instance.
     */
    @FragmentScope
    @Provides
    fun provideAdapterHome(): AdapterHome {
        return AdapterHome()
    }
}

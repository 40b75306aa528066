/*
 * Provides a fragment's view, model and two list adapters to Dagger, each kept once per fragment
 * scope so injection sites within that fragment share the same instance.
 */
package com.zenvevel.device.di.module

import com.zenvevel.device.mvp.contract.OwnEquipmentContract
import com.zenvevel.device.mvp.model.OwnEquipmentModel
import com.zenvevel.device.mvp.ui.adapter.AdapterLeaseEquipment
import com.zenvevel.device.mvp.ui.adapter.AdapterOwnEquipment
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides


@Module
class OwnEquipmentModule(private val view: OwnEquipmentContract.View) {
    @FragmentScope
    @Provides
    fun provideOwnEquipmentView(): OwnEquipmentContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideOwnEquipmentModel(model: OwnEquipmentModel): OwnEquipmentContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterOwnEquipment(): AdapterOwnEquipment {
        return AdapterOwnEquipment()
    }

    @FragmentScope
    @Provides
    fun provideAdapterLeaseEquipment(): AdapterLeaseEquipment {
        return AdapterLeaseEquipment()
    }
}

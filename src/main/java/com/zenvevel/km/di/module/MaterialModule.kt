/*
 * Supplies MaterialFragment's graph with its view, binds the contract model to MaterialModel, and
 * makes one AdapterMaterial and one AdapterSupply for each activity-scoped component.
 */
package com.zenvevel.km.di.module

import com.zenvevel.km.mvp.contract.MaterialContract
import com.zenvevel.km.mvp.model.MaterialModel
import com.zenvevel.km.mvp.ui.adapter.AdapterMaterial
import com.zenvevel.km.mvp.ui.adapter.AdapterSupply
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MaterialModule(private val view: MaterialContract.View) {

    @ActivityScope
    @Provides
    fun provideMaterialView(): MaterialContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMaterialModel(model: MaterialModel): MaterialContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapter(): AdapterMaterial {
        return AdapterMaterial()
    }

    @ActivityScope
    @Provides
    fun adapterDetail(): AdapterSupply {
        return AdapterSupply()
    }
}

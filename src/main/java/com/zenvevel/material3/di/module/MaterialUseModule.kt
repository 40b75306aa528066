/*
 * Provides the use screen's bindings. These are the view given at construction, MaterialUseModel
 * exposed as the contract's Model, and the list adapter. All are scoped to the activity.
 */
package com.zenvevel.material3.di.module

import com.zenvevel.material3.mvp.contract.MaterialUseContract
import com.zenvevel.material3.mvp.model.MaterialUseModel
import com.zenvevel.material3.mvp.ui.adapter.AdapterUseList
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MaterialUseModule(private val view: MaterialUseContract.View) {

    @ActivityScope
    @Provides
    fun provideMaterialUseView() = view

    @ActivityScope
    @Provides
    fun provideMaterialUseModel(model: MaterialUseModel) = model as MaterialUseContract.Model

    /**
     * Because of the scope, one AdapterUseList is built per component and shared across its
     * injections.
     */
    @ActivityScope
    @Provides
    fun adapterUseList() = AdapterUseList()
}

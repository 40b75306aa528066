/*
 * Dagger module for the money screen. It hands out the view given at construction, binds
 * MoneyContract.Model to MoneyModel, and creates the two list adapters the fragment uses.
 */
package com.zenvevel.assess.di.module

import com.zenvevel.assess.mvp.contract.MoneyContract
import com.zenvevel.assess.mvp.model.MoneyModel
import com.zenvevel.assess.mvp.ui.adapter.AdapterMoneyAlone
import com.zenvevel.assess.mvp.ui.adapter.AdapterMoneyEach
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class MoneyModule {
    private var view: MoneyContract.View? = null
    constructor(view: MoneyContract.View) {
        this.view = view
    }
    @FragmentScope
    @Provides
    fun provideMoneyView(): MoneyContract.View {
        // view is only set in the constructor, from a non-null parameter, so this assertion does
        // not throw.
        return view!!
    }
    @FragmentScope
    @Provides
    fun provideMoneyModel (model: MoneyModel): MoneyContract.Model {
        return model
    }
    @FragmentScope
    @Provides
    fun provideAdapterMoneyEach(): AdapterMoneyEach {
        // FragmentScope means each adapter is built once per MoneyComponent, so every injection
        // point in that component shares the same instance and its data.
        return AdapterMoneyEach()
    }
    @FragmentScope
    @Provides
    fun provideAdapterMoneyAlone(): AdapterMoneyAlone {
        // Scoped the same way as AdapterMoneyEach: one shared instance per MoneyComponent.
        return AdapterMoneyAlone()
    }
}

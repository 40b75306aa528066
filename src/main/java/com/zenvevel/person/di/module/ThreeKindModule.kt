/*
 * Gives Dagger the three-kind screen's view, its model and one AdapterThreeKind and
 * AdapterThreeSearch; every provider is @ActivityScope, so each is shared within a component.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.ThreeKindContract
import com.zenvevel.person.mvp.model.ThreeKindModel
import com.zenvevel.person.mvp.ui.adapter.AdapterThreeKind
import com.zenvevel.person.mvp.ui.adapter.AdapterThreeSearch
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
@Suppress("unused")
class ThreeKindModule(private val view: ThreeKindContract.View) {
    @ActivityScope
    @Provides
    fun provideThreeKindView(): ThreeKindContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideThreeKindModel(model: ThreeKindModel): ThreeKindContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapterThreeKind(): AdapterThreeKind {
        return AdapterThreeKind()
    }

    @ActivityScope
    @Provides
    fun adapterThreeSearch(): AdapterThreeSearch {
        return AdapterThreeSearch()
    }
}

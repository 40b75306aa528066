/*
 * Registers the summary fragment's view, taken from the constructor, and its Dagger-built model
 * under the contract interfaces, once per fragment-scoped component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.SafeSummaryContract
import com.zenvevel.safe.mvp.model.SafeSummaryModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建SafeSummaryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SafeSummaryModule(private val view: SafeSummaryContract.View) {
    @FragmentScope
    @Provides
    fun provideSafeSummaryView(): SafeSummaryContract.View {
        return this.view
    }

    /**
     * Dagger constructs SafeSummaryModel before calling here; the method just returns it as the
     * contract type.
     */
    @FragmentScope
    @Provides
    fun provideSafeSummaryModel(model: SafeSummaryModel): SafeSummaryContract.Model {
        return model
    }
}

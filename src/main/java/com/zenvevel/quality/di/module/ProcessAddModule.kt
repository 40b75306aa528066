/*
 * Binds the view passed into the constructor and ProcessAddModel to the ProcessAddContract types,
 * with one instance per activity scope.
 */
package com.zenvevel.quality.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.quality.mvp.contract.ProcessAddContract
import com.zenvevel.quality.mvp.model.ProcessAddModel

import dagger.Module
import dagger.Provides

@Module
class ProcessAddModule(private val view: ProcessAddContract.View) {
    @ActivityScope
    @Provides
    fun provideProcessAddView(): ProcessAddContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideProcessAddModel(model: ProcessAddModel): ProcessAddContract.Model {
        // Dagger builds the model; callers see only the contract interface.
        return model
    }
}

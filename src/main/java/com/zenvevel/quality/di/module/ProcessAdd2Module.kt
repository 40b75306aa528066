/*
 * Binds the view given to the constructor and ProcessAdd2Model to their contract types, with one
 * instance each per activity scope.
 */
package com.zenvevel.quality.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.quality.mvp.contract.ProcessAdd2Contract
import com.zenvevel.quality.mvp.model.ProcessAdd2Model

import dagger.Module
import dagger.Provides

@Module
class ProcessAdd2Module(private val view: ProcessAdd2Contract.View) {
    @ActivityScope
    @Provides
    fun provideProcessAdd2View(): ProcessAdd2Contract.View {
        // Returns the view supplied when the module was created.
        return view
    }

    @ActivityScope
    @Provides
    fun provideProcessAdd2Model(model: ProcessAdd2Model): ProcessAdd2Contract.Model {
        return model
    }
}

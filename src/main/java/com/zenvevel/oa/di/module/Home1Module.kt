/*
 * Binds the Home1 view passed at construction and the Dagger-built model to their contract types,
 * keeping one instance of each per component.
 */
package com.zenvevel.oa.di.module

import com.zenvevel.oa.mvp.contract.Home1Contract
import com.zenvevel.oa.mvp.model.Home1Model
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * 通过Module将 view 和 model 注入到 component
 *
 */
@Module
class Home1Module(private val view: Home1Contract.View) {
    @ActivityScope
    @Provides
    fun provideHome1View(): Home1Contract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideHome1Model(model: Home1Model): Home1Contract.Model {
        return model
    }
}

/*
 * Exposes the constructor's view and a Dagger-constructed model under their contract interfaces,
 * each cached for the life of one activity-scoped component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.SafeEducationContract
import com.zenvevel.safe.mvp.model.SafeEducationModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建SafeEducationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SafeEducationModule(private val view: SafeEducationContract.View) {
    @ActivityScope
    @Provides
    fun provideSafeEducationView(): SafeEducationContract.View {
        return this.view
    }

    /**
     * Dagger resolves SafeEducationModel through its injectable constructor before calling this
     * method.
     */
    @ActivityScope
    @Provides
    fun provideSafeEducationModel(model: SafeEducationModel): SafeEducationContract.Model {
        return model
    }
}

package com.zenvevel.common.view.di.module

import com.zenvevel.common.view.mvp.contract.Login2Contract
import com.zenvevel.common.view.mvp.model.Login2Model
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * The sign-in screen runs on Login2Presenter, so this module binds the Login2Contract pair.
 */
@Module
class LoginModule(private val view: Login2Contract.View) {

    @ActivityScope
    @Provides
    fun provideLoginView(): Login2Contract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideLoginModel(model: Login2Model): Login2Contract.Model {
        return model
    }

}

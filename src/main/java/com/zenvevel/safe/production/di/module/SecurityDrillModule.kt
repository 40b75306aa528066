/*
 * Dagger module for the security drill list screen: it returns the view passed to its constructor,
 * binds the model to its contract type and creates the list adapter, each held once per activity
 * scope.
 */
package com.zenvevel.safe.production.di.module

import com.zenvevel.safe.production.mvp.contract.SecurityDrillContract
import com.zenvevel.safe.production.mvp.model.SecurityDrillModel
import com.zenvevel.safe.production.mvp.ui.adapter.AdapterSecurityDrill
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建SecurityDrillModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SecurityDrillModule(private val view: SecurityDrillContract.View) {
    //构建SecurityDrillModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    @ActivityScope
    @Provides
    fun provideSecurityDrillView(): SecurityDrillContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideSecurityDrillModel(model: SecurityDrillModel): SecurityDrillContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterSecurityDrill(): AdapterSecurityDrill {
        return AdapterSecurityDrill()
    }
}

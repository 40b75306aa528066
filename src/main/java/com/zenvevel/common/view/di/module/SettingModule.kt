/*
 * Binds the SettingContract pair for Dagger: the view passed in at construction and a SettingModel
 * that Dagger builds, both exposed as contract interfaces.
 */
package com.zenvevel.common.view.di.module

import com.zenvevel.common.view.mvp.contract.SettingContract
import com.zenvevel.common.view.mvp.model.SettingModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SettingModule(private val view: SettingContract.View) {

    @ActivityScope
    @Provides
    fun provideSettingView(): SettingContract.View {
        return this.view
    }

    /**
     * ActivityScope keeps one model per component.
     */
    @ActivityScope
    @Provides
    fun provideSettingModel(model: SettingModel): SettingContract.Model {
        return model
    }

}

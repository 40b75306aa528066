/*
 * Binds the warning-detail view passed at construction and the model built by Dagger to their
 * contract types, with one instance of each per activity-scoped component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.SurroundingWarnDetailContract
import com.zenvevel.safe.mvp.model.SurroundingWarnDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建SurroundingWarnDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SurroundingWarnDetailModule(private val view: SurroundingWarnDetailContract.View) {
    /**
     * Every call returns the constructor's view, so all consumers in the component see the same
     * screen object.
     */
    @ActivityScope
    @Provides
    fun provideSurroundingWarnDetailView(): SurroundingWarnDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideSurroundingWarnDetailModel(model: SurroundingWarnDetailModel): SurroundingWarnDetailContract.Model {
        return model
    }
}

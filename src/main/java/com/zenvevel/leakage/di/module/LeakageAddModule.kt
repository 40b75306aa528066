/*
 * Feeds LeakageAddComponent with the view this module was constructed with, and binds
 * LeakageAddModel, built through its @Inject constructor, as LeakageAddContract.Model; both are
 * held once per component.
 */
package com.zenvevel.leakage.di.module

import com.zenvevel.leakage.mvp.contract.LeakageAddContract
import com.zenvevel.leakage.mvp.model.LeakageAddModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LeakageAddModule(private val view: LeakageAddContract.View) {

    @ActivityScope
    @Provides
    fun provideLeakageAddView(): LeakageAddContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLeakageAddModel(model: LeakageAddModel): LeakageAddContract.Model {
        return model
    }
}

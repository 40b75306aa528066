/*
 * Feeds LeakageRepairAddComponent: returns the view given to the constructor, and binds
 * LeakageRepairAddModel as the Model; Dagger builds that model from its @Inject constructor and
 * AppComponent's IRepositoryManager.
 */
package com.zenvevel.leakage.di.module

import com.zenvevel.leakage.mvp.contract.LeakageRepairAddContract
import com.zenvevel.leakage.mvp.model.LeakageRepairAddModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LeakageRepairAddModule(private val view: LeakageRepairAddContract.View) {

    @ActivityScope
    @Provides
    fun provideLeakageRepairAddView(): LeakageRepairAddContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLeakageRepairAddModel(model: LeakageRepairAddModel): LeakageRepairAddContract.Model {
        return model
    }
}

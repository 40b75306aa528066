/*
 * Binds the plan list's view and model under FragmentScope instead of ActivityScope. It must
 * therefore be installed in a fragment-scoped component, and each such component keeps its own
 * pair of instances.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.PlanBasicContract
import com.zenvevel.log.mvp.model.PlanBasicModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class PlanBasicModule(private val view: PlanBasicContract.View) {

    @FragmentScope
    @Provides
    fun providePlanBasicView(): PlanBasicContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun providePlanBasicModel(model: PlanBasicModel): PlanBasicContract.Model {
        return model
    }

}

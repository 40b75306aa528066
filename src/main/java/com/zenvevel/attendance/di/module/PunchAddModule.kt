/*
 * Supplies the punch screen's view, given at construction, and binds PunchAddModel, which Dagger
 * builds through its @Inject constructor, as the contract's model.
 */
package com.zenvevel.attendance.di.module

import com.zenvevel.attendance.mvp.contract.PunchAddContract
import com.zenvevel.attendance.mvp.model.PunchAddModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class PunchAddModule(private val view: PunchAddContract.View) {

    @ActivityScope
    @Provides
    fun providePunchAddView(): PunchAddContract.View = view

    /**
     * Scoped, so the presenter and every other injection in one component share a single model.
     */
    @ActivityScope
    @Provides
    fun providePunchAddModel(model: PunchAddModel): PunchAddContract.Model = model
}

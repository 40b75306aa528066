/*
 * Fragment-scoped model for the schedule item screen. It adds no data calls beyond the base model
 * and the framework fields it receives.
 */
package com.zenvevel.bim.mvp.model

import android.app.Application

import com.zenvevel.bim.mvp.contract.ItemBimScheduleFragmentContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@FragmentScope
class ItemBimScheduleFragmentModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ItemBimScheduleFragmentContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    // Only passes teardown on to BaseModel.
    override fun onDestroy() {
        super.onDestroy()
    }
}

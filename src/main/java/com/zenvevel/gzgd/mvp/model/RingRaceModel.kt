/*
 * Provides the activity-scoped model for the ring race screen. It has no queries and only holds
 * injected Gson and Application next to the repository manager.
 */
package com.zenvevel.gzgd.mvp.model

import android.app.Application
import com.zenvevel.gzgd.mvp.contract.RingRaceContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class RingRaceModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RingRaceContract.Model {
    // This field stays unset until field injection runs after construction, and reading it sooner
    // throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}

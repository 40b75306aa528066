/*
 * Fulfils ProcessContract.Model with no queries of its own, keeping only the repository manager
 * from BaseModel and the injected Gson and Application for an activity-scoped component.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenvevel.projectmanage.mvp.contract.ProcessContract
import javax.inject.Inject

@ActivityScope
class ProcessModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProcessContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
}

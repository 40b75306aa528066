/*
 * Activity-scoped model that adds no requests and only holds the injected Gson and Application.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application
import com.zenvevel.safe.mvp.contract.SafeEducationContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class SafeEducationModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SafeEducationContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
}

/*
 * Supplies LiveShareContract's model with its Dagger-injected repository manager, Gson and
 * Application. It issues no requests itself, and its onDestroy only hands teardown to BaseModel.
 */
package com.zenvevel.ring.mvp.model

import android.app.Application

import com.zenvevel.ring.mvp.contract.LiveShareContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class LiveShareModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    LiveShareContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}

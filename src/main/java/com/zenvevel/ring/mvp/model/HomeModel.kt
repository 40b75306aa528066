/*
 * Gives HomeContract's presenter a model object that receives the repository manager, Gson and
 * Application through Dagger. It defines no requests and leaves teardown to BaseModel.
 */
package com.zenvevel.ring.mvp.model

import android.app.Application

import com.zenvevel.ring.mvp.contract.HomeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class HomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    HomeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Supplies HomeContract's model as an activity-scoped object with no data methods of its own. It
 * has only injected Gson and Application fields and BaseModel's repository manager.
 */
package com.zenvevel.engin.mvp.model

import android.app.Application

import com.zenvevel.engin.mvp.contract.HomeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class HomeModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}

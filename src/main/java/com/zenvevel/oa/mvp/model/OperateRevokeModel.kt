/*
 * Model for the revoke screen that adds no request methods of its own. It holds only the
 * repository manager passed to BaseModel and two field-injected values, and lives as long as the
 * activity scope.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.oa.mvp.contract.OperateRevokeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class OperateRevokeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OperateRevokeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Model for the apply-management screen that makes no network calls of its own. It only takes the
 * repository manager through BaseModel and receives injected Gson and Application instances for
 * the activity scope.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application
import com.zenvevel.oa.mvp.contract.ApplyManagementContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class ApplyManagementModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),ApplyManagementContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}

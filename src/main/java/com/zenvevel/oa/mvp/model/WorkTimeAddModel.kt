/*
 * Uploads an overtime record by passing an RUploadWorkTime to the OaApi uploadOAOvertime call and
 * returning the reply as an Observable, with no state held between uploads.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.WorkTimeAddContract
import com.zenvevel.oa.request.RUploadWorkTime
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WorkTimeAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WorkTimeAddContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Subscribing more than once sends the upload again, so each submission should be subscribed
     * only once.
     */
    override fun uploadOAOvertime(r: RUploadWorkTime): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .uploadOAOvertime(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Model for adding a safety communication. It fetches the communication types and uploads a new
 * communication. Each call is forwarded to the SafeApi Retrofit service obtained from the
 * repository manager, and its Observable is returned as is, so the request runs on subscription.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.SafeCommunicateTypeE
import com.zenvevel.safe.mvp.contract.AddSafeCommunicationContract
import com.zenvevel.safe.request.RAddSafeCommunicate
import io.reactivex.Observable
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class AddSafeCommunicationModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddSafeCommunicationContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The argument is typed Any and passed through untouched.
    override fun querySafeCommunicateType(o: Any): Observable<NetResponse<NetListExt<SafeCommunicateTypeE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeCommunicateType(o)
    }

    // The upload answer is typed Any, so only success or failure is reported.
    override fun uploadSafeCommunicate(requestParam: RAddSafeCommunicate): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).uploadSafeCommunicate(requestParam)
    }
}

/*
 * Serves ContactDetailContract.Model for one activity scope: queryProjectInfoContract forwards the
 * Request.RContact to PmApi and hands back the NetListExt of Entity.ContactE inside NetResponse,
 * untouched.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.ContactDetailContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ContactDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ContactDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The PmApi service is requested from the repository manager on each call rather than held in
    // a field, so this model keeps no network state between calls.
    override fun queryProjectInfoContract(r: Request.RContact): Observable<NetResponse<NetListExt<Entity.ContactE>>> =
            mRepositoryManager.obtainRetrofitService(PmApi::class.java).queryProjectInfoContract(r)
}

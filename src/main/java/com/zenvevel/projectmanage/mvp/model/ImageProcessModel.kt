/*
 * Serves ImageProcessContract.Model in a fragment scope by forwarding the Request.RXXJD progress
 * summary query to PmApi and returning its NetListExt of Entity.XXJDE.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.ImageProcessContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class ImageProcessModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ImageProcessContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Each call fetches the PmApi service from the repository manager and returns a cold
    // Observable, so every new subscription repeats the request.
    override fun queryProgressSummary(r: Request.RXXJD): Observable<NetResponse<NetListExt<Entity.XXJDE>>> =
            mRepositoryManager.obtainRetrofitService(PmApi::class.java).queryProgressSummary(r)
}

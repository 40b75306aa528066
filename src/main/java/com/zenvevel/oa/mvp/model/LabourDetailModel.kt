/*
 * Loads the details for one labour record by passing its id string to the OaApi Retrofit service.
 * Unlike most of the models alongside it, the response arrives in an RShell1 envelope around
 * ELabourDetail rather than in NetResponse. Any caller that handles the result must therefore read
 * it through that type.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.entity.ELabourDetail
import com.zenvevel.oa.entity.RShell1
import com.zenvevel.oa.mvp.contract.LabourDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class LabourDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LabourDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getCompanyDetails(id: String): Observable<RShell1<ELabourDetail>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .getCompanyDetails(id)
    }
}

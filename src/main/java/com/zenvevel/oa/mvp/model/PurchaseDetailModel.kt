/*
 * Fetches a purchase approval for the detail screen by passing a PurchaseR body to
 * OaApi.queryOAPurchaseApproval and returning the Observable untouched. Its request and response
 * types match the list query in PurchaseModel.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.PurchaseDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PurchaseDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PurchaseDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * No caching or mapping happens here; errors reach the subscriber as they are.
     */
    override fun queryOAPurchaseApproval(r: Request.PurchaseR): Observable<NetResponse<NetListExt<Entity.PurchaseE>>> = mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryOAPurchaseApproval(r)

}

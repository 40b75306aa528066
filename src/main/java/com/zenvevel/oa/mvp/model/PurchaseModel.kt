/*
 * Backs the purchase approval list. queryOAPurchaseApprovalList forwards a PurchaseR body to OaApi
 * and returns the Observable for the presenter to subscribe to.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.PurchaseContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PurchaseModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PurchaseContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Takes the same PurchaseR body type as the detail query in PurchaseDetailModel but calls the
     * list endpoint, passing r through unchanged.
     */
    override fun queryOAPurchaseApprovalList(r: Request.PurchaseR): Observable<NetResponse<NetListExt<Entity.PurchaseE>>> = mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryOAPurchaseApprovalList(r)

}

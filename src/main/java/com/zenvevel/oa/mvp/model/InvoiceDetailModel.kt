/*
 * Supplies the invoice detail screen with a single query that fetches invoice shares matching a
 * Request.InvoiceR. The request goes through the OaApi Retrofit service obtained from the
 * repository manager. The result stays wrapped as a NetResponse around a NetListExt of
 * Entity.InvoiceE, so checking the response status and unwrapping the list is left to the
 * subscriber.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.InvoiceDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class InvoiceDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InvoiceDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryOAInvoiceShare(r: Request.InvoiceR): Observable<NetResponse<NetListExt<Entity.InvoiceE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryOAInvoiceShare(r)
    }
}

/*
 * Supplies the invoice list screen with one paged-style query that returns invoice shares for a
 * Request.InvoiceR. The call is made through the OaApi Retrofit service from the repository
 * manager and returned untouched. The presenter receives a NetResponse wrapping a NetListExt of
 * Entity.InvoiceE and must unwrap it itself.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.InvoiceContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class InvoiceModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InvoiceContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryOAInvoiceShareList(r: Request.InvoiceR): Observable<NetResponse<NetListExt<Entity.InvoiceE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .queryOAInvoiceShareList(r)
    }
}

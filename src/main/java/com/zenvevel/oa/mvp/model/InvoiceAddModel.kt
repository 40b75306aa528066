/*
 * Supplies the invoice-add screen with two network calls: one creates an invoice share and one
 * updates an existing one, and both take the same Request.InvoiceAddR body. Each method asks the
 * repository manager for the OaApi Retrofit service and passes the request straight through. The
 * resulting Observable is returned without mapping, threading or error handling, so the presenter
 * that subscribes owns all of that, and nothing is sent until it subscribes.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.InvoiceAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class InvoiceAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InvoiceAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun uploadOAInvoiceShare(r: Request.InvoiceAddR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .uploadOAInvoiceShare(r)
    }

    override fun updateOAInvoiceShare(r: Request.InvoiceAddR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
                .updateOAInvoiceShare(r)
    }
}

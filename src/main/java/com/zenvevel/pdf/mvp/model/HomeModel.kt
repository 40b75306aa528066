/*
 * Provides the PDF query for the home screen by forwarding an RPdf request to the queryPdf call of
 * a Retrofit service obtained from the repository manager. It holds no request state of its own.
 */
package com.zenvevel.pdf.mvp.model

import android.app.Application
import com.zenvevel.pdf.PdfApi
import com.zenvevel.pdf.entity.PdfE
import com.zenvevel.pdf.mvp.contract.HomeContract
import com.zenvevel.pdf.request.RPdf
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getPdfData(r: RPdf): Observable<NetResponse<NetListExt<PdfE>>> {
        // The service is looked up on each call, and the Observable is returned as is; any
        // threading and error handling are left to the presenter's chain.
        return mRepositoryManager.obtainRetrofitService(PdfApi::class.java).queryPdf(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

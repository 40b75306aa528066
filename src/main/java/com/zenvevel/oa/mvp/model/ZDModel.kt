/*
 * Exposes a single network call, the release query, which builds the OaApi Retrofit service from
 * the inherited repository manager and hands back its Observable unsubscribed, leaving threading
 * and error handling to whoever subscribes.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity.InstitutionE
import com.zenvevel.oa.Request.InstitutionR
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.ZDContract
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class ZDModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ZDContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The request object is passed through untouched, so paging and filters are whatever the
     * caller set in it.
     */
    override fun queryOASystemRelease(r: InstitutionR): Observable<NetResponse<NetListExt<InstitutionE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
            .queryOASystemRelease(r)
    }
}

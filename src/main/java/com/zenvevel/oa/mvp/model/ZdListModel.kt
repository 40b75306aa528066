/*
 * Backs a fragment-scoped list with the same release query as the other models: it builds the
 * OaApi Retrofit service through the inherited repository manager and returns the call's
 * Observable without subscribing, so each subscription sends its own request.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity.InstitutionE
import com.zenvevel.oa.Request.InstitutionR
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.ZdListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * FragmentScope makes Dagger reuse one instance within a fragment's component.
 */
@FragmentScope
class ZdListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ZdListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryOASystemRelease(r: InstitutionR): Observable<NetResponse<NetListExt<InstitutionE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
            .queryOASystemRelease(r)
    }
}

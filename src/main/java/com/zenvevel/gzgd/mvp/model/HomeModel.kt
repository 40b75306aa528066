/*
 * Serves HomeContract.Model for one activity scope. Each query obtains the CommonApi Retrofit
 * service from the injected repository manager and returns that service's Observable directly,
 * without mapping or caching the results. Gson and Application are field-injected after
 * construction.
 */
package com.zenvevel.gzgd.mvp.model

import android.app.Application
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.request.RVersion
import com.zenvevel.gzgd.mvp.contract.HomeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class HomeModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model {
    // This lateinit field is set by the injector after the constructor runs. Reading it before
    // injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The service is fetched again on each call, and the url and request are passed through
    // unchanged.
    override fun queryVersion(url: String, r: RVersion) = mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryVersion(url, r)
    override fun queryProjectInfoProjectSummary(r: Request.RProjectStat) = mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryProjectInfoProjectSummary(r)

}

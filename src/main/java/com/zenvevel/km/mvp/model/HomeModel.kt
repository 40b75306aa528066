/*
 * Activity-scoped data layer for the home screen, supplying two lists: real-time process cycle
 * entries (LoopE) and handling summaries (LoadingE). Both methods resolve the KmApi service
 * through the repository manager on each call and return its Observable as is, so combining or
 * ordering the two requests is up to the presenter.
 */
package com.zenvevel.km.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.LoadingE
import com.zenvevel.km.mvp.LoadingR
import com.zenvevel.km.mvp.LoopE
import com.zenvevel.km.mvp.LoopR
import com.zenvevel.km.mvp.contract.HomeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model {
    /**
     * Injected by field rather than by constructor, so it stays unset until injection completes.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryProcessConvergeRealTimeCycle(r: LoopR):Observable<NetResponse<NetListExt<LoopE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryProcessConvergeRealTimeCycle(r)
    }

    override fun queryHandleSummary(r: LoadingR): Observable<NetResponse<NetListExt<LoadingE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryHandleSummary(r)
    }

}

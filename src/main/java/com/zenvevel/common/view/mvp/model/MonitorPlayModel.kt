/*
 * Connects the camera screen to the camera platform: control takes the Retrofit CommonApi service
 * from the repository manager and passes the absolute url and form fields straight to its control
 * call. The returned Observable of YsyE is given back unchanged, and the presenter schedules and
 * subscribes to it.
 */
package com.zenvevel.common.view.mvp.model

import android.app.Application
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.view.entity.YsyE
import com.zenvevel.common.view.mvp.contract.MonitorPlayContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MonitorPlayModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MonitorPlayContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun control(url: String, params: Map<String, Any?>): Observable<YsyE> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).control(url, params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

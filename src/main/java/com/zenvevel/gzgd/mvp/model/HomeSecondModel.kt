/*
 * Serves HomeSecondContract.Model within an activity scope. Both queries fetch the CommonApi
 * Retrofit service from the repository manager and return its Observable unchanged. Gson and
 * Application arrive later through field injection.
 */
package com.zenvevel.gzgd.mvp.model

import android.app.Application
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.request.RVersion
import com.zenvevel.gzgd.mvp.contract.HomeSecondContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class HomeSecondModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeSecondContract.Model {
    // The injector sets this lateinit field after construction, and any access earlier than that
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryVersion(url: String, r: RVersion) = mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryVersion(url, r)
    // The tunnel request object goes straight to CommonApi, and the emitted NetResponse is left
    // for the subscriber to unwrap.
    override fun queryTunnelUnitProj(r: Request.RTunnelUnitProject) = mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryTunnelUnitProj(r)

}

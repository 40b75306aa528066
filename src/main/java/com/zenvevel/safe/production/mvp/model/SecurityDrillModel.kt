/*
 * List model that sends a Ryl request through the ProductionApi Retrofit service supplied by the
 * repository manager. It hands back the service's Observable unchanged, leaving subscription,
 * threading and unwrapping to the caller.
 */
package com.zenvevel.safe.production.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.production.ProductionApi
import com.zenvevel.safe.production.Ryl
import com.zenvevel.safe.production.YlE
import com.zenvevel.safe.production.mvp.contract.SecurityDrillContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SecurityDrillModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SecurityDrillContract.Model {
    // Set by field injection once the constructor has run, so it cannot be read in the
    // constructor.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    // The request starts only when the Observable is subscribed, and failures surface through its
    // error path.
    override fun querySafeDrillList(r: Ryl): Observable<NetResponse<NetListExt<YlE>>> {
        return mRepositoryManager.obtainRetrofitService(ProductionApi::class.java).querySafeDrillList(r)
    }
}

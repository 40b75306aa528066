/*
 * Detail model that passes a Ryl request to the ProductionApi Retrofit service obtained from the
 * repository manager. It returns that Observable unchanged, and the caller subscribes and picks
 * the record out of the list.
 */
package com.zenvevel.safe.production.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.production.ProductionApi
import com.zenvevel.safe.production.Ryl
import com.zenvevel.safe.production.YlE
import com.zenvevel.safe.production.mvp.contract.SecurityDrillDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SecurityDrillDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SecurityDrillDetailContract.Model {
    // Injected into the field after construction, so it cannot be used during construction.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // No request goes out until subscription, and errors are delivered through the returned
    // Observable.
    override fun querySafeDrill(r: Ryl): Observable<NetResponse<NetListExt<YlE>>> {
        return mRepositoryManager.obtainRetrofitService(ProductionApi::class.java).querySafeDrill(r)
    }
}

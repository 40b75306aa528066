/*
 * Activity-scoped data layer for materials. It returns a material list for an RMaterial request
 * and a supply unit list for an RMaterialSupplier request, both as NetListExt inside a
 * NetResponse. Each method looks up the KmApi service from the repository manager when called and
 * forwards the request, so whatever the request object holds is sent as is.
 */
package com.zenvevel.km.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.EMaterial
import com.zenvevel.km.mvp.EMaterialSupplier
import com.zenvevel.km.mvp.RMaterial
import com.zenvevel.km.mvp.RMaterialSupplier
import com.zenvevel.km.mvp.contract.MaterialContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MaterialModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MaterialContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun queryMaterial(r: RMaterial):Observable<NetResponse<NetListExt<EMaterial>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryMaterial(r)
    }

    override fun queryMaterialManagementSupplyUnitList(r: RMaterialSupplier): Observable<NetResponse<NetListExt<EMaterialSupplier>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryMaterialManagementSupplyUnitList(r)
    }
}

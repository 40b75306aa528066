/*
 * Implements the gas screen's Model by sending each query to a different Retrofit interface:
 * organisations to SafeApi, tunnel unit projects to CommonApi and sensor records to GasApi. The
 * service comes from mRepositoryManager, which BaseModel holds. Each method returns the service's
 * Observable untouched.
 */
package com.zenvevel.safe.gas.mvp.model

import android.app.Application
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.request.RTunnelUnitProject
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.gas.GasApi
import com.zenvevel.safe.gas.GasE
import com.zenvevel.safe.gas.RGas
import com.zenvevel.safe.gas.mvp.contract.GasContract
import com.zenvevel.safe.request.ROrgan
import io.reactivex.Observable
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class GasModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GasContract.Model {
    // These fields are injected after the constructor runs and are lateinit, so reading one before
    // injection throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>> {
        // Organisation data comes from the safe module's SafeApi, not from GasApi.
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryOrgan(r)
    }

    override fun queryTunnelUnitProj(r: RTunnelUnitProject): Observable<NetResponse<NetListExt<TunnelUnitProjectE>>> {
        // Tunnel unit projects come from the shared CommonApi interface.
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryTunnelUnitProj(r)
    }

    override fun queryGasDetectSensorRecord(r: RGas): Observable<NetResponse<NetListExt<GasE>>> {
        // Identical to GasDetailModel's call: the RGas request goes to GasApi unchanged.
        return mRepositoryManager.obtainRetrofitService(GasApi::class.java).queryGasDetectSensorRecord(r)
    }
}

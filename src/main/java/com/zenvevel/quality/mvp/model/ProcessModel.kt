/*
 * Supplies the process list fragment with two QualityApi calls, one for organisation nodes and one
 * for process inspections. Each request is passed unchanged to the Retrofit service from the
 * repository manager. Each call returns the service's Observable without subscribing to it. One
 * instance is shared for the fragment scope.
 */
package com.zenvevel.quality.mvp.model

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.quality.QualityApi
import com.zenvevel.quality.entity.OrganE
import com.zenvevel.quality.entity.ProcessE
import com.zenvevel.quality.mvp.contract.ProcessContract
import com.zenvevel.quality.request.ROrgan
import com.zenvevel.quality.request.RProcess
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class ProcessModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProcessContract.Model {

    override fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>> {
        // Organisation nodes arrive as a NetListExt of OrganE.
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).queryOrgan(r)
    }

    override fun queryQualityProcessInspection(r: RProcess): Observable<NetResponse<NetListExt<ProcessE>>> {
        // The RProcess filter is forwarded as given; the result is a wrapped list of ProcessE.
        return mRepositoryManager.obtainRetrofitService(QualityApi::class.java).queryQualityProcessInspection(r)
    }
}

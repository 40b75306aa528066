/*
 * Supplies the sub-unit and project list. querySubUnitUnionAndPart forwards an RSubUnitProject
 * body to OaApi and returns an Observable of NetListExt of SubUnitProjectE.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.SubProChooseContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SubProChooseModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SubProChooseContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A plain pass-through with no filtering, so any narrowing of results must come from fields in
     * r or from the caller.
     */
    override fun querySubUnitUnionAndPart(r: Request.RSubUnitProject): Observable<NetResponse<NetListExt<Entity.SubUnitProjectE>>>
            = mRepositoryManager.obtainRetrofitService(OaApi::class.java).querySubUnitUnionAndPart(r)
}

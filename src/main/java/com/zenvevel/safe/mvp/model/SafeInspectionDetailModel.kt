/*
 * Model for one inspection's detail. It makes the same querySafeDailyInspection call with an
 * RInspection request as the list model does. The call goes to the SafeApi Retrofit service from
 * the repository manager, and the Observable is returned unchanged.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.mvp.contract.SafeInspectionDetailContract
import com.zenvevel.safe.request.RInspection
import io.reactivex.Observable
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class SafeInspectionDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SafeInspectionDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Any narrowing to a single inspection has to come from the fields set in RInspection.
    override fun querySafeDailyInspection(requestParam: RInspection): Observable<NetResponse<NetListExt<DailyInspectionE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeDailyInspection(requestParam)
    }
}

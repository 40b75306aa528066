/*
 * Activity-scoped data layer for attendance wages, offering a wage record list and a wage count
 * list (WageStat) for the same RWage request type. Both methods resolve KmApi through the
 * repository manager on each call and pass the Observable back untouched. Because the two share a
 * request type, one RWage instance can be sent to both.
 */
package com.zenvevel.km.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.RWage
import com.zenvevel.km.mvp.WageE
import com.zenvevel.km.mvp.WageStat
import com.zenvevel.km.mvp.contract.PersonContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PersonModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PersonContract.Model {
    /**
     * Set by field injection; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryOAAttendanceWage(r: RWage):Observable<NetResponse<NetListExt<WageE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryOAAttendanceWage(r)
    }

    override fun queryOAAttendanceWageCount(r: RWage): Observable<NetResponse<NetListExt<WageStat>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryOAAttendanceWageCount(r)
    }
}

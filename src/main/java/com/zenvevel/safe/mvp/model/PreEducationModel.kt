/*
 * Fragment-scoped model for the pre-education list. It queries the entries and the organs, both
 * forwarded to the SafeApi Retrofit service from the repository manager. Each returns its
 * Observable as is, so no request runs until a presenter subscribes.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.entity.PreEducationE
import com.zenvevel.safe.mvp.contract.PreEducationContract
import com.zenvevel.safe.request.ROrgan
import com.zenvevel.safe.request.RSafePreEducation
import io.reactivex.Observable
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class PreEducationModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PreEducationContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun querySafeEducation(rPre: RSafePreEducation): Observable<NetResponse<NetListExt<PreEducationE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeEducation(rPre)
    }

    // This is the same organ query the add-entry model forwards, with the same ROrgan request.
    override fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryOrgan(r)
    }
}

/*
 * Implements HomeContract.Model for an activity-scoped Dagger graph. Each method obtains the
 * EmailApi Retrofit service from the repository manager and returns the call's Observable
 * directly. The two statistics queries are independent Observables; combining them into the Pair
 * that HomeContract.View expects is left to the caller.
 */
package com.zenvevel.email.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.email.EmailApi
import com.zenvevel.email.entity.QueryEmailCountE
import com.zenvevel.email.entity.QueryEmailReadCountE
import com.zenvevel.email.mvp.contract.HomeContract
import com.zenvevel.email.request.RQueryEmailCount
import com.zenvevel.email.request.RUpdateAccountEmail
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HomeModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model {

    // Field-injected after construction; reading either lateinit field earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryOaEmailStat(r: RQueryEmailCount): Observable<NetResponse<NetListExt<QueryEmailCountE>>> {
        // Forwards the count request unchanged; results are QueryEmailCountE lists.
        return mRepositoryManager.obtainRetrofitService(EmailApi::class.java).queryOaEmailStat(r)
    }

    override fun queryOaEmailReadStat(): Observable<NetResponse<NetListExt<QueryEmailReadCountE>>> {
        // Same call as EmailBoxModel: the API method needs an argument, and a bare Any() is passed
        // because this query has no parameters.
        return mRepositoryManager.obtainRetrofitService(EmailApi::class.java).queryOaEmailReadStat(Any())
    }

    override fun updateAccountEmail(r: RUpdateAccountEmail): Observable<NetResponse<Any>> {
        // Returns NetResponse<Any>, so only the response wrapper, not a typed body, is available
        // to callers.
        return mRepositoryManager.obtainRetrofitService(EmailApi::class.java).updateAccountEmail(r)
    }

    // Delegates cleanup entirely to BaseModel.
    override fun onDestroy() {
        super.onDestroy()
    }
}

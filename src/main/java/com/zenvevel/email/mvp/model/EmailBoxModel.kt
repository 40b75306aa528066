/*
 * Implements EmailBoxContract.Model for an activity-scoped Dagger graph. Each call looks up the
 * EmailApi Retrofit service from the repository manager and returns its Observable unchanged, so
 * subscribing, threading and error handling are left to the caller.
 */
package com.zenvevel.email.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.email.EmailApi
import com.zenvevel.email.entity.QueryEmailReadCountE
import com.zenvevel.email.mvp.contract.EmailBoxContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class EmailBoxModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EmailBoxContract.Model {

    // Field-injected after construction; reading either lateinit field before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryOaEmailReadStat(): Observable<NetResponse<NetListExt<QueryEmailReadCountE>>> {
        // The API method takes an argument but this query has no parameters, so a bare Any() is
        // passed as the body.
        return mRepositoryManager.obtainRetrofitService(EmailApi::class.java).queryOaEmailReadStat(Any())
    }

    // Only delegates to BaseModel, which holds the repository manager.
    override fun onDestroy() {
        super.onDestroy()
    }
}

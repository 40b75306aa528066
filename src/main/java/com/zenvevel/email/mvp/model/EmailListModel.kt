/*
 * Implements EmailListContract.Model and is fragment-scoped, unlike the activity-scoped models.
 * Each request obtains the EmailApi Retrofit service from the repository manager and returns its
 * Observable unchanged, so nothing is sent until a caller subscribes.
 */
package com.zenvevel.email.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.email.EmailApi
import com.zenvevel.email.entity.QueryEmailListE
import com.zenvevel.email.mvp.contract.EmailListContract
import com.zenvevel.email.request.RMarkEmail
import com.zenvevel.email.request.RQueryEmailList
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class EmailListModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EmailListContract.Model {

    // Field-injected; either lateinit field throws if read before injection has run.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryOaEmailList(r: RQueryEmailList): Observable<NetResponse<NetListExt<QueryEmailListE>>> {
        // Passes the RQueryEmailList through unchanged to the API.
        return mRepositoryManager.obtainRetrofitService(EmailApi::class.java).queryOaEmailList(r)
    }

    override fun delOaEmail(r: RMarkEmail): Observable<NetResponse<Any>> {
        // Makes the same EmailApi call as EmailDetailModel.delOaEmail.
        return mRepositoryManager.obtainRetrofitService(EmailApi::class.java).delOaEmail(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

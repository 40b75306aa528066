/*
 * Implements EmailDetailContract.Model in an activity-scoped Dagger graph. The three request
 * methods each obtain the EmailApi Retrofit service from the repository manager and pass their
 * request object straight through. The returned Observables are not subscribed or transformed
 * here, so no request is sent until a caller subscribes.
 */
package com.zenvevel.email.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.email.EmailApi
import com.zenvevel.email.entity.QueryEmailAccountE
import com.zenvevel.email.entity.QueryEmailDetailE
import com.zenvevel.email.mvp.contract.EmailDetailContract
import com.zenvevel.email.request.RMarkEmail
import com.zenvevel.email.request.RQueryEmailAccount
import com.zenvevel.email.request.RQueryEmailDetail
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class EmailDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EmailDetailContract.Model {

    // Injected by field rather than through the constructor; both lateinit fields throw if read
    // before injection completes.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryOaEmail(r: RQueryEmailDetail): Observable<NetResponse<NetListExt<QueryEmailDetailE>>> {
        // Forwards the detail request unchanged and returns the Retrofit Observable as is.
        return mRepositoryManager.obtainRetrofitService(EmailApi::class.java).queryOaEmail(r)
    }

    override fun delOaEmail(r: RMarkEmail): Observable<NetResponse<Any>> {
        // Uses the same RMarkEmail request and EmailApi call as EmailListModel.delOaEmail.
        return mRepositoryManager.obtainRetrofitService(EmailApi::class.java).delOaEmail(r)
    }

    override fun queryOaEmailAccount(r: RQueryEmailAccount): Observable<NetResponse<NetListExt<QueryEmailAccountE>>> {
        // Forwards the account query unchanged; the result list element type is
        // QueryEmailAccountE.
        return mRepositoryManager.obtainRetrofitService(EmailApi::class.java).queryOaEmailAccount(r)
    }

    // Adds nothing beyond BaseModel's own cleanup.
    override fun onDestroy() {
        super.onDestroy()
    }
}

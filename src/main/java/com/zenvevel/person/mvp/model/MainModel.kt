/*
 * Backs the home screen's model by forwarding each call to the PersonApi Retrofit service and
 * returning its Observable unsubscribed, so the presenter chooses threads and error handling. No
 * field keeps the service; api() asks the repository manager for it on every request.
 */
package com.zenvevel.person.mvp.model

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.PersonApi
import com.zenvevel.person.mvp.contract.MainContract
import com.zenvevel.person.request.ROrgan
import com.zenvevel.person.request.RPerson
import com.zenvevel.person.request.RTryEncode
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class MainModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MainContract.Model {

    /**
     * Called once per request; what the repository manager returns for repeated lookups is up to
     * it.
     */
    private fun api() = mRepositoryManager.obtainRetrofitService(PersonApi::class.java)

    override fun queryOrganAccountCountTree(r: ROrgan): Observable<NetResponse<NetListExt<OrgEntity>>> = api().queryOrganAccountCountTree(r)

    override fun queryAccount(r: RPerson): Observable<NetResponse<NetListExt<PersonE>>> = api().queryAccount(r)

    /**
     * Sends a freshly built default RTryEncode, so callers have nothing to fill in.
     */
    override fun tryEncode(): Observable<NetResponse<Any>> = api().tryEncode(RTryEncode())
}

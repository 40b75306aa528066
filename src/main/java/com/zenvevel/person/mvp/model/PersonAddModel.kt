/*
 * Implements the add and edit screen's model by turning each contract call into a Retrofit
 * request. Every method gets a service interface from the repository manager inherited from
 * BaseModel and returns its Observable unchanged. Threading, error handling and unwrapping of
 * NetResponse are therefore left to the subscriber. Four calls go to PersonApi and the organ query
 * goes to CommonApi.
 */
package com.zenvevel.person.mvp.model

import android.app.Application

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.person.PersonApi
import com.zenvevel.person.entity.SocialSecurityCompanyE
import com.zenvevel.person.mvp.contract.PersonAddContract
import com.zenvevel.person.request.RPerson
import com.zenvevel.person.request.RPersonAddEdit
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PersonAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PersonAddContract.Model {
    /**
     * Filled by field injection after the constructor runs; because it is lateinit, reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryAccount(r: RPerson): Observable<NetResponse<NetListExt<PersonE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java)
                .queryAccount(r)
    }

    /**
     * Edit and add send the same request type and differ only in the PersonApi method called,
     * updateAccount here and uploadAccount below.
     */
    override fun updateAccount(r: RPersonAddEdit): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java)
                .updateAccount(r)
    }

    override fun uploadAccount(r: RPersonAddEdit): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java)
                .uploadAccount(r)
    }

    override fun queryAccountLedger(): Observable<NetResponse<NetListExt<SocialSecurityCompanyE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java)
                .queryAccountLedger()
    }

    /**
     * Goes to CommonApi with the shared ROrgan request, so changes to the person module's own
     * organ request do not affect this call.
     */
    override fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<Node>>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java)
                .queryOrgan(r)
    }

}

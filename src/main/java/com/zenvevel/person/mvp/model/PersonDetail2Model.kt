/*
 * Implements the person detail model, which reads an account, lists its mobilize records and
 * deletes an account. Each method obtains PersonApi from the inherited repository manager and
 * hands back the Retrofit Observable without operators. Subscribing, scheduling and checking
 * NetResponse status are left to the caller.
 */
package com.zenvevel.person.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.PersonApi
import com.zenvevel.person.entity.MobilizeE
import com.zenvevel.person.entity.RMobilize
import com.zenvevel.person.mvp.contract.PersonDetail2Contract
import com.zenvevel.person.request.RPerson
import com.zenvevel.person.request.RPersonDel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PersonDetail2Model @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PersonDetail2Contract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Same PersonApi call as in PersonAddModel, so a change to the account query's request or
     * reply type affects both screens.
     */
    override fun queryAccount(r: RPerson): Observable<NetResponse<NetListExt<PersonE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java)
                .queryAccount(r)
    }

    /**
     * The mobilize request type comes from the entity package, not the request package the other
     * calls use.
     */
    override fun queryStaffMobilize(r: RMobilize): Observable<NetResponse<NetListExt<MobilizeE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java)
                .queryStaffMobilize(r)
    }

    /**
     * The Any body means success is judged from the NetResponse wrapper alone.
     */
    override fun delAccount(r: RPersonDel): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java)
                .delAccount(r)
    }
}

/*
 * Serves ContactListContract.Model for a fragment scope; its one query sends Request.RContact to
 * PmApi's grouped endpoint, whose rows are Entity.ContactStatE rather than the Entity.ContactE
 * that ContactDetailModel and ContactList2Model receive.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.ContactListContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class ContactListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ContactListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Same request type as the other contact queries but a different result type, so a change to
    // Request.RContact affects this call too.
    override fun queryProjectInfoContractGroup(r: Request.RContact): Observable<NetResponse<NetListExt<Entity.ContactStatE>>> =
            mRepositoryManager.obtainRetrofitService(PmApi::class.java).queryProjectInfoContractGroup(r)
}

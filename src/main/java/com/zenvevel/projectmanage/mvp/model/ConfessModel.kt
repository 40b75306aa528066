/*
 * Serves ConfessContract.Model for a fragment-scoped component by forwarding the list query for
 * Entity.ConfessE to PmApi via the repository manager.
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
import com.zenvevel.projectmanage.mvp.contract.ConfessContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class ConfessModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ConfessContract.Model {
    // Filled by field injection after the constructor, so reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Nothing is sent until the returned Observable is subscribed.
    override fun queryProjectInfoTechConfessList(r: Request.ConfessR): Observable<NetResponse<NetListExt<Entity.ConfessE>>> =
            mRepositoryManager.obtainRetrofitService(PmApi::class.java).queryProjectInfoTechConfessList(r)
}

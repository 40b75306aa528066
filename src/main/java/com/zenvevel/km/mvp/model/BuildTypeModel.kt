/*
 * Fragment-scoped data layer for a structure-type screen. One method fetches a page-wrapped list
 * of structure types and the other uploads proposed structures. Both look up the KmApi Retrofit
 * service through the repository manager on each call and hand its Observable back unchanged, so
 * subscribing, threading and error handling fall to the caller.
 */
package com.zenvevel.km.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.config.KmApi
import com.zenvevel.km.mvp.BuildTypeE
import com.zenvevel.km.mvp.RBuildAdd
import com.zenvevel.km.mvp.RBuildType
import com.zenvevel.km.mvp.contract.BuildTypeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class BuildTypeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BuildTypeContract.Model {
    /**
     * Filled by field injection after the constructor runs; because it is lateinit, reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryProjectLibraryBimStructureList(r: RBuildType): Observable<NetResponse<NetListExt<BuildTypeE>>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).queryProjectLibraryBimStructureList(r)
    }

    /**
     * The reply payload is typed Any, so callers learn only whether the upload succeeded or
     * failed, not a parsed entity.
     */
    override fun uploadProjectLibraryProposedStructures(r: RBuildAdd): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(KmApi::class.java).uploadProjectLibraryProposedStructures(r)
    }
}

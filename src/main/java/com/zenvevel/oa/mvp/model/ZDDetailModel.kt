/*
 * Gives the detail screen five network calls, each of which builds the OaApi Retrofit service
 * through the inherited repository manager and returns that call's Observable without subscribing,
 * so no request starts until a caller subscribes. The release query, comment listing, comment
 * upload, file record listing and download-count update all go through the same service interface,
 * and the class keeps no state of its own between calls.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity.InstitutionCommentE
import com.zenvevel.oa.Entity.InstitutionE
import com.zenvevel.oa.Entity.InstitutionFileRecordE
import com.zenvevel.oa.Request.CommentAddR
import com.zenvevel.oa.Request.InstitutionCommentR
import com.zenvevel.oa.Request.InstitutionFileR
import com.zenvevel.oa.Request.InstitutionFileRecordAddR
import com.zenvevel.oa.Request.InstitutionR
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.ZDDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ZDDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ZDDetailContract.Model {
    /**
     * Filled by field injection after the constructor runs, so these lateinit values can't be read
     * during construction.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only forwards to BaseModel, so any cleanup comes from the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryOASystemRelease(r: InstitutionR): Observable<NetResponse<NetListExt<InstitutionE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
            .queryOASystemRelease(r)
    }

    override fun queryOASystemReleaseComment(r: InstitutionCommentR): Observable<NetResponse<NetListExt<InstitutionCommentE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
            .queryOASystemReleaseComment(r)
    }

    override fun uploadOASystemReleaseComment(r: CommentAddR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
            .uploadOASystemReleaseComment(r)
    }

    override fun queryOASystemReleaseCount(r: InstitutionFileR): Observable<NetResponse<NetListExt<InstitutionFileRecordE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
            .queryOASystemReleaseCount(r)
    }

    /**
     * Returns a NetResponse with an Any payload, so callers learn only whether the call succeeded
     * or failed, not a typed result.
     */
    override fun updateOASystemReleaseDownLoadCount(r: InstitutionFileRecordAddR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java)
            .updateOASystemReleaseDownLoadCount(r)
    }
}

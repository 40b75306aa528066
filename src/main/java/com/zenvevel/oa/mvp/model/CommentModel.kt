/*
 * Reads and posts comments on a released project system through the OaApi Retrofit service. The
 * query returns a paged list of comment entities, and the upload returns a response with an
 * untyped body. Neither method adds logic, and each Observable makes its request only when
 * subscribed, so the order of posting and re-reading is left to the caller.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.config.OaApi
import com.zenvevel.oa.mvp.contract.CommentContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CommentModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),CommentContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 项目制度评论
     * **/
    override fun queryOASystemReleaseComment(r: Request.InstitutionCommentR): Observable<NetResponse<NetListExt<Entity.InstitutionCommentE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryOASystemReleaseComment(r)
    }

    /**
     * 项目制度 评论发布
     * **/
    override fun uploadOASystemReleaseComment(r: Request.CommentAddR): Observable<NetResponse<Any>> {
        // The body is typed Any, so only the envelope fields of NetResponse carry meaning for the
        // caller.
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java).uploadOASystemReleaseComment(r)
    }
}

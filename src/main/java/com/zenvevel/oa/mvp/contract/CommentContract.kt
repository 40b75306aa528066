/*
 * Loads comments on a released item and posts new ones. The Model queries comments by a
 * Request.InstitutionCommentR and uploads a Request.CommentAddR. The list View shows the wrapped
 * results.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CommentContract {

    interface View : BaseListView {
        fun updateData(comments: NetListExt<Entity.InstitutionCommentE>)
        /**
         * Carries no data, matching the untyped Any payload returned by
         * uploadOASystemReleaseComment.
         */
        fun subCommentSuccessful()
    }

    interface Model : IModel {
        fun queryOASystemReleaseComment(r: Request.InstitutionCommentR): Observable<NetResponse<NetListExt<Entity.InstitutionCommentE>>>
        fun uploadOASystemReleaseComment(r: Request.CommentAddR): Observable<NetResponse<Any>>
    }
}

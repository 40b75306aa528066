/*
 * Feeds a view for one Entity.InstitutionE together with its comments and file-download records:
 * the detail reuses the list query queryOASystemRelease, and comments and records arrive as
 * NetListExt pages, so the view extends BaseListView.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ZDDetailContract {
    interface Model : IModel {
        fun queryOASystemRelease(r: Request.InstitutionR): Observable<NetResponse<NetListExt<Entity.InstitutionE>>>
        fun queryOASystemReleaseComment(r: Request.InstitutionCommentR): Observable<NetResponse<NetListExt<Entity.InstitutionCommentE>>>
        /**
         * Adding a comment and updating the download count both return NetResponse<Any>, and the
         * view hears of them only through subCommentSuccessful and addRecordSuccessful, so
         * refreshed lists need a new query.
         */
        fun uploadOASystemReleaseComment(r: Request.CommentAddR): Observable<NetResponse<Any>>
        fun queryOASystemReleaseCount(r: Request.InstitutionFileR): Observable<NetResponse<NetListExt<Entity.InstitutionFileRecordE>>>
        fun updateOASystemReleaseDownLoadCount(r: Request.InstitutionFileRecordAddR): Observable<NetResponse<Any>>
    }

    interface View : BaseListView {
        fun updateDetail(detail: Entity.InstitutionE)
        fun updateRecord(record: NetListExt<Entity.InstitutionFileRecordE>)
        fun updateComment(comment: NetListExt<Entity.InstitutionCommentE>)
        fun subCommentSuccessful()
        fun addRecordSuccessful()
    }
}

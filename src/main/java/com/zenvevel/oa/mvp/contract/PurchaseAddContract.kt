/*
 * Backs a purchase-approval form. The Model loads suppliers with Request.OaCompanyR and projects
 * with Request.ProjectInfoR, and sends the form as a Request.PurchaseAddR to either the upload
 * call or the update call. The View takes plain lists, so both wrapped query results have to be
 * unwrapped first.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PurchaseAddContract {

    interface View : BaseView {
        fun submitSuccessful()

        fun updateProject(project: List<Entity.ProjectInfoE>)

        fun updateSupplier(supplier: List<Entity.OaCompanyE>)
    }

    interface Model : IModel {
        fun queryOAOACompanyList(r: Request.OaCompanyR): Observable<NetResponse<NetListExt<Entity.OaCompanyE>>>

        fun queryProjectInfoProject(r: Request.ProjectInfoR): Observable<NetResponse<NetListExt<Entity.ProjectInfoE>>>

        fun uploadOAPurchaseApproval(r: Request.PurchaseAddR): Observable<NetResponse<Any>>

        fun updateOAPurchaseApproval(r: Request.PurchaseAddR): Observable<NetResponse<Any>>
    }

}

/*
 * Backs a stamp-approval form. The same Request.SealAddR goes to either the upload call or the
 * update call, and a company query supplies choices to the View.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SealAddContract {

    interface View : BaseView {
        fun submitSuccessful()

        /**
         * Takes strings while queryOAOACompanyList yields Entity.OaCompanyE items, so each has to
         * be mapped to a String first.
         */
        fun updateCompany(companies: List<String>)
    }

    interface Model : IModel {
        fun uploadOAStampApproval(r: Request.SealAddR): Observable<NetResponse<Any>>

        fun updateOAStampApproval(r: Request.SealAddR): Observable<NetResponse<Any>>

        fun queryOAOACompanyList(r: Request.OaCompanyR): Observable<NetResponse<NetListExt<Entity.OaCompanyE>>>

    }

}

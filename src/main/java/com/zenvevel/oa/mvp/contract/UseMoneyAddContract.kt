/*
 * Loads contract, company and bank-account lists and uploads a Request.UseMoneyAddR, each as an
 * Observable of NetResponse, and reports the results and a successful submission to the view.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface UseMoneyAddContract {
    interface Model : IModel {
        fun queryOAContractApprovalList(r: Request.ContractR): Observable<NetResponse<NetListExt<Entity.ContractE>>>
        fun queryOAOACompanyList(r: Request.OaCompanyR): Observable<NetResponse<NetListExt<Entity.OaCompanyE>>>
        fun uploadOAMoneyApproval(r: Request.UseMoneyAddR): Observable<NetResponse<Any>>
        fun queryOAMoneyApprovalPayRecent(r: Request.BankAccountR): Observable<NetResponse<NetListExt<Entity.BankAccountE>>>
    }

    interface View : BaseView {
        fun updateContract(data: List<Entity.ContractE>)
        /**
         * Company and bank results reach the view as List<String>, not as OaCompanyE or
         * BankAccountE, so the entities must be mapped to display strings before these callbacks
         * are invoked.
         */
        fun updateCompany(companies: List<String>)
        fun updateBankInfo(bankInfo: List<String>)
        fun subSuccessful()
    }
}

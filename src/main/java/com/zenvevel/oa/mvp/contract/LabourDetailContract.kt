/*
 * Loads company details by a string id. The Model returns an RShell1 wrapper instead of the
 * NetResponse used elsewhere, and its ELabourDetail payload goes to the View.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.oa.entity.ELabourDetail
import com.zenvevel.oa.entity.RShell1
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LabourDetailContract {

    interface View : BaseView {
        fun updateDetail(detail:ELabourDetail)
    }

    interface Model : IModel {
        fun getCompanyDetails(id: String): Observable<RShell1<ELabourDetail>>
    }

}

/*
 * Contract for a tip screen that loads and submits an education and inspection record. The Model
 * queries with REducationAndInspection and uploads REducationAndInspectionAdd, and the View shows
 * one detail or a submit-success callback.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.EducationAndInspectionE
import com.zenvevel.safe.request.REducationAndInspection
import com.zenvevel.safe.request.REducationAndInspectionAdd
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface NotReportTipActivityContract {

    interface View : BaseView {
        fun updateDetail(detail: EducationAndInspectionE)
        fun submitSuccessful()
    }

    interface Model : IModel {
        /**
         * Returns a list wrapper, but updateDetail takes a single record, so the caller picks one
         * element from it.
         */
        fun querySafeEducationAndInspection(requestParam: REducationAndInspection):
                Observable<NetResponse<NetListExt<EducationAndInspectionE>>>

        fun uploadSafeEducationAndInspection(uploadParams: REducationAndInspectionAdd):
                Observable<NetResponse<Any>>

    }

}

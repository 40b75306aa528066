/*
 * Pairs a model that queries WorkTimeE pages with an RWorkTime request and a list view that
 * receives each NetListExt page through updateWorkTimeListSuc.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.entity.WorkTimeE
import com.zenvevel.oa.request.RWorkTime
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WorkTimeContract {
    interface Model:IModel {
        fun queryWorkTimeList(r: RWorkTime): Observable<NetResponse<NetListExt<WorkTimeE>>>
    }

    interface View:BaseListView {
        fun updateWorkTimeListSuc(t: NetListExt<WorkTimeE>)
    }
}

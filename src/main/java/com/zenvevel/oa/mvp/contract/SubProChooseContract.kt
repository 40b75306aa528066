/*
 * Offers sub-units for selection. The Model queries Entity.SubUnitProjectE items by
 * Request.RSubUnitProject, while the View takes OrgEntity items from the adapter package, so each
 * result has to be converted first.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.ui.adapter.OrgEntity
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SubProChooseContract {

    interface View : BaseListView {
        fun setSubUnitUnionAndPart(data: List<OrgEntity>)
    }

    interface Model : IModel {
        fun querySubUnitUnionAndPart(r: Request.RSubUnitProject): Observable<NetResponse<NetListExt<Entity.SubUnitProjectE>>>
    }

}

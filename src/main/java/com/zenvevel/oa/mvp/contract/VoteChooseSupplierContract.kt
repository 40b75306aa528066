/*
 * Pairs a model that queries supply units as paged Entity.SupplierE lists by a Request.SupplierR
 * with a list view that receives each NetListExt page through updateSupplier.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface VoteChooseSupplierContract {
    interface Model : IModel {
        fun queryMaterialManagementSupplyUnitList(r: Request.SupplierR): Observable<NetResponse<NetListExt<Entity.SupplierE>>>
    }

    interface View : BaseListView {
        fun updateSupplier(data: NetListExt<Entity.SupplierE>)
    }
}

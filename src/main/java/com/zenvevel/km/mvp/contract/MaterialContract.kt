/*
 * Pairs a Model with a material query and a supply-unit query with a list-capable View. The View
 * receives each whole NetListExt rather than a plain List.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.mvp.EMaterial
import com.zenvevel.km.mvp.EMaterialSupplier
import com.zenvevel.km.mvp.RMaterial
import com.zenvevel.km.mvp.RMaterialSupplier
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface MaterialContract {
    interface Model : IModel {
        fun queryMaterial(r: RMaterial): Observable<NetResponse<NetListExt<EMaterial>>>

        fun queryMaterialManagementSupplyUnitList(r: RMaterialSupplier): Observable<NetResponse<NetListExt<EMaterialSupplier>>>
    }

    interface View : BaseListView {
        fun updateListData(d: NetListExt<EMaterial>)

        /**
         * Receives the EMaterialSupplier results of queryMaterialManagementSupplyUnitList,
         * whatever the callback's name suggests.
         */
        fun updateDetailData(d: NetListExt<EMaterialSupplier>)
    }

}

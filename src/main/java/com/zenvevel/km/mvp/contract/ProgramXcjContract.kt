/*
 * Pairs a Model with five independent queries with a View that has a callback for each, so no
 * query's result depends on another's. Besides the plan-category tree, plan list and plan-union
 * queries, it adds bridge-part and tunnel-rock (RZh) queries.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.mvp.BridgePartE
import com.zenvevel.km.mvp.EConfig
import com.zenvevel.km.mvp.EConfigTree
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.PlanUnionE
import com.zenvevel.km.mvp.RBridgePart
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.RPlanType
import com.zenvevel.km.mvp.RPlanUnion
import com.zenvevel.km.mvp.RZh
import com.zenvevel.km.mvp.ZhE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProgramXcjContract {
    interface Model : IModel {
        fun queryBridgeBuild(r: RBridgePart): Observable<NetResponse<NetListExt<BridgePartE>>>

        fun queryTunnelRock(r: RZh): Observable<NetResponse<NetListExt<ZhE>>>

        fun queryProjectPlanCategoryTree(r: RPlanType): Observable<NetResponse<NetListExt<EConfigTree>>>

        fun queryPlanList(r: RPlan): Observable<NetResponse<NetListExt<PlanE>>>

        fun queryProjectLibraryPlanUnionList(r: RPlanUnion): Observable<NetResponse<NetListExt<PlanUnionE>>>
    }

    interface View : BaseView {
        /**
         * Takes EConfig, not the EConfigTree items the tree query declares.
         */
        fun updateTree(tree: List<EConfig>)

        fun updateBridgePart(parts: List<BridgePartE>)

        fun updateZh(t: List<ZhE>)

        /**
         * This is nullable and takes the whole NetListExt, unlike the plain List used in
         * ProgramContract.
         */
        fun updateData(d: NetListExt<PlanE>?)

        /**
         * Takes only the ids String, with no second number, unlike the updateUnions callbacks in
         * PlanChooseContract and ProgramContract.
         */
        fun updateUnions(ids:String)
    }

}

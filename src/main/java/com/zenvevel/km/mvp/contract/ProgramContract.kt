/*
 * Pairs a Model with a plan-category tree query, a plan list query and a plan-union query, with a
 * View that takes one callback per result.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.mvp.EConfig
import com.zenvevel.km.mvp.EConfigTree
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.PlanUnionE
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.RPlanType
import com.zenvevel.km.mvp.RPlanUnion
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProgramContract {
    interface Model : IModel {
        fun queryProjectPlanCategoryTree(r: RPlanType): Observable<NetResponse<NetListExt<EConfigTree>>>

        fun queryPlanList(r: RPlan): Observable<NetResponse<NetListExt<PlanE>>>

        fun queryProjectLibraryPlanUnionList(r: RPlanUnion): Observable<NetResponse<NetListExt<PlanUnionE>>>
    }

    interface View : BaseView {
        /**
         * Takes EConfig items while the tree query declares EConfigTree, so results reach the View
         * in that other form.
         */
        fun updateTree(tree: List<EConfig>)

        /**
         * This is nullable, so the View has to handle a missing list.
         */
        fun updateData(d: List<PlanE>?)

        /**
         * The unions arrive as one ids String plus an origin id, not as PlanUnionE items.
         */
        fun updateUnions(ids:String,  plan_category_origin_id: Int)
    }
}

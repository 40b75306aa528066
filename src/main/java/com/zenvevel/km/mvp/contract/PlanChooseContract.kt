/*
 * Pairs a Model with three queries, with a View that gets one callback for each result. The
 * queries fetch proposed structures by RStep, plans by RPlan and plan unions by RPlanUnion.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.mvp.BuildingE
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.PlanUnionE
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.RPlanUnion
import com.zenvevel.km.mvp.RStep
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PlanChooseContract {
    interface Model : IModel {
        fun queryProjectLibraryProposedStructures(r: RStep): Observable<NetResponse<NetListExt<BuildingE>>>

        fun queryPlanList(r: RPlan): Observable<NetResponse<NetListExt<PlanE>>>

        fun queryProjectLibraryPlanUnionList(r: RPlanUnion): Observable<NetResponse<NetListExt<PlanUnionE>>>
    }

    interface View : BaseView {
        /**
         * This is nullable, so the View has to handle a missing plan list.
         */
        fun updateData(d: NetListExt<PlanE>?)

        /**
         * Takes one BuildingE although the structures query yields a list.
         */
        fun updateBuild(build: BuildingE)

        /**
         * Receives the unions as a single ids String plus a project-type number, not as PlanUnionE
         * items.
         */
        fun updateUnions(ids: String,  plan_category_project_type: Int)
    }
}

/*
 * Declares the worker screen's MVP pair: the model pages teams and looks up team names and their
 * labour units by request objects. The view gets the team page whole, keeping its paging data,
 * while the name and labour lookups arrive as plain lists.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.entity.QueryStaffTeamE
import com.zenvevel.person.entity.StaffTeamLabourE
import com.zenvevel.person.entity.StaffTeamNameE
import com.zenvevel.person.request.RQueryStaffTeam
import com.zenvevel.person.request.RStaffTeamLabour
import com.zenvevel.person.request.RStaffTeamName
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WorkerContract {

    interface Model : IModel {
        fun queryStaffTeam(r: RQueryStaffTeam): Observable<NetResponse<NetListExt<QueryStaffTeamE>>>
        fun queryStaffTeamName(r: RStaffTeamName): Observable<NetResponse<NetListExt<StaffTeamNameE>>>
        fun queryStaffTeamLabour(r: RStaffTeamLabour): Observable<NetResponse<NetListExt<StaffTeamLabourE>>>
    }

    /**
     * Extends BaseListView, not BaseView as MainContract and WorkerAddContract do, matching the
     * paged team list it shows.
     */
    interface View : BaseListView {
        fun setQueryStaffTeamNameSuc(t: List<StaffTeamNameE>)
        fun setQueryStaffTeamLabourSuc(t: List<StaffTeamLabourE>)
        /**
         * Takes the NetListExt rather than its list, unlike the two lookups above.
         */
        fun setQueryStaffTeamListSuc(t: NetListExt<QueryStaffTeamE>)
    }
}

/*
 * Declares the three-kind list screen. The model fetches ThreeKindE items for an RThreeKind
 * request, and the list-based view receives the whole NetListExt rather than a bare list.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.ThreeKindE
import com.zenvevel.person.request.RThreeKind
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ThreeKindContract {

    interface Model : IModel {
        fun queryStaffAccountThreeList(r: RThreeKind): Observable<NetResponse<NetListExt<ThreeKindE>>>
    }

    interface View : BaseListView {
        fun updateThreeKindListSuc(t: NetListExt<ThreeKindE>)
    }
}

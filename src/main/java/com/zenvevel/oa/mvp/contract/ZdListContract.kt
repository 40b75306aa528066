/*
 * Declares the same model query and list-view callback as ZDContract: Entity.InstitutionE pages
 * fetched by a Request.InstitutionR and passed to updateData as NetListExt.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ZdListContract {
    interface Model : IModel {
        fun queryOASystemRelease(r: Request.InstitutionR): Observable<NetResponse<NetListExt<Entity.InstitutionE>>>
    }

    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.InstitutionE>)
    }
}

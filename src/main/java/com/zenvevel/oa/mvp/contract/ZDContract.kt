/*
 * Pairs a model that queries Entity.InstitutionE pages with a Request.InstitutionR and a list view
 * fed through updateData; ZdListContract declares the same pair.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ZDContract {
    interface Model : IModel {
        fun queryOASystemRelease(r: Request.InstitutionR): Observable<NetResponse<NetListExt<Entity.InstitutionE>>>
    }

    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.InstitutionE>)
    }
}

/*
 * Pairs the read-statistics request with its view callback: the model returns an Observable of
 * NetResponse wrapping NetListExt, while the view receives only a plain list of
 * QueryEmailReadCountE.
 */
package com.zenvevel.email.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.email.entity.QueryEmailReadCountE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface EmailBoxContract{
    interface View: BaseView {
        fun updateOaEmailReadSuc(t: List<QueryEmailReadCountE>)
    }

    interface Model: IModel {
        fun queryOaEmailReadStat(): Observable<NetResponse<NetListExt<QueryEmailReadCountE>>>
    }
}

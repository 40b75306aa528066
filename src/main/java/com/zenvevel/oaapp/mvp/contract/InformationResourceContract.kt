/*
 * Contract for the top level of the information resource tree: Model fetches the tree without
 * parameters, and View receives its nodes as a plain List.
 */
package com.zenvevel.oaapp.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.InfoResourceTreeE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

/**
 * @des 信息资源一级树契约类
 */
interface InformationResourceContract {

    interface Model : IModel {

        fun queryInformationResourcesTree(): Observable<NetResponse<NetListExt<InfoResourceTreeE>>>
    }

    interface View : BaseView {

        fun updateInformationResourcesTree(list: List<InfoResourceTreeE>)
    }
}

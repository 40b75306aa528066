/*
 * Pairs a Model that queries BuildTypeE lists and submits an RBuildAdd with a View that receives
 * the types and a bare add-success signal. Each Model call returns an RxJava Observable, so no
 * work starts until something subscribes to it.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.mvp.BuildTypeE
import com.zenvevel.km.mvp.RBuildAdd
import com.zenvevel.km.mvp.RBuildType
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface BuildTypeContract {
    interface Model : IModel {
        fun queryProjectLibraryBimStructureList(r: RBuildType): Observable<NetResponse<NetListExt<BuildTypeE>>>

        fun uploadProjectLibraryProposedStructures(r: RBuildAdd): Observable<NetResponse<Any>>
    }

    interface View : BaseView {
        fun updateTypes(d: List<BuildTypeE>)

        fun addSuccess()
    }
}

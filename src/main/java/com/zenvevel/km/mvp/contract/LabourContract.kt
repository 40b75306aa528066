/*
 * Pairs a Model whose calls return RShell1 wrappers instead of NetResponse with a list-capable
 * View. The View receives RData1 labour data, one company detail, and name and id lists for two
 * categories.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.km.mvp.ELabour
import com.zenvevel.km.mvp.ELabourDetail
import com.zenvevel.km.mvp.GzOrBz
import com.zenvevel.km.mvp.RData1
import com.zenvevel.km.mvp.RShell1
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LabourContract {
    interface Model : IModel {
        fun selectLabour(map: Map<String, String>): Observable<RShell1<RData1<ELabour>>>

        fun getCompanyDetails(id: String): Observable<RShell1<ELabourDetail>>

        /**
         * Kotlin binds a selectType() call with no arguments to this parameterless overload, not
         * to the defaulted one below.
         */
        fun selectType(): Observable<RShell1<List<GzOrBz>>>

        /**
         * Implementations inherit the default of 0 and may not restate it in their override.
         */
        fun selectType(id: Int = 0): Observable<RShell1<List<GzOrBz>>>

    }

    interface View : BaseListView {
        fun updateData(d: RData1<ELabour>)

        fun updateDetail(detail: ELabourDetail)

        fun updateGz(names: List<String>, ids: List<Int>)

        fun updateBz(names: List<String>, ids: List<Int>)

    }
}

/*
 * Defines the home screen's three-way split. The Model issues three standing-book queries, each
 * returning a NetResponse-wrapped NetListExt. HomePresenter turns each result into a plain List
 * and hands it to the matching View callback.
 */
package com.zenvevel.material3.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material3.entity.BookDepartE
import com.zenvevel.material3.entity.BookTotalE
import com.zenvevel.material3.entity.BookTotalMoneyE
import com.zenvevel.material3.request.RBookDepart
import com.zenvevel.material3.request.RBookTotal
import com.zenvevel.material3.request.RBookTotalMoney
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface HomeContract {
    interface View : BaseView {
        /**
         * Called only on success, with the list already unwrapped from NetResponse and NetListExt.
         */
        fun updateGatherSuc(t: List<BookTotalE>)
        fun updateUseSuc(t: List<BookTotalMoneyE>)
        fun updateUseDepart(t: List<BookDepartE>)
    }

    interface Model : IModel {
        fun queryMaterialStandingBookTotal(r: RBookTotal): Observable<NetResponse<NetListExt<BookTotalE>>>
        fun queryMaterialMoneyStandingBookTotalMoney(r: RBookTotalMoney): Observable<NetResponse<NetListExt<BookTotalMoneyE>>>
        fun queryMaterialMoneyStandingBookDepart(r: RBookDepart): Observable<NetResponse<NetListExt<BookDepartE>>>
    }
}

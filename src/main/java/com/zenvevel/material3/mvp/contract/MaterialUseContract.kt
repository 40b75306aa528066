/*
 * Declares a money standing-book list query plus the department query the home screen also uses.
 * MaterialUseModel implements the Model side by forwarding both to Material3Api.
 */
package com.zenvevel.material3.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material3.entity.BookDepartE
import com.zenvevel.material3.entity.RBookTotalListMoneyE
import com.zenvevel.material3.request.RBookDepart
import com.zenvevel.material3.request.RBookTotalListMoney
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface MaterialUseContract {
    interface View : BaseListView {
        fun updateBookTotalMoneyListSuc(t: NetListExt<RBookTotalListMoneyE>)
        /**
         * Same callback shape as HomeContract.View.updateUseDepart, and fed by the same
         * RBookDepart request.
         */
        fun updateUseDepart(t: List<BookDepartE>)
    }

    interface Model : IModel {
        fun queryMaterialMoneyStandingBookList(r: RBookTotalListMoney): Observable<NetResponse<NetListExt<RBookTotalListMoneyE>>>
        fun queryMaterialMoneyStandingBookDepart(r: RBookDepart): Observable<NetResponse<NetListExt<BookDepartE>>>
    }
}

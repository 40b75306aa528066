/*
 * Pairs a list view with a single standing-book list query. Unlike the home contract, the view
 * receives the whole NetListExt wrapper rather than a bare List.
 */
package com.zenvevel.material3.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material3.entity.BookTotalListE
import com.zenvevel.material3.request.RBookTotalList
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface MaterialGatherContract {
    interface View : BaseListView {
        fun updateBookTotalListSuc(t: NetListExt<BookTotalListE>)
    }

    interface Model : IModel {
        fun queryMaterialStandingBookList(r: RBookTotalList): Observable<NetResponse<NetListExt<BookTotalListE>>>
    }
}

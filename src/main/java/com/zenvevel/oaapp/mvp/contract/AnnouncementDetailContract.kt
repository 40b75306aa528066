/*
 * Announcement detail contract: Model loads one announcement by id and its read records, and View
 * shows the detail and the read list.
 */
package com.zenvevel.oaapp.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.AnnouncementE
import com.zenvevel.oaapp.AnnouncementHaveReadE
import com.zenvevel.oaapp.RAnnouncementHaveRead
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

/**
 * @des 企业公布栏详情契约
 */
interface AnnouncementDetailContract {

    interface Model : IModel {

        fun queryOaOaPublic(id: Int): Observable<NetResponse<NetListExt<AnnouncementE>>>

        fun queryOaOaPublicRead(r: RAnnouncementHaveRead): Observable<NetResponse<NetListExt<AnnouncementHaveReadE>>>
    }

    interface View : BaseView {

        /**
         * Takes a single entity while queryOaOaPublic emits a NetListExt, so one element must be
         * picked from that list.
         */
        fun updateAnnouncementDetail(entity: AnnouncementE)

        fun updateAnnouncementHaveRead(listExt: NetListExt<AnnouncementHaveReadE>)
    }
}

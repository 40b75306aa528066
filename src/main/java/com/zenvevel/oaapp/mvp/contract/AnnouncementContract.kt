/*
 * Announcement board list contract: Model queries announcements with a request filter and fetches
 * the type list, each as an Observable of NetResponse, and View receives the list page and the
 * types.
 */
package com.zenvevel.oaapp.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oaapp.AnnouncementE
import com.zenvevel.oaapp.AnnouncementTypeE
import com.zenvevel.oaapp.RAnnouncement
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

/**
 * @des 企业公布栏契约
 */
interface AnnouncementContract {

    interface Model : IModel {
        
        fun queryOaOaPublicList(r: RAnnouncement): Observable<NetResponse<NetListExt<AnnouncementE>>>

        fun queryOaOaPublicType(): Observable<NetResponse<NetListExt<AnnouncementTypeE>>>
    }

    interface View : BaseListView {

        fun updateAnnouncement(listExt: NetListExt<AnnouncementE>)

        /**
         * Takes a plain List rather than the NetListExt the type query emits, so the list must be
         * unwrapped first.
         */
        fun updateAnnouncementType(list: List<AnnouncementTypeE>)
    }
}

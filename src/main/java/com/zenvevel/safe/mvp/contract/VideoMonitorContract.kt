package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.entity.MonitorE
import com.zenvevel.safe.entity.MonitorTokenE
import com.zenvevel.safe.entity.VideoOrgE
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RToken
import com.zenvevel.safe.request.RVideo
import com.zenvevel.safe.request.RVideoOrg
import com.zenvevel.safe.request.RVideoTop
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * Contract for a video monitoring list screen. The Model fetches a token, a video list, video
 * organisations, capture records and an ordering update, each as an Observable of NetResponse. The
 * View receives counts, the video NetListExt, the organisation list and a position after
 * reordering.
 */
interface VideoMonitorContract {
    //视频监控

    interface View : BaseListView {
        fun updateCount(t: Int)
        fun updateData(data: NetListExt<MonitorE>)
        fun updateOrg(data: List<VideoOrgE>)
        /**
         * Takes a list position, and updateYsyVideoOrder returns only Any, so the caller supplies
         * the position.
         */
        fun updateTop(position: Int)
    }

    interface Model : IModel {
        /**
         * No View method here takes MonitorTokenE, so the token result is used by the caller.
         */
        fun queryYsyToken(
            r: RToken
        ): Observable<NetResponse<NetListExt<MonitorTokenE>>>

        fun queryYsyVideo(
            r: RVideo
        ): Observable<NetResponse<NetListExt<MonitorE>>>

        fun queryYsyVideoOrgan(
            r: RVideoOrg
        ): Observable<NetResponse<NetListExt<VideoOrgE>>>

        fun updateYsyVideoOrder(
            r: RVideoTop
        ): Observable<NetResponse<Any>>

        /**
         * No View method in this contract takes CaptureE, so these results stay with the caller.
         */
        fun querySafeSnapshotList(r: RCapture):
                Observable<NetResponse<NetListExt<CaptureE>>>
    }

}

/*
 * Declares the MVP contract for the video monitor screen. The model side exposes four network
 * calls as RxJava Observables that emit a NetResponse. These calls fetch the organisation tree,
 * fetch the camera list, change the display order and fetch smart-capture records. The view side
 * receives the processed results back.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.entity.MonitorE
import com.zenvevel.safe.entity.VideoOrgE
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RVideo
import com.zenvevel.safe.request.RVideoOrg
import com.zenvevel.safe.request.RVideoTop
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

import java.util.ArrayList

interface VideoMonitorFragmentContract {

    /**
     * Extends BaseListView, adding callbacks for the pinned position, organisation names, the
     * monitor page and a count.
     */
    interface View : BaseListView {
        fun updateTop(position: Int)
        fun updateOrg(org: ArrayList<String>)
        fun updateData(data: NetListExt<MonitorE>)
        fun updateCount(count: Int)
    }

    /**
     * Each method maps one request object to one remote call; list results come wrapped in
     * NetListExt.
     */
    interface Model : IModel {
        fun queryYsyVideoOrgan(r: RVideoOrg): Observable<NetResponse<NetListExt<VideoOrgE>>>
        fun queryYsyVideo(r: RVideo): Observable<NetResponse<NetListExt<MonitorE>>>
        fun updateYsyVideoOrder(r: RVideoTop): Observable<NetResponse<Any>>
        fun querySafeSmartCapture(r: RCapture): Observable<NetResponse<NetListExt<CaptureE>>>
    }
}

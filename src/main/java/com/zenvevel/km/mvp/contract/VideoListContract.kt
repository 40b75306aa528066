/*
 * Pairs a Model with a VideoOrgE query from RVideoOrg and a MonitorE query from RVideo with a View
 * that receives each result list through its own callback. Each request has its own type, so
 * neither query is built from the other's input.
 */
package com.zenvevel.km.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.km.mvp.MonitorE
import com.zenvevel.km.mvp.RVideo
import com.zenvevel.km.mvp.RVideoOrg
import com.zenvevel.km.mvp.VideoOrgE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface VideoListContract {
    interface Model : IModel {
        fun queryYsyVideoOrgan(r: RVideoOrg): Observable<NetResponse<NetListExt<VideoOrgE>>>

        fun queryYsyVideo(r: RVideo): Observable<NetResponse<NetListExt<MonitorE>>>
    }

    interface View : BaseView {
        fun updateOrg(org: List<VideoOrgE>)

        fun updateData(data: List<MonitorE>)
    }
}

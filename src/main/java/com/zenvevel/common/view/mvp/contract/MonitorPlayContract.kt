package com.zenvevel.common.view.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.view.entity.YsyE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface MonitorPlayContract {
    interface View : BaseView {
    }

    interface Model : IModel {
        /**
         * Posts the form fields to the absolute url of the camera platform's pan/tilt interface.
         */
        fun control(url: String, params: Map<String, Any?>): Observable<YsyE>
    }
}

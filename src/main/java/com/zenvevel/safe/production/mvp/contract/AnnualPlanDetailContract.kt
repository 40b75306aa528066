/*
 * Defines the annual plan detail roles: the model queries with an RSafePlan request and the view
 * is handed one SafePlanE to show.
 */
package com.zenvevel.safe.production.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.production.RSafePlan
import com.zenvevel.safe.production.SafePlanE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AnnualPlanDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseView {
        fun updateDetail(detail: SafePlanE)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        /**
         * Returns a list-shaped response like the list query, so the single SafePlanE for
         * updateDetail must be taken out of that list.
         */
        fun querySafeAnnualPlan(r: RSafePlan): Observable<NetResponse<NetListExt<SafePlanE>>>
    }
}

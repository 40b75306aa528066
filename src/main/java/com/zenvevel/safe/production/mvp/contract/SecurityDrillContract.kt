/*
 * Defines the security drill list roles: the model emits a wrapped list response for a Ryl
 * request, and the view gets the inner NetListExt of YlE.
 */
package com.zenvevel.safe.production.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.production.Ryl
import com.zenvevel.safe.production.YlE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SecurityDrillContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseListView {
        fun updateData(data: NetListExt<YlE>)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        /**
         * Emits the NetResponse wrapper, and its NetListExt content is what updateData expects.
         */
        fun querySafeDrillList(r: Ryl): Observable<NetResponse<NetListExt<YlE>>>
    }
}

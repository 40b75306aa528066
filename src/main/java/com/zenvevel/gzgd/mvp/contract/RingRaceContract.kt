/*
 * Declares an MVP contract for the ring race screen whose View only has the BaseListView members
 * and whose Model adds nothing to IModel.
 */
package com.zenvevel.gzgd.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.jess.arms.mvp.IModel

interface RingRaceContract {
    interface View : BaseListView
    interface Model : IModel
}

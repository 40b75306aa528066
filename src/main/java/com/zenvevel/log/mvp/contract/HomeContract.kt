package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseView

// 施工日志首页: the page only hosts the daily-progress and monthly-plan tabs.
interface HomeContract {
    interface View : BaseView
}

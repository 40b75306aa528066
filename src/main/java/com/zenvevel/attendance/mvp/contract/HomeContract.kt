package com.zenvevel.attendance.mvp.contract

import com.zenvevel.common.base.BaseView

// 考勤首页: the page only hosts the punch and attendance tabs.
interface HomeContract {
    interface View : BaseView
}

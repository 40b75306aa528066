/*
 * Groups constant string tags for the OA forms; as const vals they are copied into each caller, so
 * callers must be recompiled after a value changes.
 */
package com.zenvevel.oa.config

object EventBusTag {

    const val INVOICE = "invoice"
    const val CONTRACT = "contract"
    const val USE_MONEY = "use_money"
    const val PURCHASE = "purchase"
    const val SEAL = "seal"
    const val LEAVE = "leave"
    const val TRIPWAY = "TripWay"//出差
    const val WORKTIME = "WorkTime"//加班
    const val TRANSFER = "transfer"
    const val ZD_COMMENT = "zd_comment"

    const val WEEK_PLAN_LIST = "week_plan_list"
}

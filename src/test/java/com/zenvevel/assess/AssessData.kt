package com.zenvevel.assess

import android.app.Application
import com.jess.arms.utils.DataHelper
import com.zenvevel.testsupport.AppTest
import com.zenvevel.testsupport.listAnswer

/** Answers of the assessment module's calls, shared by its tests. */
/** A company-level account allowed [actions] in both assessment modules, whose first project is 一号线项目 (11). */
fun AppTest.assessAccount(app: Application, vararg actions: String) {
    DataHelper.setIntergerSF(app, "accountId", 7)
    DataHelper.setIntergerSF(app, "accountLevel", 1)
    val granted = (listOf("query") + actions).joinToString(",") { "\"$it\"" }
    answer("QueryPrivateAction", """{"state":0,"message":"","data":{"result":[
        {"module_parent_eng":"ProjectAssessment","action_list":[$granted]},
        {"module_parent_eng":"AssessmentCostAnalysis","action_list":[$granted]}],"total_count":2,"total_pages":1}}""")
    answer("QueryOrganTree", listAnswer("""{"node":{"organ":"一号线项目","organ_id":11,"organ_type":30}}"""))
}

/** One cost row: money type (1 in, 2 out), big type (-1/-2 the totals), small type, and its week/month/year/total amounts. */
fun costRow(id: Int, money: Int, big: Int, bigName: String, small: Int, smallName: String, vararg amounts: String, changes: Int = 0) =
    """{"cost_analysis_id":$id,"cost_analysis_money_type":$money,"cost_analysis_b_type":$big,"cost_analysis_b_type_name":"$bigName",
        "cost_analysis_s_type":$small,"cost_analysis_s_type_name":"$smallName","cost_analysis_change_count":$changes,
        "cost_analysis_week_money_str":"${amounts[0]}","month_money_str":"${amounts[1]}","year_money_str":"${amounts[2]}",
        "total_money_str":"${amounts[3]}","cost_analysis_change_money_str":"${amounts.getOrElse(4) { "0.00" }}"}"""

/** The cost analysis of one week: its rows and the profits of the week, month, year and in total. */
fun analysis(vararg rows: String) = listAnswer("""{"cost_list":[${rows.joinToString(",")}],"chapter_value_info_now_value_str":"5000.00",
    "profit_week_money_str":"120.00","profit_month_money_str":"480.00","profit_year_money_str":"5200.00","profit_total_money_str":"9100.00"}""")

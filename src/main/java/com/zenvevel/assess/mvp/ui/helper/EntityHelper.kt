/*
 * Turns numeric cost-type codes into localized names and into CostListChild rows whose amounts all
 * start at "0.00". A first type of 1 has second types 1 to 3 and no sub-items. A first type of 2
 * has second types 4 to 10, each with a fixed count of third types. Callers pass one combined
 * code, eachType: the first type's digit followed by the second type's digits, so 11 means (1, 1),
 * 24 means (2, 4) and 210 means (2, 10), as getEachCostList shows when it expands a code into
 * rows. initCostListChild builds every row, and showSecondName and setEditNewName only read string
 * resources.
 */
package com.zenvevel.assess.mvp.ui.helper

import android.content.Context
import com.zenvevel.assess.R
import com.zenvevel.assess.entity.CostListChild
import java.math.BigDecimal

/**
 * Holds no state: every function sits in the companion object and depends only on its arguments
 * and on the Context it uses to read string resources.
 */
class EntityHelper {

    companion object {

        /**
         * Builds one row from the three type codes. The category name comes from firstType and
         * secondType, and the sub-item name comes from secondType and thirdType. Pairs that match
         * no block are still accepted: (1, 4, 0) gives an empty name and an empty child, and (2,
         * 4, 7) gives the out1 name with an empty child. organIdUnion and organ go into the row
         * unchanged.
         */
        fun initCostListChild(
            context: Context,
            organIdUnion: Int,
            organ: String,
            firstType: Int,
            secondType: Int,
            thirdType: Int
        ): CostListChild {
            // Stays empty unless firstType is 1 with secondType 1 to 3, or firstType is 2 with
            // secondType 4 to 10.
            var name = ""
            // The three in-type checks exclude each other, so at most one of them assigns name,
            // and none of them ever sets child.
            if (firstType == 1 && secondType == 1) {
                name = context.getString(R.string.assess_cost_in1)
            }
            if (firstType == 1 && secondType == 2) {
                name = context.getString(R.string.assess_cost_in2)
            }
            if (firstType == 1 && secondType == 3) {
                name = context.getString(R.string.assess_cost_in3)
            }
            // Only a firstType of 2 can set this, so for in types it stays empty; for example (1,
            // 2, 0) gives the in2 name and an empty child.
            var child = ""
            // The blocks that share a secondType all assign the same name, so name ends the same
            // whichever of them runs; only the block whose thirdType matches also sets child.
            // Example: (2, 6, 5) passes all six secondType 6 checks, name becomes the out3 string,
            // and only the fifth block sets child to the cailiao_wjcl string.
            if (firstType == 2 && secondType == 4) {
                name = context.getString(R.string.assess_cost_out1)
                if (thirdType == 1) {
                    child = context.getString(R.string.assess_cost_out_rengong_bg)
                }
            }
            if (firstType == 2 && secondType == 4) {
                name = context.getString(R.string.assess_cost_out1)
                if (thirdType == 2) {
                    child = context.getString(R.string.assess_cost_out_rengong_by)
                }
            }
            if (firstType == 2 && secondType == 4) {
                name = context.getString(R.string.assess_cost_out1)
                if (thirdType == 3) {
                    child = context.getString(R.string.assess_cost_out_rengong_lsg)
                }
            }
            if (firstType == 2 && secondType == 4) {
                name = context.getString(R.string.assess_cost_out1)
                if (thirdType == 4) {
                    child = context.getString(R.string.assess_cost_out_rengong_qt)
                }
            }
            // Second type 5 covers third types 1 to 4, the same range that getEachCostList and
            // matchSomeOut use for eachType 25.
            if (firstType == 2 && secondType == 5) {
                name = context.getString(R.string.assess_cost_out2)
                if (thirdType == 1) {
                    child = context.getString(R.string.assess_cost_out_jixie_jxzhejiu)
                }
            }
            if (firstType == 2 && secondType == 5) {
                name = context.getString(R.string.assess_cost_out2)
                if (thirdType == 2) {
                    child = context.getString(R.string.assess_cost_out_jixie_jxzujin)
                }
            }
            if (firstType == 2 && secondType == 5) {
                name = context.getString(R.string.assess_cost_out2)
                if (thirdType == 3) {
                    child = context.getString(R.string.assess_cost_out_jixie_wx)
                }
            }
            if (firstType == 2 && secondType == 5) {
                name = context.getString(R.string.assess_cost_out2)
                if (thirdType == 4) {
                    child = context.getString(R.string.assess_cost_out_jixie_qt)
                }
            }
            // Second type 6 covers third types 1 to 6, matching the six rows built for eachType
            // 26.
            if (firstType == 2 && secondType == 6) {
                name = context.getString(R.string.assess_cost_out3)
                if (thirdType == 1) {
                    child = context.getString(R.string.assess_cost_out_cailiao_zc)
                }
            }
            if (firstType == 2 && secondType == 6) {
                name = context.getString(R.string.assess_cost_out3)
                if (thirdType == 2) {
                    child = context.getString(R.string.assess_cost_out_cailiao_hgp)
                }
            }
            if (firstType == 2 && secondType == 6) {
                name = context.getString(R.string.assess_cost_out3)
                if (thirdType == 3) {
                    child = context.getString(R.string.assess_cost_out_cailiao_rl)
                }
            }
            if (firstType == 2 && secondType == 6) {
                name = context.getString(R.string.assess_cost_out3)
                if (thirdType == 4) {
                    child = context.getString(R.string.assess_cost_out_cailiao_fscl)
                }
            }
            if (firstType == 2 && secondType == 6) {
                name = context.getString(R.string.assess_cost_out3)
                if (thirdType == 5) {
                    child = context.getString(R.string.assess_cost_out_cailiao_wjcl)
                }
            }
            if (firstType == 2 && secondType == 6) {
                name = context.getString(R.string.assess_cost_out3)
                if (thirdType == 6) {
                    child = context.getString(R.string.assess_cost_out_cailiao_qt)
                }
            }
            // Second type 7 covers third types 1 to 5, matching eachType 27.
            if (firstType == 2 && secondType == 7) {
                name = context.getString(R.string.assess_cost_out4)
                if (thirdType == 1) {
                    child = context.getString(R.string.assess_cost_out_qita_sdf)
                }
            }
            if (firstType == 2 && secondType == 7) {
                name = context.getString(R.string.assess_cost_out4)
                if (thirdType == 2) {
                    child = context.getString(R.string.assess_cost_out_qita_lssstxf)
                }
            }
            if (firstType == 2 && secondType == 7) {
                name = context.getString(R.string.assess_cost_out4)
                if (thirdType == 3) {
                    child = context.getString(R.string.assess_cost_out_qita_jysyf)
                }
            }
            if (firstType == 2 && secondType == 7) {
                name = context.getString(R.string.assess_cost_out4)
                if (thirdType == 4) {
                    child = context.getString(R.string.assess_cost_out_qita_yf)
                }
            }
            if (firstType == 2 && secondType == 7) {
                name = context.getString(R.string.assess_cost_out4)
                if (thirdType == 5) {
                    child = context.getString(R.string.assess_cost_out_qita_qt)
                }
            }
            // Second type 8 covers third types 1 to 5, matching eachType 28.
            if (firstType == 2 && secondType == 8) {
                name = context.getString(R.string.assess_cost_out5)
                if (thirdType == 1) {
                    child = context.getString(R.string.assess_cost_out_jianjie_zdf)
                }
            }
            if (firstType == 2 && secondType == 8) {
                name = context.getString(R.string.assess_cost_out5)
                if (thirdType == 2) {
                    child = context.getString(R.string.assess_cost_out_jianjie_glfhzf)
                }
            }
            if (firstType == 2 && secondType == 8) {
                name = context.getString(R.string.assess_cost_out5)
                if (thirdType == 3) {
                    child = context.getString(R.string.assess_cost_out_jianjie_glfgs)
                }
            }
            if (firstType == 2 && secondType == 8) {
                name = context.getString(R.string.assess_cost_out5)
                if (thirdType == 4) {
                    child = context.getString(R.string.assess_cost_out_jianjie_sj)
                }
            }
            if (firstType == 2 && secondType == 8) {
                name = context.getString(R.string.assess_cost_out5)
                if (thirdType == 5) {
                    child = context.getString(R.string.assess_cost_out_jianjie_qtjjfy)
                }
            }
            // Second type 9 covers third types 1 to 3, matching eachType 29.
            if (firstType == 2 && secondType == 9) {
                name = context.getString(R.string.assess_cost_out6)
                if (thirdType == 1) {
                    child = context.getString(R.string.assess_cost_out_chengben_czgdzcfy)
                }
            }
            if (firstType == 2 && secondType == 9) {
                name = context.getString(R.string.assess_cost_out6)
                if (thirdType == 2) {
                    child = context.getString(R.string.assess_cost_out_chengben_csbjlfy)
                }
            }
            if (firstType == 2 && secondType == 9) {
                name = context.getString(R.string.assess_cost_out6)
                if (thirdType == 3) {
                    child = context.getString(R.string.assess_cost_out_chengben_qt)
                }
            }
            // Second type 10 covers third types 1 and 2; its combined code is the three-digit 210.
            if (firstType == 2 && secondType == 10) {
                name = context.getString(R.string.assess_cost_out7)
                if (thirdType == 1) {
                    child = context.getString(R.string.assess_cost_out_zhichu_gszc)
                }
            }
            if (firstType == 2 && secondType == 10) {
                name = context.getString(R.string.assess_cost_out7)
                if (thirdType == 2) {
                    child = context.getString(R.string.assess_cost_out_zhichu_qt)
                }
            }
            // The type codes are stored exactly as passed, even when no name matched, so the row
            // can still be told apart from its siblings.
            // Every amount starts at zero, so a row added only to fill a gap carries no money into
            // totals; its amount texts read "0.00" with two decimals.
            return CostListChild(
                cost_analysis_money_type = firstType,
                cost_analysis_b_type = secondType,
                cost_analysis_b_type_name = name,
                cost_analysis_s_type_name = child,
                cost_analysis_s_type = thirdType,
                cost_analysis_organ_id_union = organIdUnion,
                organ = organ,
                cost_analysis_week_money_str = "0.00",
                total_money_str = "0.00",
                year_money_str = "0.00",
                month_money_str = "0.00",
                cost_analysis_change_money_str = "0.00"
            )
        }

        /**
         * Returns the category name that initCostListChild stores in cost_analysis_b_type_name,
         * but starts from the combined code. Example: 27 stands for first type 2 and second type 7
         * and gives the out4 string, just as initCostListChild(..., 2, 7, x) does. Codes outside
         * 11 to 13, 24 to 29 and 210, such as 14 or 30, give an empty string.
         */
        fun showSecondName(context: Context, eachType: Int): String {
            return when (eachType) {
                in 11..13 ->                 // in
                    context.getString(if (eachType == 11) {
                        R.string.assess_cost_in1
                    } else if (eachType == 12) {
                        R.string.assess_cost_in2
                    } else {
                        // Reached only for 13, because 11 and 12 are handled above within the
                        // range 11 to 13.
                        R.string.assess_cost_in3
                    })
                in 24..29 ->                 // out
                    context.getString(if (eachType == 24) {
                        R.string.assess_cost_out1
                    } else if (eachType == 25) {
                        R.string.assess_cost_out2
                    } else if (eachType == 26) {
                        R.string.assess_cost_out3
                    } else if (eachType == 27) {
                        R.string.assess_cost_out4
                    } else if (eachType == 28) {
                        R.string.assess_cost_out5
                    } else {
                        // Reached only for 29, because the codes 24 to 28 are handled above.
                        R.string.assess_cost_out6
                    })
                // 210 lies outside both ranges, so it needs its own branch.
                210 ->                 // 支出
                    context.getString(R.string.assess_cost_out7)
                else -> ""
            }
        }

        /**
         * 修改item 时的名称判断
         */
        fun setEditNewName(context: Context, eachType: Int, thirdType: Int = 0): String {
            // For the in codes 11 to 13 it returns the category name and ignores thirdType, as
            // showSecondName does. For the out codes 24 to 29 and 210 it returns a sub-item name
            // chosen by thirdType. These names come from the resources ending in _1, not the ones
            // initCostListChild stores in cost_analysis_s_type_name. Example: (26, 5) gives the
            // cailiao_wjcl_1 string. An out code returns an empty string with the default
            // thirdType of 0 or with a third type beyond its range. Any unknown eachType returns
            // an empty string too.
            return when (eachType) {
                in 11..13 ->                 // in
                    context.getString(if (eachType == 11) {
                        R.string.assess_cost_in1
                    } else if (eachType == 12) {
                        R.string.assess_cost_in2
                    } else {
                        R.string.assess_cost_in3
                    })
                in 24..29 ->                 // out
                    when (eachType) {
                        // The third-type ranges match initCostListChild: 1 to 4 for 24 and 25, 1
                        // to 6 for 26, 1 to 5 for 27 and 28, and 1 to 3 for 29.
                        24 -> {
                            // 人工
                            when (thirdType) {
                                1 -> {
                                    context.getString(R.string.assess_cost_out_rengong_bg_1)

                                }
                                2 -> {
                                    context.getString(R.string.assess_cost_out_rengong_by_1)
                                }
                                3 -> {
                                    context.getString(R.string.assess_cost_out_rengong_lsg_1)
                                }
                                4 -> {
                                    context.getString(R.string.assess_cost_out_rengong_qt_1)
                                }
                                else -> ""
                            }

                        }
                        25 -> {
                            // 机械
                            when (thirdType) {
                                1 -> {
                                    context.getString(R.string.assess_cost_out_jixie_jxzhejiu_1)
                                }
                                2 -> {
                                    context.getString(R.string.assess_cost_out_jixie_jxzujin_1)
                                }
                                3 -> {
                                    context.getString(R.string.assess_cost_out_jixie_wx_1)
                                }
                                4 -> {
                                    context.getString(R.string.assess_cost_out_jixie_qt_1)
                                }
                                else -> ""
                            }

                        }
                        26 -> {
                            // 材料
                            when (thirdType) {
                                1 -> {
                                    context.getString(R.string.assess_cost_out_cailiao_zc_1)

                                }
                                2 -> {
                                    context.getString(R.string.assess_cost_out_cailiao_hgp_1)
                                }
                                3 -> {
                                    context.getString(R.string.assess_cost_out_cailiao_rl_1)
                                }
                                4 -> {
                                    context.getString(R.string.assess_cost_out_cailiao_fscl_1)

                                }
                                5 -> {
                                    context.getString(R.string.assess_cost_out_cailiao_wjcl_1)

                                }
                                6 -> {
                                    context.getString(R.string.assess_cost_out_cailiao_qt_1)

                                }
                                else -> ""
                            }

                        }
                        27 -> {
                            // 其他
                            when (thirdType) {
                                1 -> {
                                    context.getString(R.string.assess_cost_out_qita_sdf_1)
                                }
                                2 -> {
                                    context.getString(R.string.assess_cost_out_qita_lssstxf_1)
                                }
                                3 -> {
                                    context.getString(R.string.assess_cost_out_qita_jysyf_1)
                                }
                                4 -> {
                                    context.getString(R.string.assess_cost_out_qita_yf_1)
                                }
                                5 -> {
                                    context.getString(R.string.assess_cost_out_qita_qt_1)

                                }
                                else -> ""
                            }

                        }
                        28 -> {
                            // 间接
                            when (thirdType) {
                                1 -> {
                                    context.getString(R.string.assess_cost_out_jianjie_zdf_1)
                                }
                                2 -> {
                                    context.getString(R.string.assess_cost_out_jianjie_glfhzf_1)
                                }
                                3 -> {
                                    context.getString(R.string.assess_cost_out_jianjie_glfgs_1)
                                }
                                4 -> {
                                    context.getString(R.string.assess_cost_out_jianjie_sj_1)
                                }
                                5 -> {
                                    context.getString(R.string.assess_cost_out_jianjie_qtjjfy_1)
                                }
                                else -> ""
                            }

                        }
                        29 -> {
                            // 成本费用
                            when (thirdType) {
                                1 -> {
                                    context.getString(R.string.assess_cost_out_chengben_czgdzcfy_1)
                                }
                                2 -> {
                                    context.getString(R.string.assess_cost_out_chengben_csbjlfy_1)
                                }
                                3 -> {
                                    context.getString(R.string.assess_cost_out_chengben_qt_1)
                                }
                                else -> ""
                            }

                        }
                        else -> ""
                    }
                // 210 lies outside the range 24 to 29 and has only third types 1 and 2; any other
                // thirdType gives an empty string.
                210 -> {
                    // 支出
                    when (thirdType) {
                        1 -> {
                            context.getString(R.string.assess_cost_out_zhichu_gszc_1)

                        }
                        2 -> {
                            // 其他
                            context.getString(R.string.assess_cost_out_zhichu_qt_1)
                        }
                        else -> ""
                    }

                }
                else -> ""
            }
        }

        /**
         * Expands a combined code into the full default set of rows for that category, one row for
         * each third type in ascending order. Each row comes from initCostListChild, so every
         * amount is zero. The in codes 11 to 13 give a single row with thirdType 0, so its
         * sub-item name is empty. The out codes give 4 rows for 24 and 25, 6 for 26, 5 for 27 and
         * 28, 3 for 29 and 2 for 210. Any other code returns an empty list.
         */
        fun getEachCostList(
            context: Context,
            eachType: Int,
            organIdUnion: Int,
            organ: String
        ): List<CostListChild> {
            val list = ArrayList<CostListChild>()
            // This chain fixes how a combined code splits: the first digit becomes firstType and
            // the remaining digits become secondType, so 210 becomes (2, 10) and not (21, 0).
            if (eachType == 11) {
                // in
                list.add(initCostListChild(context, organIdUnion, organ, 1, 1, 0))
            } else if (eachType == 12) {
                // in
                list.add(initCostListChild(context, organIdUnion, organ, 1, 2, 0))
            } else if (eachType == 13) {
                // in
                list.add(initCostListChild(context, organIdUnion, organ, 1, 3, 0))
            } else if (eachType == 24) {
                // out
                list.add(initCostListChild(context, organIdUnion, organ, 2, 4, 1))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 4, 2))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 4, 3))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 4, 4))
            } else if (eachType == 25) {
                // out
                list.add(initCostListChild(context, organIdUnion, organ, 2, 5, 1))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 5, 2))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 5, 3))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 5, 4))
            } else if (eachType == 26) {
                // out
                list.add(initCostListChild(context, organIdUnion, organ, 2, 6, 1))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 6, 2))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 6, 3))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 6, 4))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 6, 5))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 6, 6))
            } else if (eachType == 27) {
                // out
                list.add(initCostListChild(context, organIdUnion, organ, 2, 7, 1))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 7, 2))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 7, 3))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 7, 4))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 7, 5))
            } else if (eachType == 28) {
                // out
                list.add(initCostListChild(context, organIdUnion, organ, 2, 8, 1))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 8, 2))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 8, 3))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 8, 4))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 8, 5))
            } else if (eachType == 29) {
                // out
                list.add(initCostListChild(context, organIdUnion, organ, 2, 9, 1))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 9, 2))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 9, 3))
            } else if (eachType == 210) {
                list.add(initCostListChild(context, organIdUnion, organ, 2, 10, 1))
                list.add(initCostListChild(context, organIdUnion, organ, 2, 10, 2))
            }
            // A new ArrayList is built on every call, and callers receive it typed as a read-only
            // List.
            return list
        }

        /**
         * 进入编辑页面时 按小项类型补齐缺少的 Item
         * */
        fun matchSomeOut(
            context: Context,
            listOutChild: List<CostListChild>,
            eachType: Int,
            organIdUnion: Int,
            organ: String
        ): List<CostListChild> {
            // 支出共分7 小项: 人工费 机械费 材料费 其他费用 间接费 成本费用 支出
            // 针对第x小项 已有的保留 没有的补齐
            val listType = ArrayList<Int>()
            // Gets an entry for each third type in order. A missing third type gets a freshly
            // built zero row. A third type that already exists gets every existing row that has
            // it. Existing rows whose cost_analysis_s_type lies outside the category's range are
            // never copied, so they drop out of the result.
            val listReally = ArrayList<CostListChild>()
            // 收集已有的小项类型
            for (i in listOutChild) {
                // Only cost_analysis_s_type is collected and compared. The first and second type
                // codes of the existing rows are never checked, so an existing row is kept
                // whenever its third type fits the range of the category that eachType names.
                listType.add(i.cost_analysis_s_type)
            }
            // Each branch walks the same third-type range that getEachCostList uses for that code,
            // so an empty listOutChild yields the same rows getEachCostList would. Example for 29
            // with existing third types [3, 1]: third type 1 copies its existing row, 2 gets a new
            // zero row (2, 9, 2), and 3 copies the other existing row, giving the order 1, 2, 3.
            // Codes 11 to 13 have no branch, so they give an empty result even when listOutChild
            // has rows, and so do unknown codes.
            if (eachType == 24) {
                // 人工
                for (i in 1..4) {

                    // 如果不存在这个类型 则添加
                    if (!listType.contains(i)) {
                        // 不存在
                        listReally.add(initCostListChild(context, organIdUnion, organ, 2, 4, i))
                    } else {
                        // 如果相等 则装入已有的值

                        for (j in listOutChild) {
                            // Scans the whole input instead of stopping at the first match, so two
                            // existing rows with the same third type are both kept in their input
                            // order. For 24 with third types [2, 2], the result is new 1, both 2s,
                            // new 3 and new 4.
                            if (j.cost_analysis_s_type == i) {
                                listReally.add(j)
                            }
                        }
                    }
                }
            } else if (eachType == 25) {
                // 机械
                for (i in 1..4) {

                    // 如果不存在这个类型 则添加
                    if (!listType.contains(i)) {
                        // 不存在
                        listReally.add(initCostListChild(context, organIdUnion, organ, 2, 5, i))
                    } else {
                        // 如果相等 则装入已有的值

                        for (j in listOutChild) {
                            if (j.cost_analysis_s_type == i) {
                                listReally.add(j)
                            }
                        }
                    }
                }
            } else if (eachType == 26) {
                // 材料
                for (i in 1..6) {

                    // 如果不存在这个类型 则添加
                    if (!listType.contains(i)) {
                        // 不存在
                        listReally.add(initCostListChild(context, organIdUnion, organ, 2, 6, i))
                    } else {
                        // 如果相等 则装入已有的值

                        for (j in listOutChild) {
                            // The same fill rule applies with second type 6 and third types 1 to
                            // 6, so at least six rows come back.
                            if (j.cost_analysis_s_type == i) {
                                listReally.add(j)
                            }
                        }
                    }
                }
            } else if (eachType == 27) {
                // 其他
                for (i in 1..5) {

                    // 如果不存在这个类型 则添加
                    if (!listType.contains(i)) {
                        // 不存在
                        listReally.add(initCostListChild(context, organIdUnion, organ, 2, 7, i))
                    } else {
                        // 如果相等 则装入已有的值

                        for (j in listOutChild) {
                            if (j.cost_analysis_s_type == i) {
                                listReally.add(j)
                            }
                        }
                    }
                }
            } else if (eachType == 28) {
                // 间接
                for (i in 1..5) {

                    // 如果不存在这个类型 则添加
                    if (!listType.contains(i)) {
                        // 不存在
                        listReally.add(initCostListChild(context, organIdUnion, organ, 2, 8, i))
                    } else {
                        // 如果相等 则装入已有的值

                        for (j in listOutChild) {
                            if (j.cost_analysis_s_type == i) {
                                listReally.add(j)
                            }
                        }
                    }
                }
            } else if (eachType == 29) {
                // 成本费用
                for (i in 1..3) {

                    // 如果不存在这个类型 则添加
                    if (!listType.contains(i)) {
                        // 不存在
                        listReally.add(initCostListChild(context, organIdUnion, organ, 2, 9, i))
                    } else {
                        // 如果相等 则装入已有的值

                        for (j in listOutChild) {
                            // The same rule applies with third types 1 to 3; any gap is filled
                            // with a row built as (2, 9, i).
                            if (j.cost_analysis_s_type == i) {
                                listReally.add(j)
                            }
                        }
                    }
                }
            } else if (eachType == 210) {
                // 支出
                for (i in 1..2) {

                    // 如果不存在这个类型 则添加
                    if (!listType.contains(i)) {
                        // 不存在
                        listReally.add(initCostListChild(context, organIdUnion, organ, 2, 10, i))
                    } else {
                        // 如果相等 则装入已有的值

                        for (j in listOutChild) {
                            // Rows copied here keep their own names and amounts, while rows added
                            // above get the out7 name, a zhichu sub-item name and zero amounts
                            // from initCostListChild.
                            if (j.cost_analysis_s_type == i) {
                                listReally.add(j)
                            }
                        }
                    }
                }
            }
            // The list holds the existing row objects themselves, so changes made through it reach
            // the same objects that listOutChild holds.
            return listReally
        }
    }
}

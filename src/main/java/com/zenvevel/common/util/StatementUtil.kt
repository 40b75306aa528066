package com.zenvevel.common.util

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvevel.common.R

/**
 * Texts for the codes of the quality and safety inspections.
 */
object StatementUtil {

    /**
     * Hazard levels by trouble_type: 1 general, 2 major, 3 extraordinary.
     */
    private val DANGER_LEVELS = listOf("一般隐患", "重大隐患", "特大隐患")

    /**
     * Accident categories of the safety report, in the order of its accident_list (category 1
     * first), following the national classification of work accidents.
     */
    private val PROBLEMS = listOf(
        "物体打击", "车辆伤害", "机械伤害", "起重伤害", "触电", "淹溺", "灼烫", "火灾", "高处坠落", "坍塌",
        "冒顶片帮", "透水", "放炮", "火药爆炸", "瓦斯爆炸", "锅炉爆炸", "容器爆炸", "其它爆炸", "中毒和窒息", "其它伤害"
    )

    /**
     * The level text for trouble_type 1..3; "无" for any other value.
     */
    fun getDangerInspectionStr(type: Int): String = DANGER_LEVELS.getOrNull(type - 1) ?: "无"

    /**
     * The level text for list rows, where a missing level shows as a dash.
     */
    fun getDangerInspectionStrPoint(type: Int): String = DANGER_LEVELS.getOrNull(type - 1) ?: "--"

    /**
     * trouble_type for a picked level text. The text only has to name the level ("一般", "重大",
     * "特大"), so "一般隐患" and "一般" both give 1; anything else gives 0.
     */
    fun getDangerIdInspection(text: String): Int = when {
        text.contains("一般") -> 1
        text.contains("重大") -> 2
        text.contains("特大") -> 3
        else -> 0
    }

    /**
     * Category text for the 1-based accident category; "其它" past the end of the list.
     */
    fun getProblemStr(index: Int): String = PROBLEMS.getOrNull(index - 1) ?: "其它"

    /**
     * Status text of an inspection, from the common_inspection_state labels and the ids in
     * common_inspection_state_id, and colours the view by how far the case is: red while it waits
     * for rectification or failed its recheck, yellow while it waits for a recheck or was warned,
     * green once it passed. An unknown status gives an empty text.
     */
    fun getStateInspection(context: Context, status: Int, textView: TextView?): String {
        val labels = context.resources.getStringArray(R.array.common_inspection_state)
        val ids = context.resources.getIntArray(R.array.common_inspection_state_id)
        val index = ids.indexOf(status)
        val colorRes = when (status) {
            3, 7 -> R.color.color_tv_mark_red
            2, 5 -> R.color.color_tv_mark_yellow
            1, 6 -> R.color.common_util_state_pass
            else -> R.color.color_tv_title
        }
        textView?.setTextColor(ContextCompat.getColor(context, colorRes))
        return if (index > 0) labels[index] else ""
    }

    /**
     * Status id for a picked label of common_inspection_state; "全部" and unknown labels give 0,
     * which asks for every status.
     */
    fun getStateIdInspection(context: Context, text: String): Int {
        val labels = context.resources.getStringArray(R.array.common_inspection_state)
        val ids = context.resources.getIntArray(R.array.common_inspection_state_id)
        val index = labels.indexOf(text.trim())
        return if (index >= 0 && index < ids.size) ids[index] else 0
    }
}

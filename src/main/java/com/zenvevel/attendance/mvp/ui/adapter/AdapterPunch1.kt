/*
 * Binds one attendance day per list row, showing a status block for each clock-in and clock-out of
 * that day's shifts. The adapter holds a PunchSetE given through setPunchSetE and reads it on
 * every bind. convert first hides every status view, since rows are recycled, and then calls
 * showDk, which reads the basic_type of that PunchSetE. Type 2 reads one shift from class_list and
 * one attendance_info record; any other type reads two of each. For today's row it compares the
 * current time with shift times to decide whether each block's punch button shows; for other days
 * that button stays hidden.
 */
package com.zenvevel.attendance.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.attendance.R
import com.zenvevel.attendance.entity.PunchE
import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getDateWeek

/**
 * A BaseAdapter over PunchE items that inflates R.layout.attend_item_punch for each row; every
 * status block in that layout is driven from convert and showDk.
 */
class AdapterPunch1 : BaseAdapter<PunchE>(R.layout.attend_item_punch) {

    /**
     * Stays null until setPunchSetE is called; while null, convert shows only the day and week
     * text and leaves every status block gone.
     */
    private var punchSetE: PunchSetE? = null

    /**
     * Only stores the reference and does not notify the adapter, so rows that are already bound
     * keep their old state until they are bound again.
     */
    fun setPunchSetE(punchSet: PunchSetE) {
        punchSetE = punchSet
    }

    /**
     * Runs for each row that is bound, including recycled ViewHolders, so it must set every view
     * it may have changed for an earlier item.
     */
    override fun convert(helper: BaseViewHolder, item: PunchE) {
        // BaseViewHolder.setGone(id, false) sets the view to GONE, and true sets it to VISIBLE.
        // Each of the twelve layout blocks and the four icon_*_yc views is reset to gone here
        // before showDk shows the right ones; without this, a block shown for a recycled row would
        // stay visible on the new row. The ids passed to addOnClickListener are reported to the
        // adapter's child-click listener, and the qj layouts also carry the leave id that showDk
        // places in their tags.
        helper.setText(R.id.tvDay, item.day.toString().defaultValue(""))
                .setText(R.id.tvWeek, item.day_time.getDateWeek().defaultValue(""))
                .addOnClickListener(*intArrayOf(R.id.btn_wdk_sw_sb, R.id.btn_wdk_sw_xb, R.id.btn_wdk_xw_sb, R.id.btn_wdk_xw_xb,
                        R.id.layout_dk_xw_xb, R.id.layout_dk_xw_sb, R.id.layout_dk_sw_sb, R.id.layout_dk_sw_xb,
                        R.id.layout_sw_qj_sb, R.id.layout_sw_qj_xb, R.id.layout_xw_qj_sb, R.id.layout_xw_qj_xb))
                .setGone(R.id.layout_sw_qj_sb, false)
                .setGone(R.id.layout_wdk_sw_sb, false)
                .setGone(R.id.layout_dk_sw_sb, false)
                .setGone(R.id.layout_sw_qj_xb, false)
                .setGone(R.id.layout_wdk_sw_xb, false)
                .setGone(R.id.layout_dk_sw_xb, false)
                .setGone(R.id.layout_xw_qj_sb, false)
                .setGone(R.id.layout_wdk_xw_sb, false)
                .setGone(R.id.layout_dk_xw_sb, false)
                .setGone(R.id.layout_xw_qj_xb, false)
                .setGone(R.id.layout_wdk_xw_xb, false)
                .setGone(R.id.layout_dk_xw_xb, false)
                .setGone(R.id.icon_dk_sw_sb_yc, false)
                .setGone(R.id.icon_dk_sw_xb_yc, false)
                .setGone(R.id.icon_dk_xw_sb_yc, false)
                .setGone(R.id.icon_dk_xw_xb_yc, false)

        // Compares getToday() in its default format with the item's day_time string, so the two
        // must share a format or no row ever counts as today.
        val isToday = TimeUtil.getToday() == item.day_time

        // The schedule is needed to know how many shifts a day has and what their times are, so
        // without it no status block is shown.
        punchSetE?.let {
            showDk(helper, it, item, isToday)
        }
    }

    /**
     * Picks the one-shift or two-shift layout from basic_type, then sets each block from that
     * block's state code. It indexes class_list and attendance_info without bounds checks, so
     * class_list must hold at least one entry, or two for the two-shift case. A null
     * attendance_info throws at the !! operator. A list of the wrong size skips every block and
     * leaves the row as convert reset it.
     */
    private fun showDk(helper: BaseViewHolder, punchSetE: PunchSetE, item: PunchE, isToday: Boolean = false) {
        // currentDateMills comes from a date-only string, so it marks the start of today and
        // serves as the lower bound of the first clock-in window.
        val currentDate = TimeUtil.getToday("yyyy-MM-dd")
        val currentDateMills = TimeUtil.getDateMills(currentDate, "yyyy-MM-dd")
        val currentDay = TimeUtil.getToday("yyyy-MM-dd")
        // The full timestamp is taken to the second, so button windows are compared at one-second
        // precision.
        val currentTime = TimeUtil.getToday("yyyy-MM-dd HH:mm:ss")
        val currentMills = TimeUtil.getDateMills(currentTime, "yyyy-MM-dd HH:mm:ss")

        // allowEarly is turned into afterMills, which is taken off each clock-out time below to
        // open the clock-out window early.
        val allowLate: Int = punchSetE.basic_allow_late
        val allowEarly: Int = punchSetE.basic_allow_early
        val beforeMills: Long = TimeUtil.minutesToMillis(allowLate)
        val afterMills: Long = TimeUtil.minutesToMillis(allowEarly)
        // offsetMills is an extra fixed shift, taken off each clock-out time together with
        // afterMills.
        val offsetMills: Long = TimeUtil.minutesToMillis(10)

        // Type 2 uses only class_list[0] and expects exactly one attendance_info record. Its
        // clock-in shows in the *_sw_sb views and its clock-out in the *_xw_xb views.
        if (punchSetE.basic_type == 2) {
            // The shift times are joined to today's date, not to item.day_time. The resulting
            // thresholds matter only when isToday is true.
            val sTime = punchSetE.class_list[0].class_in_time
            val eTime = punchSetE.class_list[0].class_out_time

            val sDate = "$currentDay $sTime"
            val eDate = "$currentDay $eTime"

            val sMills: Long = TimeUtil.getDateMills(sDate, "yyyy-MM-dd HH:mm:ss")
            // Taking minutesToMillis as minutes × 60 000, an out time of 18:00:00 with
            // basic_allow_early of 5 gives eMills at 17:45:00: 5 minutes of allowance plus the
            // 10-minute offset.
            val eMills: Long = TimeUtil.getDateMills(eDate, "yyyy-MM-dd HH:mm:ss") - afterMills - offsetMills

            // Only today's row can show a punch button, and whether it shows depends on the
            // current time.
            if (isToday) {
                //是否在上班区间
                val inNom: Boolean = TimeUtil.belongMills(currentMills, currentDateMills, eMills)


                // With anything other than one record, the clock-in block is skipped and stays
                // gone.
                if (item.attendance_info!!.size == 1) {
                    // Each state code shows one of three blocks: the wdk block, the dk block with
                    // time and location, or the qj block.
                    when (item.attendance_info!![0].attendance_in_state) {
                        // The wdk block always shows for state 0. Its button shows only while
                        // inNom is true, which is checked between the start of today and eMills.
                        0 -> //未打卡
                            if (inNom) {
                                helper.setGone(R.id.layout_wdk_sw_sb, true) // 未打卡
                                        .setGone(R.id.btn_wdk_sw_sb, true)
                            } else {
                                helper.setGone(R.id.layout_wdk_sw_sb, true)
                                        .setGone(R.id.btn_wdk_sw_sb, false)
                            }

                        // These four codes show the same dk block, with the in-time and the
                        // location. The location text falls back to the given default when it is
                        // empty.
                        1, 3, 4, 6 -> //正常
                            helper.setGone(R.id.layout_wdk_sw_sb, false) // 未打卡
                                    .setGone(R.id.layout_dk_sw_sb, true) // 打卡
                                    .setText(R.id.tv_dk_sw_sb_time, item.attendance_info!![0].getInTime().defaultValue())
                                    .setText(R.id.tv_dk_sw_sb_adr, item.attendance_info!![0].attendance_in_location.defaultValue("暂无"))
                        // The leave id is stored as the layout's tag, so the click listener
                        // registered in convert can read which leave record was tapped.
                        2 -> //请假
                            helper.setGone(R.id.layout_sw_qj_sb, true)
                                    .setTag(R.id.layout_sw_qj_sb, item.attendance_info!![0].attendance_in_leave_id_un)
                                    .setGone(R.id.layout_wdk_sw_sb, false)
                        // This is the same as the 1, 3, 4, 6 case except that it also shows the
                        // icon_dk_sw_sb_yc marker.
                        5 -> //异常
                            helper.setGone(R.id.layout_wdk_sw_sb, false) // 未打卡
                                    .setGone(R.id.layout_dk_sw_sb, true) // 打卡
                                    .setText(R.id.tv_dk_sw_sb_time, item.attendance_info!![0].getInTime().defaultValue())
                                    .setGone(R.id.icon_dk_sw_sb_yc, true)
                                    .setText(R.id.tv_dk_sw_sb_adr, item.attendance_info!![0].attendance_in_location.defaultValue("暂无"))
                    }
                }

                //是否在下班区间
                val offNom: Boolean = currentMills - eMills >= 0

                // offNom becomes true once the current time reaches eMills, the adjusted out time.
                // In the 18:00 example it flips at 17:45:00 and stays true for the rest of the
                // day, so the out button stays shown until a punch changes the state.
                if (item.attendance_info!!.size == 1) {
                    // Mirrors the clock-in switch, but reads the out state, out time, out location
                    // and out leave id of the same record and writes to the xw_xb views.
                    when (item.attendance_info!![0].attendance_out_state) {
                        0 -> //未打卡
                            if (offNom) {
                                helper.setGone(R.id.layout_wdk_xw_xb, true)
                                        .setGone(R.id.btn_wdk_xw_xb, true)
                            } else {
                                helper.setGone(R.id.layout_wdk_xw_xb, true)
                                        .setGone(R.id.btn_wdk_xw_xb, false)
                            }

                        1, 3, 4, 6 -> {
                            //正常
                            helper.setGone(R.id.layout_wdk_xw_xb, false)
                                    .setGone(R.id.layout_dk_xw_xb, true)
                                    .setText(R.id.tv_dk_xw_xb_time, item.attendance_info!![0].getOutTime().defaultValue())
                                    .setText(R.id.tv_dk_xw_xb_adr, item.attendance_info!![0].attendance_out_location.defaultValue("暂无"))
                        }
                        2 -> { //请假
                            helper.setGone(R.id.layout_xw_qj_xb, true)
                                    .setTag(R.id.layout_xw_qj_xb, item.attendance_info!![0].attendance_out_leave_id_un)
                                    .setGone(R.id.layout_wdk_xw_xb, false)
                        }
                        5 -> {
                            //异常
                            helper.setGone(R.id.layout_wdk_xw_xb, false)
                                    .setGone(R.id.layout_dk_xw_xb, true)
                                    .setText(R.id.tv_dk_xw_xb_time, item.attendance_info!![0].getOutTime().defaultValue())
                                    .setGone(R.id.icon_dk_xw_xb_yc, true)
                                    .setText(R.id.tv_dk_xw_xb_adr, item.attendance_info!![0].attendance_out_location.defaultValue("暂无"))
                        }
                    }
                }
            } else {
                // On days other than today, state 0 still shows the wdk block, but its button is
                // always hidden. No time is compared here.
                if (item.attendance_info!!.size == 1) {
                    when (item.attendance_info!![0].attendance_in_state) {
                        // Hiding the button keeps a past or future day from offering a punch
                        // action.
                        0 -> helper.setGone(R.id.layout_wdk_sw_sb, true) // 未打卡
                                .setGone(R.id.btn_wdk_sw_sb, false)
                        1, 3, 4, 6 -> helper.setGone(R.id.layout_wdk_sw_sb, false) // 未打卡
                                .setGone(R.id.layout_dk_sw_sb, true) // 打卡
                                .setText(R.id.tv_dk_sw_sb_time, item.attendance_info!![0].getInTime().defaultValue())
                                .setText(R.id.tv_dk_sw_sb_adr, item.attendance_info!![0].attendance_in_location.defaultValue("暂无"))
                        2 -> helper.setGone(R.id.layout_sw_qj_sb, true)
                                .setTag(R.id.layout_sw_qj_sb, item.attendance_info!![0].attendance_in_leave_id_un)
                                .setGone(R.id.layout_wdk_sw_sb, false)
                        5 -> helper.setGone(R.id.layout_wdk_sw_sb, false) // 未打卡
                                .setGone(R.id.layout_dk_sw_sb, true) // 打卡
                                .setText(R.id.tv_dk_sw_sb_time, item.attendance_info!![0].getInTime().defaultValue())
                                .setGone(R.id.icon_dk_sw_sb_yc, true)
                                .setText(R.id.tv_dk_sw_sb_adr, item.attendance_info!![0].attendance_in_location.defaultValue("暂无"))
                    }
                }

                // The same out-state mapping as for today, minus the time check. The other codes
                // match the today branch exactly.
                if (item.attendance_info!!.size == 1) {
                    when (item.attendance_info!![0].attendance_out_state) {
                        0 -> helper.setGone(R.id.layout_wdk_xw_xb, true) // 未打卡
                                .setGone(R.id.btn_wdk_xw_xb, false)
                        1, 3, 4, 6 -> {
                            //正常
                            helper.setGone(R.id.layout_wdk_xw_xb, false)
                                    .setGone(R.id.layout_dk_xw_xb, true)
                                    .setText(R.id.tv_dk_xw_xb_time, item.attendance_info!![0].getOutTime().defaultValue())
                                    .setText(R.id.tv_dk_xw_xb_adr, item.attendance_info!![0].attendance_out_location.defaultValue("暂无"))
                        }
                        2 -> { //请假
                            helper.setGone(R.id.layout_xw_qj_xb, true)
                                    .setTag(R.id.layout_xw_qj_xb, item.attendance_info!![0].attendance_out_leave_id_un)
                                    .setGone(R.id.layout_wdk_xw_xb, false)
                        }
                        5 -> {
                            //异常
                            helper.setGone(R.id.layout_wdk_xw_xb, false)
                                    .setGone(R.id.layout_dk_xw_xb, true)
                                    .setText(R.id.tv_dk_xw_xb_time, item.attendance_info!![0].getOutTime().defaultValue())
                                    .setGone(R.id.icon_dk_xw_xb_yc, true)
                                    .setText(R.id.tv_dk_xw_xb_adr, item.attendance_info!![0].attendance_out_location.defaultValue("暂无"))
                        }
                    }
                }
            }
        } else {
            // Any basic_type other than 2 is treated as two shifts. class_list[0] feeds the first
            // pair of blocks (sw_sb and sw_xb) and class_list[1] feeds the second pair (xw_sb and
            // xw_xb).
            val sswTime = punchSetE.class_list[0].class_in_time
            val seTime = punchSetE.class_list[0].class_out_time
            val xswTime = punchSetE.class_list[1].class_in_time
            val xeTime = punchSetE.class_list[1].class_out_time

            // As in the one-shift case, all four times are joined to today's date, so they are
            // only meaningful for today's row.
            val sswDate = "$currentDay $sswTime"
            val seDate = "$currentDay $seTime"
            val xswDate = "$currentDay $xswTime"
            val xeDate = "$currentDay $xeTime"

            // Despite their names, sswTimeMills and seTimeMills hold the second shift's in and out
            // times, from xswDate and xeDate.
            val sswMills: Long = TimeUtil.getDateMills(sswDate, "yyyy-MM-dd HH:mm:ss")
            val seMills: Long = TimeUtil.getDateMills(seDate, "yyyy-MM-dd HH:mm:ss")
            val sswTimeMills: Long = TimeUtil.getDateMills(xswDate, "yyyy-MM-dd HH:mm:ss")
            val seTimeMills: Long = TimeUtil.getDateMills(xeDate, "yyyy-MM-dd HH:mm:ss")

            // Both clock-out times are moved earlier by allowEarly plus the 10-minute offset. With
            // shifts 09:00–12:00 and 13:30–18:00 and basic_allow_early of 5, seMills1 is 11:45:00
            // and seTimeMills1 is 17:45:00.
            val seMills1 = seMills - afterMills - offsetMills
            val seTimeMills1 = seTimeMills - afterMills - offsetMills

            if (isToday) {
                // The first clock-in button is checked between the start of today and seMills1
                // (11:45 in the example). Record 0 holds the first shift.
                val strI1 = TimeUtil.belongMills(currentMills, currentDateMills, seMills1)
                if (item.attendance_info!!.size == 2) {
                    when (item.attendance_info!![0].attendance_in_state) {
                        0 //未打卡
                        -> if (strI1) {
                            helper.setGone(R.id.layout_wdk_sw_sb, true) // 未打卡
                                    .setGone(R.id.btn_wdk_sw_sb, true)
                        } else {
                            helper.setGone(R.id.layout_wdk_sw_sb, true)
                                    .setGone(R.id.btn_wdk_sw_sb, false)
                        }

                        1, 3, 4, 6 -> helper.setGone(R.id.layout_wdk_sw_sb, false) // 未打卡
                                .setGone(R.id.layout_dk_sw_sb, true) // 打卡
                                .setText(R.id.tv_dk_sw_sb_time, item.attendance_info!![0].getInTime().defaultValue())
                                .setText(R.id.tv_dk_sw_sb_adr, item.attendance_info!![0].attendance_in_location.defaultValue("暂无"))
                        2 -> helper.setGone(R.id.layout_sw_qj_sb, true)
                                .setTag(R.id.layout_sw_qj_sb, item.attendance_info!![0].attendance_in_leave_id_un)
                                .setGone(R.id.layout_wdk_sw_sb, false)
                        5 -> helper.setGone(R.id.layout_wdk_sw_sb, false) // 未打卡
                                .setGone(R.id.layout_dk_sw_sb, true) // 打卡
                                .setText(R.id.tv_dk_sw_sb_time, item.attendance_info!![0].getInTime().defaultValue())
                                .setGone(R.id.icon_dk_sw_sb_yc, true)
                                .setText(R.id.tv_dk_sw_sb_adr, item.attendance_info!![0].attendance_in_location.defaultValue("暂无"))
                    }
                }

                // The first clock-out button is checked between seMills1 and the second shift's
                // unadjusted in time, which is 11:45 to 13:30 in the example.
                val strO1 = TimeUtil.belongMills(currentMills, seMills1, sswTimeMills)
                if (item.attendance_info!!.size == 2) {
                    when (item.attendance_info!![0].attendance_out_state) {
                        0 //未打卡
                        -> if (strO1) {
                            helper.setGone(R.id.layout_wdk_sw_xb, true) // 未打卡
                                    .setGone(R.id.btn_wdk_sw_xb, true)
                        } else {
                            helper.setGone(R.id.layout_wdk_sw_xb, true)
                                    .setGone(R.id.btn_wdk_sw_xb, false)
                        }

                        1, 3, 4, 6 -> helper.setGone(R.id.layout_wdk_sw_xb, false) // 未打卡
                                .setGone(R.id.layout_dk_sw_xb, true) // 打卡
                                .setText(R.id.tv_dk_sw_xb_time, item.attendance_info!![0].getOutTime().defaultValue())
                                .setText(R.id.tv_dk_sw_xb_adr, item.attendance_info!![0].attendance_out_location.defaultValue("暂无"))
                        2 -> helper.setGone(R.id.layout_sw_qj_xb, true)
                                .setTag(R.id.layout_sw_qj_xb, item.attendance_info!![0].attendance_out_leave_id_un)
                                .setGone(R.id.layout_wdk_sw_xb, false)
                        5 -> helper.setGone(R.id.layout_wdk_sw_xb, false) // 未打卡
                                .setGone(R.id.layout_dk_sw_xb, true) // 打卡
                                .setText(R.id.tv_dk_sw_xb_time, item.attendance_info!![0].getOutTime().defaultValue())
                                .setGone(R.id.icon_dk_sw_xb_yc, true)
                                .setText(R.id.tv_dk_sw_xb_adr, item.attendance_info!![0].attendance_out_location.defaultValue("暂无"))
                    }
                }

                // The second clock-in button is checked from the unadjusted first out time to
                // seTimeMills1, which is 12:00 to 17:45 in the example. Record 1 holds the second
                // shift, so its fields are read here.
                val sswI2 = TimeUtil.belongMills(currentMills, seMills, seTimeMills1)
                if (item.attendance_info!!.size == 2) {
                    when (item.attendance_info!![1].attendance_in_state) {
                        0 //未打卡
                        -> if (sswI2) {
                            helper.setGone(R.id.layout_wdk_xw_sb, true) // 未打卡
                                    .setGone(R.id.btn_wdk_xw_sb, true)
                        } else {
                            helper.setGone(R.id.layout_wdk_xw_sb, true)
                                    .setGone(R.id.btn_wdk_xw_sb, false)
                        }

                        1, 3, 4, 6 -> helper.setGone(R.id.layout_wdk_xw_sb, false) // 未打卡
                                .setGone(R.id.layout_dk_xw_sb, true) // 打卡
                                .setText(R.id.tv_dk_xw_sb_time, item.attendance_info!![1].getInTime().defaultValue())
                                .setText(R.id.tv_dk_xw_sb_adr, item.attendance_info!![1].attendance_in_location.defaultValue("暂无"))
                        2 -> helper.setGone(R.id.layout_xw_qj_sb, true)
                                .setTag(R.id.layout_xw_qj_sb, item.attendance_info!![1].attendance_in_leave_id_un)
                                .setGone(R.id.layout_wdk_xw_sb, false)
                        5 -> helper.setGone(R.id.layout_wdk_xw_sb, false) // 未打卡
                                .setGone(R.id.layout_dk_xw_sb, true) // 打卡
                                .setText(R.id.tv_dk_xw_sb_time, item.attendance_info!![1].getInTime().defaultValue())
                                .setGone(R.id.icon_dk_xw_sb_yc, true)
                                .setText(R.id.tv_dk_xw_sb_adr, item.attendance_info!![1].attendance_in_location.defaultValue("暂无"))
                    }
                }

                // The last clock-out button shows once the current time reaches seTimeMills1
                // (17:45 in the example), with no upper bound within the day.
                val strI2 = currentMills - seTimeMills1 >= 0
                if (item.attendance_info!!.size == 2) {
                    // This writes to the same xw_xb views that the one-shift case uses for its
                    // only clock-out, so both layouts share that block.
                    when (item.attendance_info!![1].attendance_out_state) {
                        0 //未打卡
                        -> if (strI2) {
                            helper.setGone(R.id.layout_wdk_xw_xb, true) // 未打卡
                                    .setGone(R.id.btn_wdk_xw_xb, true)
                        } else {
                            helper.setGone(R.id.layout_wdk_xw_xb, true)
                                    .setGone(R.id.btn_wdk_xw_xb, false)
                        }

                        1, 3, 4, 6 -> helper.setGone(R.id.layout_wdk_xw_xb, false) // 未打卡
                                .setGone(R.id.layout_dk_xw_xb, true) // 打卡
                                .setText(R.id.tv_dk_xw_xb_time, item.attendance_info!![1].getOutTime().defaultValue())
                                .setText(R.id.tv_dk_xw_xb_adr, item.attendance_info!![1].attendance_out_location.defaultValue("暂无"))
                        2 -> helper.setGone(R.id.layout_xw_qj_xb, true)
                                .setTag(R.id.layout_xw_qj_xb, item.attendance_info!![1].attendance_out_leave_id_un)
                                .setGone(R.id.layout_wdk_xw_xb, false)
                        5 -> helper.setGone(R.id.layout_wdk_xw_xb, false) // 未打卡
                                .setGone(R.id.layout_dk_xw_xb, true) // 打卡
                                .setText(R.id.tv_dk_xw_xb_time, item.attendance_info!![1].getOutTime().defaultValue())
                                .setGone(R.id.icon_dk_xw_xb_yc, true)
                                .setText(R.id.tv_dk_xw_xb_adr, item.attendance_info!![1].attendance_out_location.defaultValue("暂无"))
                    }
                }

            } else {
                // For any day that is not today, the four blocks are filled from their state codes
                // alone, and every state-0 button is hidden.
                if (item.attendance_info!!.size == 2) {
                    when (item.attendance_info!![0].attendance_in_state) {
                        0 -> helper.setGone(R.id.layout_wdk_sw_sb, true) // 未打卡
                                .setGone(R.id.btn_wdk_sw_sb, false)
                        1, 3, 4, 6 -> helper.setGone(R.id.layout_wdk_sw_sb, false) // 未打卡
                                .setGone(R.id.layout_dk_sw_sb, true) // 打卡
                                .setText(R.id.tv_dk_sw_sb_time, item.attendance_info!![0].getInTime().defaultValue())
                                .setText(R.id.tv_dk_sw_sb_adr, item.attendance_info!![0].attendance_in_location.defaultValue("暂无"))
                        2 -> helper.setGone(R.id.layout_sw_qj_sb, true)
                                .setTag(R.id.layout_sw_qj_sb, item.attendance_info!![0].attendance_in_leave_id_un)
                                .setGone(R.id.layout_wdk_sw_sb, false)
                        5 -> helper.setGone(R.id.layout_wdk_sw_sb, false) // 未打卡
                                .setGone(R.id.layout_dk_sw_sb, true) // 打卡
                                .setText(R.id.tv_dk_sw_sb_time, item.attendance_info!![0].getInTime().defaultValue())
                                .setGone(R.id.icon_dk_sw_sb_yc, true)
                                .setText(R.id.tv_dk_sw_sb_adr, item.attendance_info!![0].attendance_in_location.defaultValue("暂无"))
                    }
                }

                // Reads the out fields of record 0 into the sw_xb views. State 0 shows the wdk
                // block without its button.
                if (item.attendance_info!!.size == 2) {
                    when (item.attendance_info!![0].attendance_out_state) {
                        0 ->                //未打卡
                            helper.setGone(R.id.layout_wdk_sw_xb, true) // 未打卡
                                    .setGone(R.id.btn_wdk_sw_xb, false)
                        1, 3, 4, 6 -> helper.setGone(R.id.layout_wdk_sw_xb, false) // 未打卡
                                .setGone(R.id.layout_dk_sw_xb, true) // 打卡
                                .setText(R.id.tv_dk_sw_xb_time, item.attendance_info!![0].getOutTime().defaultValue())
                                .setText(R.id.tv_dk_sw_xb_adr, item.attendance_info!![0].attendance_out_location.defaultValue("暂无"))
                        2 -> helper.setGone(R.id.layout_sw_qj_xb, true)
                                .setTag(R.id.layout_sw_qj_xb, item.attendance_info!![0].attendance_out_leave_id_un)
                                .setGone(R.id.layout_wdk_sw_xb, false)
                        5 -> helper.setGone(R.id.layout_wdk_sw_xb, false) // 未打卡
                                .setGone(R.id.layout_dk_sw_xb, true) // 打卡
                                .setText(R.id.tv_dk_sw_xb_time, item.attendance_info!![0].getOutTime().defaultValue())
                                .setGone(R.id.icon_dk_sw_xb_yc, true)
                                .setText(R.id.tv_dk_sw_xb_adr, item.attendance_info!![0].attendance_out_location.defaultValue("暂无"))
                    }
                }

                // Reads the in fields of record 1 into the xw_sb views. The mapping is the same as
                // for the other three blocks.
                if (item.attendance_info!!.size == 2) {
                    when (item.attendance_info!![1].attendance_in_state) {
                        0 -> helper.setGone(R.id.layout_wdk_xw_sb, true) // 未打卡
                                .setGone(R.id.btn_wdk_xw_sb, false)
                        1, 3, 4, 6 -> helper.setGone(R.id.layout_wdk_xw_sb, false) // 未打卡
                                .setGone(R.id.layout_dk_xw_sb, true) // 打卡
                                .setText(R.id.tv_dk_xw_sb_time, item.attendance_info!![1].getInTime().defaultValue())
                                .setText(R.id.tv_dk_xw_sb_adr, item.attendance_info!![1].attendance_in_location.defaultValue("暂无"))
                        2 -> helper.setGone(R.id.layout_xw_qj_sb, true)
                                .setTag(R.id.layout_xw_qj_sb, item.attendance_info!![1].attendance_in_leave_id_un)
                                .setGone(R.id.layout_wdk_xw_sb, false)
                        5 -> helper.setGone(R.id.layout_wdk_xw_sb, false) // 未打卡
                                .setGone(R.id.layout_dk_xw_sb, true) // 打卡
                                .setText(R.id.tv_dk_xw_sb_time, item.attendance_info!![1].getInTime().defaultValue())
                                .setGone(R.id.icon_dk_xw_sb_yc, true)
                                .setText(R.id.tv_dk_xw_sb_adr, item.attendance_info!![1].attendance_in_location.defaultValue("暂无"))
                    }
                }

                // Reads the out fields of record 1 into the xw_xb views. State 5 adds the
                // icon_dk_xw_xb_yc marker as elsewhere.
                if (item.attendance_info!!.size == 2) {
                    when (item.attendance_info!![1].attendance_out_state) {
                        0 -> //未打卡
                            helper.setGone(R.id.layout_wdk_xw_xb, true) // 未打卡
                                    .setGone(R.id.btn_wdk_xw_xb, false)
                        1, 3, 4, 6 -> helper.setGone(R.id.layout_wdk_xw_xb, false) // 未打卡
                                .setGone(R.id.layout_dk_xw_xb, true) // 打卡
                                .setText(R.id.tv_dk_xw_xb_time, item.attendance_info!![1].getOutTime().defaultValue())
                                .setText(R.id.tv_dk_xw_xb_adr, item.attendance_info!![1].attendance_out_location.defaultValue("暂无"))
                        2 -> helper.setGone(R.id.layout_xw_qj_xb, true)
                                .setTag(R.id.layout_xw_qj_xb, item.attendance_info!![1].attendance_out_leave_id_un)
                                .setGone(R.id.layout_wdk_xw_xb, false)
                        5 -> helper.setGone(R.id.layout_wdk_xw_xb, false) // 未打卡
                                .setGone(R.id.layout_dk_xw_xb, true) // 打卡
                                .setText(R.id.tv_dk_xw_xb_time, item.attendance_info!![1].getOutTime().defaultValue())
                                .setGone(R.id.icon_dk_xw_xb_yc, true)
                                .setText(R.id.tv_dk_xw_xb_adr, item.attendance_info!![1].attendance_out_location.defaultValue("暂无"))
                    }
                }
            }
        }
    }

}

/*
 * Maps approval and review codes to drawables, colors and fixed Chinese labels, and uploads a
 * signature file through an Rx chain that hands the server's result to a callback. The mappers are
 * plain when-expressions in which unknown codes fall to a default branch, giving a fallback
 * resource or an empty or catch-all label. updateSign builds its chain from RxUtils and
 * CommonRequestUtils, optionally ties loading and lifecycle to an IView, and delivers a pair of
 * strings.
 */
package com.zenvevel.common.util

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvevel.common.R
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.jess.arms.mvp.IView
import com.jess.arms.utils.RxLifecycleUtils

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

object ApprovalUtil {

    /**
     * States 3, 4 and 5 get theme, red and gray backgrounds; any other state, including 1 and 2,
     * falls back to yellow.
     */
    fun getApprovalBac(reviseInfoState: Int): Int {
        return when (reviseInfoState) {
            3 -> {
                //图例-主题色
                R.drawable.approval_bac_theme_tv
            }
            4 -> {
                //图例-红色
                R.drawable.approval_bac_red_tv
            }
            5 -> {
                //图例-灰色
                R.drawable.approval_bac_gray_tv
            }
            else -> {
                //图例-黄色
                R.drawable.approval_bac_yellow_tv
            }
        }
    }

    /**
     * Follows the same branches as getApprovalBac, so for any state the text color comes from the
     * same family as its background.
     */
    fun getApprovalColor(context: Context, reviseInfoState: Int): Int {
        return when (reviseInfoState) {
            3 -> {
                //图例-主题色
                ContextCompat.getColor(context, R.color.color_theme)
            }
            4 -> {
                //图例-红色
                ContextCompat.getColor(context, R.color.color_tv_mark_red)
            }
            5 -> {
                //图例-灰色
                ContextCompat.getColor(context, R.color.color_tv_list_desc)
            }
            else -> {
                //图例-黄色
                ContextCompat.getColor(context, R.color.color_tv_mark_yellow)
            }
        }
    }

    //审批的状态：1，待提交。2，审核中。3，审核通过。4，审核不通过。5，已撤回
    fun getApprovalBgResource(state: Int): Int {
        // Unlike the two methods above, state 2 has its own orange shape, and the fallback, taken
        // by state 1 and unknown values, is blue.
        return when (state) {
            2 -> {
                R.drawable.shape_aux_orange_r6
            }
            3 -> {
                R.drawable.shape_aux_green_r6
            }
            4 -> {
                R.drawable.shape_aux_red_r6
            }
            5 -> {
                R.drawable.shape_aux_gray_r6
            }
            else -> {
                R.drawable.shape_blue_r6
            }
        }
    }

    fun getDealBgResource(replyId: Int): Int {
        // Any positive replyId gives blue; zero or negative gives gray.
        return if (replyId > 0) R.drawable.shape_blue_r6 else R.drawable.shape_aux_gray_r6
    }

    fun updateSign(context: Context, view: IView? = null, singPath: String?, onNext: (String, String) -> Unit) {
        // A null, empty or whitespace-only path returns at once, so onNext is never called.
        if (singPath.isNullOrBlank()) return
        // The file name pair from getFileName feeds uploadFile; if getFileName yields null,
        // flatmap stays null and nothing is subscribed or reported.
        var flatmap = RxUtils.getFileName(context, singPath)
                ?.flatMap { CommonRequestUtils.uploadFile(context, it.first, it.second) }
                ?.compose(RxUtils.io_main())

        // Loading and lifecycle are attached after the io_main compose, so the loading view shows
        // on subscribe, hides on finish or error, and the request ends with the view's lifecycle.
        if (view != null && flatmap != null) {
            flatmap = flatmap
                    .doOnSubscribe { view.showLoading() }
                    .doFinally { view.hideLoading() }
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
        }

        // The response passes through two mapping steps before reaching onNext as a Pair, and
        // failures go to the error handler from CommonRequestUtils.
        flatmap?.map(NetResponseFunc())
                ?.map(NetAnyFunc())
                ?.subscribe(object : ErrorHandleSubscriber<Pair<String, String>>(CommonRequestUtils.getRxErrorHandler(context)) {
                    override fun onNext(t: Pair<String, String>) {
                        onNext(t.first, t.second)
                    }
                })
    }

    fun setUrgeGone(view: TextView, processingType: Int, accountId: Int, reviseInfoState: Int, subAccountId: Int, reviewAccountIds: String) {
        // The urge view changes only when the item is under review (2) and the current account is
        // the submitter; otherwise its visibility is left as it was.
        if (reviseInfoState == 2 && accountId == subAccountId) {
            // The view is hidden when processingType is not 3 and the account is in the comma
            // list, e.g. accountId 7 with "3, 7" hides it, while "17" leaves it visible.
            if (processingType != 3 && reviewAccountIds.split(",").any { it.trim() == accountId.toString() }) {
                view.gone()
            } else {
                view.visible()
            }
        }
    }

    /**
     * Codes 1 to 4 map to rating labels; anything else gives an empty string.
     */
    fun getLevelStr(state: Int): String {
        return when (state) {
            1 -> "优"
            2 -> "良"
            3 -> "合格"
            4 -> "差"
            else -> ""
        }
    }

    /**
     * Codes 1 to 8 map to leave types; any other code gets the catch-all label rather than an
     * empty string.
     */
    fun getLeaveStr(leaveType: Int): String {
        return when (leaveType) {
            1 -> "事假"
            2 -> "病假"
            3 -> "婚假"
            4 -> "产假"
            5 -> "工伤假"
            6 -> "丧假"
            7 -> "公假"
            8 -> "年休假"
            else -> "其他"
        }
    }

    /**
     * Codes 1 to 4 map to satisfaction labels; anything else gives an empty string.
     */
    fun getEvaluateStr(state: Int): String {
        return when (state) {
            1 -> "非常满意"
            2 -> "满意"
            3 -> "一般"
            4 -> "差"
            else -> ""
        }
    }
}

/*
 * Renders one approval record per row. The row is titled with a label looked up from
 * revise_info_accessory_module, and its content shows the record title and submit time joined by
 * an underscore. A status sentence follows, and both its wording and its color depend on
 * revise_info_state. getModuleName is the private lookup that turns a module key into that label,
 * and convert is its only caller.
 */
package com.zenvevel.oa.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R

class AdapterMyCase : BaseAdapter<Entity.ApprovalInfoE>(R.layout.oa_item_my_case) {
    override fun convert(helper: BaseViewHolder, item: Entity.ApprovalInfoE) {

        // The title falls back to the raw module key when no label matches. The content reads e.g.
        // X_T for title X and time T, and only the title gets the empty default.
        helper.setText(R.id.tvTitle, item.revise_info_accessory_module.getModuleName())
            .setText(
                R.id.tvContent,
                "${item.revise_info_title.defaultValue("")}_${item.revise_info_sub_time}"
            )

        //【3: 通过  4：退回 5：撤销】
        var str = ""
        // Each branch sets the tvDesc color and picks the message. str starts empty, but every
        // branch assigns it, so the setText call below always receives a branch message.
        when (item.revise_info_state) {
            3 -> {
                helper.setTextColor(R.id.tvDesc, ContextCompat.getColor(mContext, R.color.color_tv_mark_green))
                str = "处理完成，流程结束"
            }
            4 -> {
                helper.setTextColor(R.id.tvDesc, ContextCompat.getColor(mContext, R.color.color_tv_mark_red))
                str = "未通过，流程结束"
            }
            5 -> {
                // Unlike the status badges in the other adapters, state 5 here uses color_tv_aux.
                helper.setTextColor(R.id.tvDesc, ContextCompat.getColor(mContext, R.color.color_tv_aux))
                str = "撤销申请，流程结束"
            }
            else -> {
                helper.setTextColor(R.id.tvDesc, ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow))
                // Any state other than 3, 4 or 5 is shown as still pending. The message puts the
                // current step name inside 【】 and then accountNames, so step A with names B gives
                // 待【A】B处理. If either value is null, the string template prints it as the text
                // null.
                str = "待【${item.revise_info_now_name}】${item.accountNames}处理"
            }
        }
        // Setting the text once after the when keeps each branch down to choosing a color and a
        // message.
        helper.setText(R.id.tvDesc, str)
    }

    /**
     * Compares the receiver with each ModuleParentEng key from top to bottom, and the first equal
     * key decides the label. A key with no match is returned unchanged, so a module missing from
     * this list shows its raw key rather than a blank title.
     */
    private fun String.getModuleName(): String {
        var str = this
        when (this) {
            PermissionOperateUtil.ModuleParentEng.OALeave.key -> str = "人员请假"
            PermissionOperateUtil.ModuleParentEng.OALeaveCancel.key -> str = "人员销假"
            PermissionOperateUtil.ModuleParentEng.OAMoneyApproval.key -> str = "用款申请"
            PermissionOperateUtil.ModuleParentEng.OAContractApproval.key -> str = "合同申请"
            PermissionOperateUtil.ModuleParentEng.OAPurchaseApproval.key -> str = "采购申请"
            PermissionOperateUtil.ModuleParentEng.OAStampApproval.key -> str = "用章申请"
            PermissionOperateUtil.ModuleParentEng.OAInvoiceShare.key -> str = "共享发票"
            PermissionOperateUtil.ModuleParentEng.Applyment.key -> str = "申购单"
            PermissionOperateUtil.ModuleParentEng.Loss.key -> str = "报损单"
            PermissionOperateUtil.ModuleParentEng.OATransfer.key -> str = "调拨申请"
            PermissionOperateUtil.ModuleParentEng.Apply.key -> str = "购置单申请"
            PermissionOperateUtil.ModuleParentEng.Lease.key -> str = "租赁单申请"
            PermissionOperateUtil.ModuleParentEng.OATripWayApproval.key -> str = "出差申请"
            PermissionOperateUtil.ModuleParentEng.OAWorkTimeApproval.key -> str = "加班申请"
            PermissionOperateUtil.ModuleParentEng.StaffMobilize.key -> str = "人员调动"
            PermissionOperateUtil.ModuleParentEng.OAScheme.key -> str = "方案申请"
            PermissionOperateUtil.ModuleParentEng.OAInternalDocument.key -> str = "内部文件"
            PermissionOperateUtil.ModuleParentEng.ReceiveReceiveFile.key -> str = "公文管理"
            PermissionOperateUtil.ModuleParentEng.ReceiveFileReceiveReply.key -> str = "公文回复"
            PermissionOperateUtil.ModuleParentEng.UnionPartyHardWorker.key -> str = "困难职工"
            PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyStudy.key -> str = "金秋助学"
            PermissionOperateUtil.ModuleParentEng.UnionPartySubsidySick.key -> str = "生病慰问"
            PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyCompensate.key -> str = "补偿申请"
            PermissionOperateUtil.ModuleParentEng.UnionPartyHardWorker.key -> str = "困难职工"
            PermissionOperateUtil.ModuleParentEng.UnionPartyPersonnelDevelop.key -> str = "入党申请"
            PermissionOperateUtil.ModuleParentEng.TeamMeasure.key -> str = "班组计量"
            PermissionOperateUtil.ModuleParentEng.ContractPayment.key -> str = "合同付款"
            PermissionOperateUtil.ModuleParentEng.ChangeBook.key -> str = "变更台账"
        }
        return str
    }
}

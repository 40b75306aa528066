/*
 * Binds one row per program approval: the organ area as the title, plus the scheme name, scheme
 * type text, project type, and chief engineer's account name. The status label's text and
 * background both come from revise_info_state, through the same approval helpers the internal
 * document list uses.
 */
package com.zenvevel.oaapp.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.getApprovalStatusStr
import com.zenvevel.oaapp.ProgramApprovalE
import com.zenvevel.oaapp.R

class AdapterProgramApproval : BaseAdapter<ProgramApprovalE>(R.layout.oaapp_item_program_approval) {

    override fun convert(helper: BaseViewHolder, item: ProgramApprovalE) {
        helper.setText(R.id.tvTitle, item.organ_area)
            .setText(R.id.tvProgramName, item.scheme_name)
            .setText(R.id.tvProgramType, item.scheme_type_text)
            .setText(R.id.tvProjectType, item.scheme_project_type)
            .setText(R.id.tvChiefEngineer, item.scheme_project_account_name)
            .setText(R.id.tvStatus, getApprovalStatusStr(mContext, item.revise_info_state))
            .setBackgroundRes(R.id.tvStatus, ApprovalUtil.getApprovalBgResource(item.revise_info_state))
    }
}

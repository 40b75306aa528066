package com.zenvevel.laborunion.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.mvp.ui.activity.DifficultWorkListActivity
import com.jess.arms.mvp.IPresenter

/**
 * Entry screen with four image buttons. Each one opens DifficultWorkListActivity with a different "type"
 * extra.
 */
class DifficultWorkFragment : IBaseFragment<IPresenter>(),
    View.OnClickListener {
    override fun initView(): Int {
        return R.layout.labor_fragment_aid
    }
    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.btnStd).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.btnApply).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.btnApproval).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.btnPublic).setOnClickListener(this)
        // Show the study, apply and approval entries only when the user holds the study permission
        PermissionOperateUtil.queryPermission(requireContext(), arrayOf(PermissionOperateUtil.ModuleParentEng.UnionPartyHardWorker), PermissionOperateUtil.Action.QUERY)
        { permissions ->
            if (permissions.isNullOrEmpty()) return@queryPermission
            // Only UnionPartyHardWorker is acted on, and it reveals three of the buttons.
            // btnPublic is never touched here, so its layout visibility applies.
            for (p in permissions) {
                when (p) {
                    PermissionOperateUtil.ModuleParentEng.UnionPartyHardWorker ->{
                        requireView().findViewById<ImageView>(R.id.btnStd).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.btnApply).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.btnApproval).visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Maps btnStd, btnApply, btnApproval and btnPublic to types 1 to 4. Any other id still
     * launches DifficultWorkListActivity, just without a "type" extra.
     */
    override fun onClick(v: View?) {
        val intent = Intent(context, DifficultWorkListActivity::class.java)
        when (v?.id) {
            R.id.btnStd -> intent.putExtra("type", 1)
            R.id.btnApply -> intent.putExtra("type", 2)
            R.id.btnApproval -> intent.putExtra("type", 3)
            R.id.btnPublic -> intent.putExtra("type", 4)
        }
        launchActivity(intent)
    }

    override fun onLazyLoad() {
    }

    companion object {
        fun newInstance() =
            DifficultWorkFragment()
    }
}

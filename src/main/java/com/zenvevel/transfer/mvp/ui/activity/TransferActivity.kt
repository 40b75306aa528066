/*
 * Shows the staff transfer screen. It forwards the launching intent's showType to the fragment
 * placed in containerView, and sends the add button through a permission check that opens
 * TransferApplyActivity only when upload is allowed.
 */
package com.zenvevel.transfer.mvp.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxViewUtil
import com.zenvevel.transfer.R
import com.jess.arms.mvp.IPresenter

/**
 * function 人员调动
 */
class TransferActivity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.ts_activity_transfer
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("人员调动")

        val bundle = Bundle()
        bundle.putInt("showType", intent.getIntExtra("showType", 0))
        // showType falls back to 0 when the intent lacks it; the !! throws if the layout has no
        // fragment at containerView.
        supportFragmentManager.findFragmentById(R.id.containerView)!!.arguments = bundle

        RxViewUtil.click(findViewById<LinearLayout>(R.id.btnAdd)){
            // The callback gets a boolean for the StaffMobilize UPLOAD permission, and the apply
            // screen opens only when it is true.
            PermissionOperateUtil.queryPermission(this, PermissionOperateUtil.ModuleParentEng.StaffMobilize, PermissionOperateUtil.Action.UPLOAD){
                if (it) launchActivity(TransferApplyActivity::class.java)
            }
        }
    }

    override fun useFragment(): Boolean {
        return true
    }
}

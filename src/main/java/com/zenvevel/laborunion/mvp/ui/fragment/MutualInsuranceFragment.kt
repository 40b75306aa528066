/*
 * A screen with two entry buttons whose visibility comes from a permission query. initData
 * attaches click handling first, then asks PermissionOperateUtil about the sick and compensate
 * modules, and each granted module turns its own button visible. A click then opens the matching
 * activity through launchActivity.
 */
package com.zenvevel.laborunion.mvp.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.mvp.ui.activity.CompensateActivity
import com.zenvevel.laborunion.mvp.ui.activity.IllnessActivity
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.labor_fragment_mutual_insurance.*

class MutualInsuranceFragment : IBaseFragment<IPresenter>(), View.OnClickListener {

    override fun initView(): Int {
        return R.layout.labor_fragment_mutual_insurance
    }


    override fun initData(savedInstanceState: Bundle?) {
        btnIll.setOnClickListener(this)
        btnBc.setOnClickListener(this)
        // context!! requires the fragment to be attached when initData runs, and throws otherwise.
        // Only modules returned in engs change anything. No branch hides a button, so any button
        // not granted keeps whatever visibility the layout gives it.
        PermissionOperateUtil.queryPermission(context!!, arrayOf(PermissionOperateUtil.ModuleParentEng.UnionPartySubsidySick, PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyCompensate),PermissionOperateUtil.Action.QUERY) { engs->
                if (!engs.isNullOrEmpty()){
                    engs.forEach { eng->
                        when(eng){
                            PermissionOperateUtil.ModuleParentEng.UnionPartySubsidySick ->{
                                btnIll.isVisible=true
                            }
                            PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyCompensate ->{
                                btnBc.isVisible=true
                            }
                            else -> {}
                        }
                    }
                }
            }
    }

    override fun onLazyLoad() {}
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches neither branch, so the click does nothing.
        when (v?.getId()) {
            R.id.btnIll -> launchActivity(IllnessActivity::class.java)
            R.id.btnBc -> launchActivity(CompensateActivity::class.java)
        }
    }
    companion object {

        fun newInstance(): MutualInsuranceFragment {
            return MutualInsuranceFragment()
        }
    }

}

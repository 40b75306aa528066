/*
 * Builds the quality-control tabs at run time from permissions. queryPermission reports which of
 * the three listed modules allow QUERY. Each granted module adds a title and its list fragment
 * before the pager is attached. Tab order follows the order of the returned array, not of engs. If
 * no module is granted, the screen finishes.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil.Action
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.common.util.PermissionOperateUtil.queryPermission
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.mvp.ui.fragment.DocumentFragment
import com.zenvevel.projectmanage.mvp.ui.fragment.RectificationNoticeListFragment
import com.zenvevel.projectmanage.mvp.ui.fragment.WorkContactListFragment
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.pm_activity_quality.*

class QualityActivity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_quality
    }

    override fun initData(savedInstanceState: Bundle?) {
        val mFragments = ArrayList<Fragment>()
        val mTitle = ArrayList<String>()

        // These are the three modules checked, one for each possible tab.
        val engs = arrayOf(
                ModuleParentEng.QualityCtrlDocument,
                ModuleParentEng.QualityCtrlRectifyNotice,
                ModuleParentEng.QualityCtrlWorkContact
        )
        queryPermission(baseContext, engs, Action.QUERY, onActionGet = { enable: Array<ModuleParentEng>? ->
            if (enable == null || enable.isEmpty()) {
                finish()
                return@queryPermission
            }

            enable.forEach {
                // Each branch adds a title and its fragment together, so the title at index i
                // always names the fragment at index i. Returned modules outside these three add
                // nothing.
                when (it) {
                    ModuleParentEng.QualityCtrlDocument -> {
                        mTitle.add("文件资料")
                        mFragments.add(DocumentFragment.newInstance())
                    }
                    ModuleParentEng.QualityCtrlRectifyNotice -> {
                        mTitle.add("质量整改通知单")
                        mFragments.add(RectificationNoticeListFragment.newInstance())
                    }
                    ModuleParentEng.QualityCtrlWorkContact -> {
                        mTitle.add("工作联系单")
                        mFragments.add(WorkContactListFragment.newInstance())
                    }
                    else -> {}
                }
            }

            tabLayout.attachViewPager(viewPager, mTitle, mFragments, this)
        })
    }

    override fun useFragment(): Boolean = true

}

/*
 * Shows a list of monitoring entries and opens a screen for the tapped one after a permission
 * check. Dagger injects the adapter and presenter in setupFragmentComponent, and initData then
 * binds the adapter to the list view and fills it from the presenter. Each tap maps the row
 * position to a permission module and acts only when the check's callback reports true.
 */
package com.zenvevel.safe.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerDynamicMonitoringComponent
import com.zenvevel.safe.di.module.DynamicMonitoringModule
import com.zenvevel.safe.gas.mvp.ui.activity.GasActivity
import com.zenvevel.safe.mvp.contract.DynamicMonitoringContract
import com.zenvevel.safe.mvp.presenter.DynamicMonitoringPresenter
import com.zenvevel.safe.mvp.ui.activity.CaptureActivity
import com.zenvevel.safe.mvp.ui.activity.SurroundingWarnActivity
import com.zenvevel.safe.mvp.ui.activity.VideoMonitorActivity
import com.zenvevel.safe.mvp.ui.adapter.AdapterHome
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_fragment_list_common.*
import javax.inject.Inject

class DynamicMonitoringFragment : IBaseFragment<DynamicMonitoringPresenter>(), DynamicMonitoringContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled by inject() in setupFragmentComponent, so initData must run after injection or
     * reading this property throws.
     */
    @Inject
    lateinit var adapterHome: AdapterHome

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The module receives this fragment as the contract view, and inject() then fills the
        // @Inject fields.
        DaggerDynamicMonitoringComponent
                .builder()
                .appComponent(appComponent)
                .dynamicMonitoringModule(DynamicMonitoringModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.safe_fragment_list_common

    override fun initData(savedInstanceState: Bundle?) {
        adapterHome.onItemClickListener = this
        with(listView){
            adapter = adapterHome
        }
        // The list comes back directly from the presenter, so nothing is left for onLazyLoad to
        // fetch.
        adapterHome.setNewData(mPresenter?.getResourceList())
    }

    override fun onLazyLoad() {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Positions must match the order of the presenter's resource list, or a tap opens the
        // wrong screen. Positions above 4 do nothing, and context!! throws if the fragment is
        // detached.
        when (position) {
            //摄像头
            0 -> PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.YsyVideo, PermissionOperateUtil.Action.QUERY) {
                if (it) launchActivity(VideoMonitorActivity::class.java)
            }
            //智能抓拍
            1 -> PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.SafeSmartCapture, PermissionOperateUtil.Action.QUERY) {
                if (it) launchActivity(CaptureActivity::class.java)
            }
            //周边环境告警
            2 -> PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.Weekpolice, PermissionOperateUtil.Action.QUERY) {
                if (it) launchActivity(SurroundingWarnActivity::class.java)
            }
            //传感器监测记录
            3 -> PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.GasDetectSensorRecord, PermissionOperateUtil.Action.QUERY) {
                if (it) launchActivity(GasActivity::class.java)
            }
            //作业护航仪
            4 -> PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.LeakageProtector, PermissionOperateUtil.Action.QUERY) {
                // This entry opens by route path through NavigateUtil instead of by class, and
                // activity!! throws if the fragment is detached.
                if (it) NavigateUtil.navigation(activity!!, "/leakage/HomeActivity")
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle setup.
         */
        fun newInstance(): DynamicMonitoringFragment {
            return DynamicMonitoringFragment()
        }
    }
}

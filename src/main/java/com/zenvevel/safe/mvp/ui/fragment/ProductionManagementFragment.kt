/*
 * Shows the production-management menu as a list and opens a screen for the tapped row.
 * setupFragmentComponent injects the list adapter through Dagger, and initData then binds it to
 * the RecyclerView and fills it with the presenter's resource list. A tap's position picks the
 * destination. Row 0 opens at once, while rows 1 to 3 first run a QUERY permission check and open
 * only when its callback gets true.
 */
package com.zenvevel.safe.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerProductionManagementComponent
import com.zenvevel.safe.di.module.ProductionManagementModule
import com.zenvevel.safe.mvp.contract.ProductionManagementContract
import com.zenvevel.safe.mvp.presenter.ProductionManagementPresenter
import com.zenvevel.safe.mvp.ui.activity.DailyInspectionActivity
import com.zenvevel.safe.mvp.ui.activity.SafeEducationActivity
import com.zenvevel.safe.mvp.ui.adapter.AdapterHome
import com.zenvevel.safe.production.mvp.ui.activity.AnnualPlanActivity
import com.zenvevel.safe.production.mvp.ui.activity.SecurityDrillActivity
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject

class ProductionManagementFragment : IBaseFragment<ProductionManagementPresenter>(), ProductionManagementContract.View,
    BaseQuickAdapter.OnItemClickListener {

    companion object {
        fun newInstance(): ProductionManagementFragment {
            return ProductionManagementFragment()
        }
    }


    /**
     * Set by the component built in setupFragmentComponent; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapterHome: AdapterHome

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The module is given this fragment as the contract view, and inject then fills the
        // @Inject fields.
        DaggerProductionManagementComponent
            .builder()
            .appComponent(appComponent)
            .productionManagementModule(ProductionManagementModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.safe_fragment_list_common


    override fun initData(savedInstanceState: Bundle?) {
        adapterHome.onItemClickListener = this

        // view!! throws if the fragment has no view yet.
        view!!.findViewById<RecyclerView>(R.id.listView).apply {
            adapter = adapterHome
        }
        // When mPresenter is null, null is passed to setNewData.
        adapterHome.setNewData(mPresenter?.getResourceList())
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows are matched by index in the presenter's list order, and any position above 3 does
        // nothing. For example, tapping position 2 asks for QUERY on SafeDrill and opens
        // SecurityDrillActivity only if allowed.
        when (position) {
            0 -> {
                launchActivity(SafeEducationActivity::class.java)
            }
            1 -> {
                // activity!! throws when the fragment is detached; a false result leaves the user
                // on this list.
                PermissionOperateUtil.queryPermission(activity!!, PermissionOperateUtil.ModuleParentEng.SafeDailyInspection, PermissionOperateUtil.Action.QUERY) {
                    if (it) {
                        launchActivity(DailyInspectionActivity::class.java)
                    }
                }
            }
            2 -> {
                PermissionOperateUtil.queryPermission(activity!!, PermissionOperateUtil.ModuleParentEng.SafeDrill, PermissionOperateUtil.Action.QUERY) {
                    if (it) {
                        launchActivity(SecurityDrillActivity::class.java)
                    }
                }
            }
            3 -> {
                PermissionOperateUtil.queryPermission(activity!!, PermissionOperateUtil.ModuleParentEng.SafeAnnualPlan, PermissionOperateUtil.Action.QUERY) {
                    if (it) {
                        launchActivity(AnnualPlanActivity::class.java)
                    }
                }
            }
        }
    }


    /**
     * Nothing is deferred here, because initData already loads the list.
     */
    override fun onLazyLoad() {
    }

}

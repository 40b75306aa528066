/*
 * Shows a paged list of either owned or leased equipment, chosen by the TypeEquipment argument
 * passed to newInstance. The host pushes filter values through refreshData, and each page request
 * goes to the presenter. The presenter answers through the update...Suc callbacks, which store the
 * page count, fill the list and post the total count on EventBus. Tapping a row checks query
 * permission before opening the detail screen.
 */
package com.zenvevel.device.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.device.R
import com.zenvevel.device.config.TypeEquipment
import com.zenvevel.device.di.component.DaggerOwnEquipmentComponent
import com.zenvevel.device.di.module.OwnEquipmentModule
import com.zenvevel.device.entity.LeaseEquipmentListE
import com.zenvevel.device.entity.OwnEquipmentListE
import com.zenvevel.device.mvp.contract.OwnEquipmentContract
import com.zenvevel.device.mvp.presenter.OwnEquipmentPresenter
import com.zenvevel.device.mvp.ui.activity.EquipmentManagementDetailActivity
import com.zenvevel.device.mvp.ui.adapter.AdapterLeaseEquipment
import com.zenvevel.device.mvp.ui.adapter.AdapterOwnEquipment
import com.zenvevel.device.request.RLeaseEquipmentList
import com.zenvevel.device.request.ROwnEquipmentList
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.device_fragment_own_equipment.*
import org.simple.eventbus.EventBus

class OwnEquipmentFragment : IBaseFragment<OwnEquipmentPresenter>(), OwnEquipmentContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemChildClickCallBack {
    /**
     * Both adapters are always injected, but only the one matching typeEqu is attached to listView
     * and read in onItemChildClick.
     */
    @Inject
    lateinit var adapterLeaseEquipment: AdapterLeaseEquipment

    @Inject
    lateinit var adapterOwnEquipment: AdapterOwnEquipment

    private var typeEqu: TypeEquipment = TypeEquipment.NONE
    /**
     * These filter values are kept so that every later page load and refresh sends the same filter
     * as the last refreshData call.
     */
    private var organNode: String = ""
    private var startTime: String = ""
    private var endTime: String = ""
    private var strDepart: String = ""

    companion object {
        fun newInstance(typeEqu: TypeEquipment = TypeEquipment.NONE): OwnEquipmentFragment {
            val fragment = OwnEquipmentFragment()
            // The "typeEqu" key is read back in initData and reused as the extra name for the
            // detail activity.
            fragment.arguments = Bundle().apply { putSerializable("typeEqu", typeEqu) }
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Dagger fills both adapter fields here, and initData needs them, so this injection must
        // run first.
        DaggerOwnEquipmentComponent
            .builder()
            .appComponent(appComponent)
            .ownEquipmentModule(OwnEquipmentModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.device_fragment_own_equipment
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing argument, or one that is not a TypeEquipment, falls back to NONE. With NONE no
        // adapter is attached, so listView is never initialised.
        typeEqu = arguments?.getSerializable("typeEqu") as? TypeEquipment ?: TypeEquipment.NONE
        when (typeEqu) {
            TypeEquipment.OWN -> {
                initListView(adapterOwnEquipment)
            }
            TypeEquipment.LEASE -> {
                initListView(adapterLeaseEquipment)
            }
            else -> {
            }
        }
    }

    private fun <T> initListView(adapter: BaseAdapter<T>) {
        // The fragment itself is passed as the refresh, load-more and item-child-click callback it
        // implements.
        listView.init(
            LinearLayoutManager(context),
            adapter,
            this, this,
            true, null,
            this
        )
    }

    fun refreshData(organNode: String, startTime: String, endTime: String, strDepart: String) {
        this.organNode = organNode
        this.startTime = startTime
        this.endTime = endTime
        this.strDepart = strDepart
        // If the synthetic listView lookup gives null because no view exists yet, data is loaded
        // directly. Otherwise forceRefresh goes through the list's own refresh.
        listView ?: kotlin.run {
            loadListData()
            return
        }
        listView.forceRefresh()
    }

    override fun onRefresh() {
        // Pages are zero-based, so a refresh always starts from page 0.
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // With a page count of 3, pages 0 to 2 load. The next call moves the page to 3, fails the
        // check, and marks the list as having no more data.
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        // Only OWN requests the owned list. Any other type, NONE included, requests the lease
        // list.
        if (typeEqu == TypeEquipment.OWN) {
            mPresenter?.queryOwnEquipmentList(
                ROwnEquipmentList(
                    organNode,
                    startTime,
                    endTime,
                    strDepart,
                    getPage()
                )
            )
        } else {
            mPresenter?.queryLeaseEquipmentList(
                RLeaseEquipmentList(
                    organNode,
                    startTime,
                    endTime,
                    strDepart,
                    getPage()
                )
            )
        }
    }

    override fun loadListError() {
        // The page index is moved back so that the next load-more retries the page that failed.
        // Page 0 is never taken below zero.
        if (getPage() > 0) setPage(getPage() - 1)
        listView.loadFail()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // Only rlContent is handled. Clicks on ivQRCode are ignored here.
        when (clickId) {
            R.id.rlContent -> {
                var id = 0
                var organ: String = ""
                // Both owned and leased rows are checked against the same EquipmentStandingBook
                // module.
                val eng = PermissionOperateUtil.ModuleParentEng.EquipmentStandingBook
                when (typeEqu) {
                    TypeEquipment.OWN -> {
                        // position indexes the adapter's data list, whose items are cast to the
                        // entity type matching typeEqu.
                        val equ = adapterOwnEquipment.data[position] as OwnEquipmentListE
                        id = equ.equipment_standing_book_id
                        organ = equ.organ
                    }
                    TypeEquipment.LEASE -> {
                        val equ = adapterLeaseEquipment.data[position] as LeaseEquipmentListE
                        id = equ.equipment_lease_standing_book_id
                        organ = equ.organ
                    }
                    else -> {
                    }
                }
                // With type NONE, id stays 0 and organ stays empty. The detail activity starts
                // only if the permission callback reports true.
                PermissionOperateUtil.querySingleModulePermission(context!!, eng, PermissionOperateUtil.Action.QUERY
                ) { isTrue ->
                    if (isTrue)
                        launchActivity(
                            Intent(activity, EquipmentManagementDetailActivity::class.java)
                                .putExtra("typeEqu", typeEqu)
                                .putExtra("id", id)
                                .putExtra("organ", organ)
                        )
                }
            }
        }
    }

    override fun onLazyLoad() {
    }

    override fun updateOwnEquipmentListSuc(t: NetListExt<OwnEquipmentListE>) {
        // The total count is posted under the tag "Own" so subscribers can tell it from the lease
        // total.
        EventBus.getDefault().post(t.total_count, "Own")
        // total_pages becomes the upper bound that onLoadMore compares the zero-based page
        // against.
        setPageCount(t.total_pages)
        listView.notifyData(t.result)
    }

    override fun updateLeaseEquipmentListSuc(t: NetListExt<LeaseEquipmentListE>) {
        // Same flow as the owned list, but the total is posted under the tag "Lease".
        EventBus.getDefault().post(t.total_count, "Lease")
        setPageCount(t.total_pages)
        listView.notifyData(t.result)
    }
}

/*
 * Shows a searchable, paged list of materials filtered by a chosen material node, plus a side
 * panel listing the suppliers of a clicked material. Dagger injects the presenter and both
 * adapters. The main list pages with counters kept by the base class through getPage, setPage and
 * setPageCount, while the supplier panel keeps its own counters here. Picking a type on another
 * screen returns request 2002, which stores the node and refreshes the list. A child click on a
 * row stores its material id, disables search and type, shows the detail layout and refreshes the
 * suppliers, and btnBack undoes all of that.
 */
package com.zenvevel.km.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.NodeE
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerMaterialComponent
import com.zenvevel.km.di.module.MaterialModule
import com.zenvevel.km.mvp.EMaterial
import com.zenvevel.km.mvp.EMaterialSupplier
import com.zenvevel.km.mvp.RMaterial
import com.zenvevel.km.mvp.contract.MaterialContract
import com.zenvevel.km.mvp.presenter.MaterialPresenter
import com.zenvevel.km.mvp.ui.activity.IBaseKmAty
import com.zenvevel.km.mvp.ui.adapter.AdapterMaterial
import com.zenvevel.km.mvp.ui.adapter.AdapterSupply
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.km_fragment_material.*

import org.simple.eventbus.EventBus

class MaterialFragment : IBaseKmAty<MaterialPresenter>(), MaterialContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    @Inject
    lateinit var mListAdapter: AdapterMaterial
    @Inject
    lateinit var mDetailAdapter: AdapterSupply

    /**
     * Set from the first node picked on the selection screen; materialType decides which request
     * field carries materialNode in loadListData.
     */
    private var materialNode: Int = 0
    private var materialType: Int = 0
    /**
     * Material id of the last clicked row, sent with each supplier request.
     */
    private var materialId: Int = 0

    /**
     * Zero-based supplier page; with supplyPageCount 2, the load-more step that raises it to 3
     * calls setNoMore instead of loading.
     */
    private var supplyPage = 0
    private var supplyPageCount = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMaterialComponent
                .builder()
                .appComponent(appComponent)
                .materialModule(MaterialModule(this))
                .build()
                .inject(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the base back handling, posts 1 under the "closeDialog" tag on the default
        // EventBus.
        EventBus.getDefault().post(1, "closeDialog")
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.km_fragment_material

    override fun initData(savedInstanceState: Bundle?) {

        btnClose.setOnClickListener { onBackPressed() }

        btnBack.setOnClickListener {

            // Re-enables the controls that showDetail disabled, drops the supplier rows and hides
            // the detail layout.
            setOptionEnable()
            mDetailAdapter.setNewData(null)
            layoutRight.goneView(layoutDetail)
        }

        btnType.setOnClickListener {
            // Opens the selection screen with screen=1 under request code 2002, whose result
            // onActivityResult reads.
            NavigateUtil.newIntent("/material2/SelectMaterialActivity")
                    .putExtra("screen", 1)
                    ?.navigation(this@MaterialFragment, 2002)
        }

        searchTv.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !searchTv.text.isNullOrBlank()) {
                DeviceUtils.hideSoftKeyboard(this@MaterialFragment, searchTv)
                listView.forceRefresh()
                return@setOnEditorActionListener true
            }
            false
        }

        listView.init(LinearLayoutManager(baseContext), mListAdapter, this, this,
                childClick = this,
                emptyView = R.layout.km_empty_layout)

        // The supplier list gets its own refresh and load-more callbacks, which drive supplyPage
        // rather than the base class page.
        listViewDetail.init(LinearLayoutManager(baseContext), mDetailAdapter, object : RefreshRecyclerView.OnRefreshCallBack {
            override fun onRefresh() {
                supplyPage = 0
                loadDetailData()
            }
        }, object : RefreshRecyclerView.OnLoadMoreCallBack {
            override fun onLoadMore() {
                supplyPage++
                if (supplyPage > supplyPageCount) listViewDetail.setNoMore()
                else loadDetailData()
            }
        }, false, emptyView = R.layout.km_empty_layout)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            2002 -> if (resultCode == Activity.RESULT_OK) {
                // Only the first returned node is used; data and the list are force-unwrapped, so
                // an OK result without them throws.
                val nodes = data!!.getParcelableArrayListExtra<NodeE>("data")
                materialNode = nodes!![0].material_id
                materialType = nodes[0].material_type
                tvMaterialType.text = nodes[0].material_name
                listView.forceRefresh()
            }
        }
    }

    override fun loadListData() {
        mPresenter?.run {
            val page = getPage()
            // The selected node id is sent in the field matching its type (10 or 20)
            val materialType1 = if (materialType == 10) materialNode else 0
            val materialType2 = if (materialType == 20) materialNode else 0
            val search = searchTv.text.toString().defaultValue("")
            getData(RMaterial(materialType2, materialType1, 0, search, page, 0))
        }
    }

    private fun loadDetailData() {
        // Requests page supplyPage of suppliers for materialId; the presenter answers through
        // updateDetailData.
        mPresenter?.getSupply(supplyPage, materialId)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // Same stopping rule as the supplier list, using the page count stored from total_pages in
        // updateListData.
        setPage(getPage() + 1)
        if (getPage() > getPageCount()) listView.setNoMore()
        else loadListData()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // clickId is not checked, so a click on any child of a row opens that row's detail.
        materialId = mListAdapter.data[position].material_id
        showDetail()
    }

    override fun updateListData(d: NetListExt<EMaterial>) {
        setPageCount(d.total_pages)
        listView.notifyData(d.result)
    }

    override fun updateDetailData(d: NetListExt<EMaterialSupplier>) {
        // Stored so the detail load-more knows where to stop.
        supplyPageCount = d.total_pages
        listViewDetail.notifyData(d.result)
    }

    private fun setOptionEnable(enable: Boolean = true) {
        searchTv.isEnabled = enable
        btnType.isEnabled = enable
    }

    private fun showDetail() {

        // Search and type stay disabled until btnBack re-enables them; forceRefresh runs the
        // detail onRefresh, which resets supplyPage to 0 before loading.
        setOptionEnable(false)
        layoutRight.showView(layoutDetail)

        listViewDetail.forceRefresh()
    }
}

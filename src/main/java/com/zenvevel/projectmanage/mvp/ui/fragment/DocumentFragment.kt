/*
 * Shows a paged, filterable list of documents. Lazy loading fills in the section. It also sets a
 * date range that ends today and starts one month earlier, and wires up pickers that each store a
 * filter and force a list refresh. The refresh list calls back into onRefresh and onLoadMore,
 * which adjust the inherited page counter and call loadListData. loadListData passes the current
 * filters to the presenter. The presenter answers with updateData or loadListError. The page count
 * from updateData limits later load-more calls, and tapping an item opens its detail screen.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerDocumentComponent
import com.zenvevel.projectmanage.di.module.DocumentModule
import com.zenvevel.projectmanage.mvp.contract.DocumentContract
import com.zenvevel.projectmanage.mvp.presenter.DocumentPresenter
import com.zenvevel.projectmanage.mvp.ui.activity.DocumentDetailActivity
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterDocument
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_fragment_document.*
import java.util.Calendar
import javax.inject.Inject

class DocumentFragment : IBaseFragment<DocumentPresenter>(), DocumentContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {
    companion object {
        fun newInstance(): DocumentFragment = DocumentFragment()
    }

    @Inject
    lateinit var mAdapter: AdapterDocument

    private var projectId: Int = 0
    /**
     * Sent to the presenter as organ_node. The section picker replaces it.
     */
    var organId: Int = 0
    /**
     * The picker position, where 0 is the prepended "全部" entry, so file-type array index i is sent
     * as i + 1.
     */
    var documentType:Int = 0


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDocumentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .documentModule(DocumentModule(this))
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1102 is the request code used when launching DateChooseActivity, so only that screen's
        // result is handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == 1102) {
            val obj = data?.getSerializableExtra("data")
            // Throws if the result carries no "data" extra, and fails the cast if it is not a
            // Pair.
            val pair = (obj ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Pair<*, *>")) as Pair<*, *>
            val startDate = pair.first.toString()
            // A single-day choice comes back with equal ends, so the end field is left empty and
            // only the start date is shown.
            val endDate = if (pair.first == pair.second) "" else pair.second.toString()
            tvStartDate.text = startDate
            tvEndDate.text = endDate
            listView.forceRefresh()
        }
    }

    override fun initView(): Int = R.layout.pm_fragment_document

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onLazyLoad() {
        //项目
        organId = ProjectUtil.initProjectOption(context!!, tvSection, rlSection, projectArrow)
        // The end is set from today before the month is subtracted. The same Calendar then gives
        // the start, so the default range is one month long.
        Calendar.getInstance().apply {
            tvEndDate.text = time.toStr("yyyy-MM-dd")
            add(Calendar.MONTH, -1)
            tvStartDate.text = time.toStr("yyyy-MM-dd")
        }
        llRangeDate.setOnClickListener {
            startActivityForResult(Intent(context, DateChooseActivity::class.java), 1102)
        }
        rlSection.setOnClickListener {
            ProjectUtil.showDialog(context!!, this) { orgName, orgId ->
                tvSection.text = orgName
                organId = orgId
                listView.forceRefresh()
            }
        }
        rlType.setOnClickListener {
            // "全部" is inserted at index 0, which shifts every array entry's position up by one.
            val list = resources.getStringArray(R.array.pm_file_type).toMutableList().also { it.add(0, "全部") }
            DialogUtil.showSinglePickDialog(context!!, "请选择文件类型",
                    list, object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    tvType.text = selStr
                    documentType = position
                    listView.forceRefresh()
                }
            })
        }

        // This fragment is passed as the refresh, load-more and item-click callbacks.
        listView.init(LinearLayoutManager(context), mAdapter, this, this,true, this)
    }

    override fun loadListData() {
        mPresenter?.getData(Request.RDocument(
                document_type = documentType, end_time = tvEndDate.text.toString().defaultValue(""),
                organ_node = organId, page = page, start_time = tvStartDate.text.toString().defaultValue("")))
    }

    override fun loadListError() {
        // Steps back the page that onLoadMore advanced, so a retry asks for the same page. A
        // failed first page stays at 0.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The counter moves forward before the check. With pageCount 3, pages 0 to 2 load, and the
        // next call reaches 3 and only marks no more.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun updateData(data: NetListExt<Entity.DocumentE>) {
        // Replaced on every response, so a refresh with new filters also resets the limit.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        // The position indexes the adapter's data directly, and the detail screen receives the
        // item's document_id as "id".
        launchActivity(Intent(context,DocumentDetailActivity::class.java).putExtra("id",(mAdapter.data[position].document_id)))
    }
}

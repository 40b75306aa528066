/*
 * Shows a paged, searchable list of documents that can be narrowed by keyword, date range, status
 * and, optionally, the signed-in account. initData reads the intent to choose the document type,
 * its status options and whether to filter by account, then binds the refresh list with this
 * activity as its refresh, load-more and item-click callback. Every filter change stores its value
 * in a field and force-refreshes the list. loadListData then packs all filter fields, plus the
 * inherited page counter, into one RDocuments request for the presenter. The presenter answers
 * through updateDocumentsList, which also records the page total that onLoadMore checks, or
 * through loadListError.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oaapp.DocumentsE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.RDocuments
import com.zenvevel.oaapp.di.component.DaggerDocumentsListComponent
import com.zenvevel.oaapp.di.module.DocumentsListModule
import com.zenvevel.oaapp.mvp.contract.DocumentsListContract
import com.zenvevel.oaapp.mvp.presenter.DocumentsListPresenter
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterDocumentList
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.oaapp_activity_list_common1.*
import org.simple.eventbus.Subscriber

/*
 *
 *
 * 各种列表
 *
 */
class DocumentsListActivity : IBaseActivity<DocumentsListPresenter>(), DocumentsListContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Filled by inject(this) in setupActivityComponent; initData configures it and hands it to
     * listView.
     */
    @Inject
    lateinit var adapterDocumentList: AdapterDocumentList

    /**
     * Set from the DateChooseActivity result; 0 means no bound was chosen.
     */
    private var startDate = 0
    /**
     * Stays 0 when a single day is picked, meaning the range has no separate end.
     */
    private var endDate = 0
    /**
     * Only written when documentType is 5, where it holds the picked option index as is.
     */
    private var dealState = 0
    /**
     * Written for every other documentType, using the mappings in btnClick.
     */
    private var approvalState = 0
    /**
     * Stays 0 unless the intent carries showType 1.
     */
    private var accountId = 0//查询指定人
    /**
     * Options for the status picker; their order drives the index-based state mappings.
     */
    private var statusList = listOf<String>()
    private var mKeyword = ""
    /**
     * Defaults to 2 when the intent has no value; it picks the status options and the adapter
     * mode, and it goes with every request and with the detail screen launch.
     */
    private var documentType = 2


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDocumentsListComponent
                .builder()
                .appComponent(appComponent)
                .documentsListModule(DocumentsListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oaapp_activity_list_common1
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Uses the caller's title when one is given, otherwise a default string resource.
        setTitle(intent.getStringExtra("title") ?: getString(R.string.oaapp_my_post))

        documentType = intent.getIntExtra("documentType", 2)

        // showType 1 limits the list to the account id kept in shared preferences.
        if (intent.getIntExtra("showType", 0) == 1) {
            accountId = DataHelper.getIntergerSF(baseContext, "accountId")
        }

        // Type 3 and type 5 each get their own status array, and every other type shares the
        // approval array.
        statusList = when (documentType) {
            3 -> resources.getStringArray(R.array.oaapp_part_status).toList()
            5 -> resources.getStringArray(R.array.status_handle).toList()
            else -> resources.getStringArray(R.array.approval_status).toList()
        }

        // The type is set before the adapter is bound to the list.
        adapterDocumentList.setDocumentType(documentType)

        listView.init(LinearLayoutManager(this), adapterDocumentList, this, this, itemClickCallBack = this)


        // Only the IME search action with non-blank text runs a search and consumes the event
        // (true); any other action or blank text returns false and is left to default handling.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !etSearch.text.isNullOrBlank()) {
                search(etSearch.text.toString().trim())
                true
            } else {
                false
            }
        }
    }

    /**
     * Stores the keyword before refreshing so loadListData sends it. The search icon calls this
     * without a blank check, so an empty box clears the keyword filter.
     */
    private fun search(keyword: String) {
        mKeyword = keyword
        KeyBoardUtil.hideSoftInput(baseContext, etSearch)
        listView.forceRefresh()
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlOptions1 -> {//选择日期
                // Request code 1100 is the one onActivityResult matches to read the chosen dates.
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 1100)//回调1100
            }
            R.id.rlOptions2 -> {//选择状态
                // The callback gets the picked label and its index in statusList.
                DialogUtil.showSinglePickDialog(this, "", statusList) { selStr, i ->
                    tvOptions2.text = selStr

                    // Type 3 matches on label text, so only "approving" (2) and "revoked" (5) map
                    // to a state and every other label gives 0. Type 5 uses the index directly.
                    // Every other type keeps index 0 as 0 and shifts the rest by one, so index 1
                    // becomes 2 and index 3 becomes 4, which means state 1 is never sent.
                    when (documentType) {
                        3 -> approvalState = when (selStr) {
                            getString(R.string.approving) -> 2
                            getString(R.string.revoked) -> 5
                            else -> 0
                        }
                        5 -> dealState = i
                        else -> approvalState = if (i == 0) 0 else i + 1
                    }

                    listView.forceRefresh()
                }

            }
            R.id.ivSearch -> {
                search(etSearch.text.toString().trim())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled date pick leaves the current range unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == 1100 && data != null) {
                    // The "data" pair holds display labels. When both ends are equal, the second
                    // half is left blank, so one day shows as "first 至 ".
                    data.getSerializableExtra("data").let {
                        it as Pair<*, *>
                        tvOptions1.text = "${it.first} 至 ${if (it.first == it.second) "" else it.second}"
                    }
                    // The "dataInt" pair holds the values that are sent. An equal pair such as (n,
                    // n) sets startDate to n and endDate to 0.
                    data.getSerializableExtra("dataInt").let {
                        it as Pair<*, *>
                        startDate = it.first as Int
                        endDate = if (it.first == it.second) 0 else it.second as Int
                        listView.forceRefresh()
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        // Refresh always restarts from page 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page is incremented before the check. With pageCount 3, pages 0 to 2 load, and the
        // next call reaches 3 and marks the list as having no more.
        ++page
        if (page < pageCount) {
           loadListData()
        } else {
            listView.setNoMore()
        }
    }


    /**
     * Opening a detail first requires the query permission on the receive-file module. On success
     * the item's receive_file_id and the current documentType go to DocumentsDetailActivity.
     */
    override fun onItemClick(position: Int) {
        PermissionOperateUtil.queryPermission(baseContext,
                PermissionOperateUtil.ModuleParentEng.ReceiveReceiveFile,
                PermissionOperateUtil.Action.QUERY) { isSuccess ->
            if (isSuccess)
                (adapterDocumentList.data[position] as DocumentsE).let {
                    launchActivity(Intent(this@DocumentsListActivity, DocumentsDetailActivity::class.java)
                            .putExtra("id", it.receive_file_id)
                            .putExtra("documentType", documentType)
                    )
                }
        }
    }

    /**
     * Returning true opts this activity into the event bus that delivers the tagged refreshList
     * calls below.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun loadListData() {
        // Sends the current state of every filter field, so each refresh or page load reflects all
        // choices made so far.
        mPresenter?.queryReceiveReceiveFileList(RDocuments(mKeyword, startDate, endDate, documentType,dealState, approvalState, accountId, page))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun updateDocumentsList(listExt: NetListExt<DocumentsE>) {
        // Saves the server's page total for onLoadMore's stop check.
        pageCount = listExt.total_pages
        listView.notifyData(listExt.result)
    }

    /**
     * Reloads the list from the first page when another screen posts this tag; the position is
     * ignored.
     */
    @Subscriber(tag = "document_refresh")
    private fun refreshList(position: Int) {
        listView.forceRefresh()
    }

    /**
     * Same reload, triggered after an approval succeeds.
     */
    @Subscriber(tag = "document_approval_success")
    private fun refreshList(any: Any) {
        listView.forceRefresh()
    }

}

/*
 * Shows a paged list of information resources for the resourcesId passed in the launching intent,
 * and lets the user open, download or preview the first file of each row. Dagger injects the
 * presenter and the adapter. The list widget calls onRefresh or onLoadMore, and both reach the
 * presenter through loadListData with the current page. The presenter answers through
 * updateInfoResources or loadListError. When a row's file is not stored locally, a download starts
 * and the row index is kept in filePosition, so the later "update_file_status" event can redraw
 * that row and log the access through the presenter.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.common.view.mvp.ui.activity.PreviewActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oaapp.InfoResourcesE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.di.component.DaggerInformationResourceListComponent
import com.zenvevel.oaapp.di.module.InformationResourceListModule
import com.zenvevel.oaapp.mvp.contract.InformationResourceListContract
import com.zenvevel.oaapp.mvp.presenter.InformationResourceListPresenter
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterInfoResource
import com.jess.arms.di.component.AppComponent

import java.util.Locale

import javax.inject.Inject

import org.simple.eventbus.Subscriber

class InformationResourceListActivity : IBaseActivity<InformationResourceListPresenter>(), InformationResourceListContract.View,
        RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    @Inject
    lateinit var adapterInfoResource: AdapterInfoResource

    private var resourcesId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInformationResourceListComponent
                .builder()
                .appComponent(appComponent)
                .informationResourceListModule(InformationResourceListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oaapp_activity_information_resource_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing "title" extra gives an empty title instead of null.
        setTitle(intent.getStringExtra("title") ?: "")

        // Defaults to 0 when the extra is absent; the same value is sent with every page query and
        // handed on to the search screen.
        resourcesId = intent.getIntExtra("resourcesId", 0)

        findViewById<RefreshRecyclerView>(R.id.listResource).init(LinearLayoutManager(this), adapterInfoResource, this,
                this, false, null, this, null)
    }

    fun btnClick(view: View) {
        if (view.id == R.id.layoutSearch) {
            launchActivity(Intent(this, InformationResourceSearchActivity::class.java)
                    .putExtra("resourcesId", resourcesId))
        }
    }

    /**
     * Holds only the last row that started a download; a second download before the first event
     * arrives replaces it.
     */
    private var filePosition = 0

    override fun onItemChildClick(position: Int, clickId: Int) {
        // Only the first attached file of the row is used, both for opening and for previewing.
        val fileE = adapterInfoResource.data[position].file_list[0]

        if (fileE != null) {
            if (clickId == R.id.rlContent) {
                val exists = FileUtil.hasFile(this, fileE.url)
                if (exists) {
                    val file = FileUtil.getFilePathByUrl(this, fileE.url)
                    file?.let {
                        FileUtil.openFile(this, it)
                    }
                } else {
                    filePosition = position

                    startActivity(Intent(this, DownloadFileActivity::class.java)
                            .putExtra("fileInfo", fileE as Parcelable))
                }

            } else if (clickId == R.id.btnPreview) {
                if (TextUtils.isEmpty(fileE.url)) return

                // Takes the text after the last dot and lowercases it, so ".../Report.PDF" gives
                // "pdf"; with no dot, lastIndexOf returns -1 and the whole URL becomes the suffix.
                val suffix = fileE.url.substring(fileE.url.lastIndexOf(".") + 1).lowercase(Locale.CHINA)
                val name = fileE.org_name

                // PDF, Excel, Word and image types go to the in-app PreviewActivity with suffix,
                // display name and URL; every other type goes to FileUtil.previewFile.
                when (FileUtil.getFileType(suffix)) {
                    "application/pdf",
                    "application/vnd.ms-excel",
                    "application/msword",
                    "image/*" -> {
                        startActivity(Intent(this, PreviewActivity::class.java)
                                .putExtra("endType", suffix)
                                .putExtra("fileName", name)
                                .putExtra("url", fileE.url))
                    }
                    else -> {
                        FileUtil.previewFile(this, fileE.url)
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the check: with 3 pages and page 2 loaded, the page becomes
        // 3, 3 < 3 fails, and the list is marked as having no more data instead of querying.
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) loadListData()
        else findViewById<RefreshRecyclerView>(R.id.listResource).setNoMore()
    }

    override fun loadListData() {
        mPresenter?.queryInformationResourcesList(resourcesId, getPage())
    }

    override fun loadListError() {
        findViewById<RefreshRecyclerView>(R.id.listResource).loadFail()
    }

    override fun updateInfoResources(listExt: NetListExt<InfoResourcesE>) {
        // The page count is stored on every response so onLoadMore can stop after the last page.
        setPageCount(listExt.total_pages)
        findViewById<RefreshRecyclerView>(R.id.listResource).notifyData(listExt.result)
    }

    // Refreshes the downloaded item and records the access
    @Subscriber(tag = "update_file_status")
    fun updateFileStatus(value: EventBusObject<Int>) {
        // Uses the index that onItemChildClick saved when the download started; the event's value
        // is not read.
        adapterInfoResource.notifyItemChanged(filePosition)

        val infoResourcesE = adapterInfoResource.data[filePosition]
        mPresenter?.uploadInformationResourcesLog(infoResourcesE.information_resources_id)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}

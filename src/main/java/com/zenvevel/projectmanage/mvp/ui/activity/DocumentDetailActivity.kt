/*
 * Shows one document's details and its attached files. initData reads the document id, wires the
 * file list and asks the presenter for the detail, which comes back through updateDetail. Tapping
 * a file opens it when a local copy exists; otherwise the download screen is launched and the
 * position is remembered in clickItem. When a "change_file_status" event arrives, changeFileStatus
 * redraws that row. This works because useEventBus returns true.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerDocumentDetailComponent
import com.zenvevel.projectmanage.di.module.DocumentDetailModule
import com.zenvevel.projectmanage.mvp.contract.DocumentDetailContract
import com.zenvevel.projectmanage.mvp.presenter.DocumentDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.pm_activity_document_detail.*

import org.simple.eventbus.Subscriber

class DocumentDetailActivity : IBaseActivity<DocumentDetailPresenter>(),
    DocumentDetailContract.View, BaseQuickAdapter.OnItemClickListener {

    @Inject
    lateinit var adapterFileList: AdapterFileList
    /**
     * Position of the file last sent to the download screen; the event handler redraws this row.
     */
    private var clickItem = 0
    /**
     * Document id from the intent; it defaults to 0 when the extra is absent.
     */
    private var id_2 = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDocumentDetailComponent.builder()
            .appComponent(appComponent)
            .documentDetailModule(DocumentDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_document_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.pm_document_detail)
        id_2 = intent.getIntExtra("id", 0)
        adapterFileList.setOnItemClickListener(this)
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        fileList.isNestedScrollingEnabled = false

        // The result is delivered to updateDetail.
        mPresenter?.getDetail(id_2)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val fileInfo = adapterFileList.data[position] as FileE

        // A local copy is opened directly; if no path can be resolved for it, the tap does
        // nothing.
        if (FileUtil.hasFile(this, fileInfo.url)) {
            val filePath = FileUtil.getFilePathByUrl(this, fileInfo.url)
            if (filePath != null) FileUtil.openFile(this, filePath)
        } else {
            // Saved before launching, so the later status event can redraw the right row.
            clickItem = position
            val intent = Intent(this, DownloadFileActivity::class.java)
            intent.putExtra("fileInfo", fileInfo)
            launchActivity(intent)
        }
    }

    /**
     * The url argument is ignored; only the row at clickItem is refreshed.
     */
    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(url: Any) {
        adapterFileList.notifyItemChanged(clickItem)
    }

    /**
     * Returning true subscribes this activity to the event bus, which changeFileStatus depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun updateDetail(detail: Entity.DocumentE) {
        // defaultValue substitutes a fallback for absent text fields.
        tvProject.text = detail.organ.defaultValue()
        tvFileType.text = detail.getTypeStr(baseContext)
        tvFileName.text = detail.document_name.defaultValue()
        tvUploader.text = detail.account_name.defaultValue()
        tvTime.text = detail.document_sub_time.defaultValue()
        tvRemarks.text = detail.document_remark.defaultValue()

        // Only a non-empty list makes annexFile visible and fills the adapter; a null or empty
        // list leaves both as they were.
        when (detail.file_list.isNullOrEmpty()) {
            false -> {
                annexFile.visibility = View.VISIBLE
                adapterFileList.setNewData(detail.file_list)
            }
            else -> {}
        }
    }
}

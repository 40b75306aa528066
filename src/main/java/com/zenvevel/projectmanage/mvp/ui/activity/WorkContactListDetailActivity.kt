/*
 * Shows one work contact record, fetched by the id in the launching intent, with its text fields,
 * name lists, pictures, files and an optional reply section. initData sets up two file lists with
 * their adapters and tap handlers, then asks the presenter for the record. The presenter hands the
 * result to update, which fills the screen. Tapping a file that is not on the device saves its row
 * position and opens the download screen. A "change_file_status" event then redraws that row, an
 * "update_list_work_contract_dan" event reloads the record, and btnClick opens the reply screen.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerWorkContactListDetailComponent
import com.zenvevel.projectmanage.di.module.WorkContactListDetailModule
import com.zenvevel.projectmanage.mvp.contract.WorkContactListDetailContract
import com.zenvevel.projectmanage.mvp.presenter.WorkContactListDetailPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_activity_work_contact_list_detail.*
import org.simple.eventbus.Subscriber
import javax.inject.Inject

class WorkContactListDetailActivity : IBaseActivity<WorkContactListDetailPresenter>(), WorkContactListDetailContract.View {

    /**
     * Adapter for the main file list; taps on it set clickItem.
     */
    @Inject
    lateinit var adapterFileList: AdapterFileList
    /**
     * Adapter for the reply file list; taps on it set clickItemReply.
     */
    @Inject
    lateinit var adapterFileListReply: AdapterFileList

    // -1 means no item of the main file list is waiting for a download
    private var clickItem = -1
    /**
     * Redraws the row whose download was started. The main list is checked first: if clickItem
     * holds a position, for example 3, row 3 is redrawn and clickItem goes back to -1. Otherwise
     * the reply list row at clickItemReply is redrawn and that field is reset to 0.
     */
    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        if (clickItem != -1){
            adapterFileList.notifyItemChanged(clickItem)
            clickItem = -1
        }else{
            adapterFileListReply.notifyItemChanged(clickItemReply)
            clickItemReply = 0
        }
    }
    /**
     * Row position in the reply file list whose download was last started; reset to 0 after each
     * refresh.
     */
    private var clickItemReply = 0

    /**
     * Record id read from the "id" extra, or 0 when missing; used for every load and passed to the
     * reply screen.
     */
    private var workContactId = 0

    /**
     * Reloads the whole record whenever this tag is posted; the int payload is not used.
     */
    @Subscriber(tag = "update_list_work_contract_dan")
    private fun updateCount(type: Int) {
        mPresenter?.getDetail(workContactId)
    }

    /**
     * Builds the component with this activity as the view and injects both adapters and the
     * presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkContactListDetailComponent
                .builder()
                .appComponent(appComponent)
                .workContactListDetailModule(WorkContactListDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_work_contact_list_detail
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {

        setTitle(getString(R.string.pm_work_contact_list_detail))
        workContactId = intent.getIntExtra("id", 0)

        // A file already on the device is opened from its resolved path, and nothing happens if no
        // path resolves. Otherwise the row position is kept so changeFileStatus can redraw that
        // row after the download.
        adapterFileList.setOnItemClickListener { adapter, view, position ->
            val e = adapterFileList.data[position] as FileE
            if (FileUtil.hasFile(baseContext, e.url)) {
                FileUtil.getFilePathByUrl(baseContext, e.url)
                        ?.let { FileUtil.openFile(baseContext, it) }
            } else {
                clickItem = position
                var intent = Intent(this,DownloadFileActivity::class.java)
                intent.putExtra("fileInfo",e)
                launchActivity(intent)

            }
        }

        with(fileList){
            layoutManager = LinearLayoutManager(this@WorkContactListDetailActivity)
            adapter = adapterFileList
            isNestedScrollingEnabled = false
        }

        // Same flow as the main list, but the position goes to clickItemReply.
        adapterFileListReply.setOnItemClickListener { adapter, view, position ->
            val e = adapterFileListReply.data[position] as FileE
            if (FileUtil.hasFile(baseContext, e.url)) {
                FileUtil.getFilePathByUrl(baseContext, e.url)
                        ?.let { FileUtil.openFile(baseContext, it) }
            } else {
                clickItemReply = position
                var intent = Intent(this,DownloadFileActivity::class.java)
                intent.putExtra("fileInfo",e)
                launchActivity(intent)
            }
        }

        with(fileListReply){
            layoutManager = LinearLayoutManager(this@WorkContactListDetailActivity)
            adapter = adapterFileListReply
            isNestedScrollingEnabled = false
        }

        // First load; the result comes back through update.
        mPresenter?.getDetail(workContactId)
    }

    private var sub_account_name: String = ""

    override fun update(detail: Entity.WorkContactE) {
        // The confirm button that leads to the reply screen shows only when canHandle is true for
        // this record.
        btnSure.visibility = if (detail.canHandle(baseContext)) View.VISIBLE else View.GONE
        // Kept so btnClick can pass it to the reply screen.
        sub_account_name = detail.sub_account_name

        tvProject.text = defaultValue(detail.organ,"")
        tvFileName.text = defaultValue(detail.work_contact_file_name,"")
        // Degree 2 and 3 map to the two higher urgency labels; any other value shows the normal
        // label.
        tvUrgency.text = when(detail.work_contact_degree){
            2 -> "急"
            3 -> "紧急"
            else -> "正常"
        }
        tvPostUnit.text = defaultValue(detail.send_organ_name,"")
        tvReceiverUnit.text = defaultValue(detail.receive_organ_name,"")
        tvPostDate.text = defaultValue(detail.work_contact_send_time,"")
        tvDraft.text = defaultValue(detail.work_contact_draft,"")
        tvAudit.text = defaultValue(detail.work_contact_approve_string,"")
        tvContactTel.text = defaultValue(detail.work_contact_contact_tel,"")
        tvContactPerson.text = defaultValue(detail.contact_account_name,"")
        tvMainContent.text = defaultValue(detail.work_contact_content,"")
        tvRemarks.text = defaultValue(detail.work_contact_remark,"")

        val issueBuilder = StringBuilder()
        val csBuilder = StringBuilder()
        val bsBuilder = StringBuilder()

        // Each account list is joined with commas, and defaultValue supplies "-" for a missing
        // name. For names A and B the builder holds "A,B," and the last comma is removed to give
        // "A,B". A null list leaves the text empty.
        detail.issue_account_list?.apply {
            forEach {
                issueBuilder.append(defaultValue(it.issue_account_name,"-"))
                issueBuilder.append(",")
            }
            // The isNotEmpty guard keeps deleteCharAt from running on an empty builder when the
            // list has no entries.
            if (issueBuilder.isNotEmpty()) issueBuilder.deleteCharAt(issueBuilder.length - 1)
        }

        detail.copy_account_list?.apply {
            forEach {
                csBuilder.append(defaultValue(it.copy_account_name,"-"))
                csBuilder.append(",")
            }
            if (csBuilder.isNotEmpty()) csBuilder.deleteCharAt(csBuilder.length - 1)
        }

        detail.report_account_list?.apply {
            forEach {
                bsBuilder.append(defaultValue(it.report_account_name,"-"))
                bsBuilder.append(",")
            }
            if (bsBuilder.isNotEmpty()) bsBuilder.deleteCharAt(bsBuilder.length - 1)
        }

        tvIssue.text = issueBuilder.toString()
        tvCs.text = csBuilder.toString()
        tvBs.text = bsBuilder.toString()

        // The picture section is only ever made visible here, never hidden. An empty or null list
        // leaves it as the layout defines it.
        detail.pic_list?.apply {
            if (isNotEmpty()) {
                layoutPic.visibility = View.VISIBLE
            }

            val data = ArrayList<String>()
            forEach {
                data.add(it.url)
            }

            pictureList.setNewData(data)
        }

        // Unlike the picture section, the file section is shown or hidden on every update.
        if (!detail.file_list.isNullOrEmpty()) {
            layoutFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        } else {
            layoutFile.visibility = View.GONE
        }

        // The reply section is shown only when the deal state is 2 and hidden for any other value.
        // A null state leaves it unchanged.
        detail.work_contact_deal_state?.apply {
            if (this != 2){
                layoutReply.visibility = View.GONE
            }else {
                layoutReply.visibility = View.VISIBLE
                tvReplyContent.text = defaultValue(detail.work_contact_reply_content,"--")
                tvRemark.text = defaultValue(detail.work_contact_reply_remark,"--")
                tvReplyTime.text = defaultValue(detail.work_contact_reply_time,"")
                // Follows the same rule as the main pictures: made visible when non-empty, never
                // hidden here.
                detail.reply_pic_list?.apply {
                    if (isNotEmpty())
                        layoutPicReply.visibility = View.VISIBLE

                    val data = ArrayList<String>()
                    forEach {
                        data.add(it.url)
                    }

                    pictureListReply.setNewData(data)
                }

                // Only the reply file list itself is toggled, not a surrounding layout.
                if (!detail.reply_file_list.isNullOrEmpty()) {
                    fileListReply.visibility = View.VISIBLE
                    adapterFileListReply.setNewData(detail.reply_file_list)
                } else {
                    fileListReply.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Passes the record id and the account name saved by update, so the reply screen works on this
     * record.
     */
    fun btnClick(view: View) {
        var intent = Intent(this,WorkContactReplyActivity::class.java)
        intent.putExtra("id",workContactId)
        intent.putExtra("sub_account_name",defaultValue(sub_account_name,""))
        launchActivity(intent)
    }
}

/*
 * Shows one contract. initData reads "type" and "id" extras, picks the title from type, shows
 * layoutType only for types 2 and 3, wires the injected file adapter and then asks the presenter
 * for the record. updateDetail fills the text views and either hides the file section or loads the
 * files into the adapter. Tapping a file opens it when FileUtil already has it; otherwise the
 * activity remembers the row in clickItem and starts DownloadFileActivity. A later
 * "change_file_status" event redraws just that remembered row, so clickItem is state shared
 * between the click handler and the subscriber.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.addPrefix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerContactDetailComponent
import com.zenvevel.projectmanage.di.module.ContactDetailModule
import com.zenvevel.projectmanage.mvp.contract.ContactDetailContract
import com.zenvevel.projectmanage.mvp.presenter.ContactDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.pm_activity_contact_detail.*

import org.simple.eventbus.Subscriber

class ContactDetailActivity : IBaseActivity<ContactDetailPresenter>(), ContactDetailContract.View {

    /**
     * Injected during setupActivityComponent, attached to fileList in initData and filled in
     * updateDetail.
     */
    @Inject
    lateinit var adapterFileList: AdapterFileList

    private var id: Int = 0
    /**
     * Defaults to 4, the same fallback used for the "type" extra, which selects the else title and
     * hides layoutType.
     */
    private var type = 4
    /**
     * Row of the last file sent to download; it starts at 0, so an event that arrives before any
     * download click redraws row 0.
     */
    private var clickItem = 0

    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        // Only the single remembered row is redrawn, not the whole list.
        adapterFileList.notifyItemChanged(clickItem)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContactDetailComponent
            .builder()
            .appComponent(appComponent)
            .contactDetailModule(ContactDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_contact_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 4)
        id = intent.getIntExtra("id", 0)
        // For example, type 3 gives the third title and a visible layoutType, while a missing
        // extra or 7 gives the else title with layoutType gone.
        setTitle(
            when (type) {
                1 -> "劳务合同详情"
                2 -> "材料合同详情"
                3 -> "设备合同详情"
                else -> "其他合同详情"
            }
        )
        when (type) {
            2, 3 -> {
                layoutType.visibility = View.VISIBLE
            }
            else -> {
                layoutType.visibility = View.GONE
            }
        }

        adapterFileList.setOnItemClickListener { _, _, position ->
            val fileInfo = adapterFileList.data[position] as FileE
            if (FileUtil.hasFile(baseContext, fileInfo.url)) {
                // If no path is found for the URL, the safe call skips openFile and the tap does
                // nothing.
                FileUtil.getFilePathByUrl(baseContext, fileInfo.url)?.run {
                    FileUtil.openFile(baseContext, this)
                }
            } else {
                // The position is stored only on the download path, because only a download is
                // followed by the status event.
                clickItem = position
                Intent(this@ContactDetailActivity, DownloadFileActivity::class.java)
                    .run {
                        putExtra("fileInfo", fileInfo)
                        launchActivity(this)
                    }
            }
        }

        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        fileList.isNestedScrollingEnabled = false

        // The listener and adapter are set before the request, so they are already in place when
        // updateDetail delivers data.
        mPresenter?.getDetail(id)
    }

    override fun updateDetail(detail: Entity.ContactE) {
        tvTitle.text = defaultValue(detail.contract_title, "")
        tvTime.text = defaultValue(detail.contract_sub_time, "")
        // Unlike the other fields, the total value goes through addPrefix with a unit string
        // instead of defaultValue.
        tvMoney.text = addPrefix(detail.contract_total_value, "万元")
        tvType.text = defaultValue(detail.contract_info_type_string, "")
        tvJf.text = defaultValue(detail.contract_a, "")
        tvYf.text = defaultValue(detail.contract_b, "")
        tvSubPerson.text = defaultValue(detail.account_name, "")
        detail.file_list.run {
            // A null or empty list hides the file section; otherwise setNewData replaces the
            // adapter's items with this list.
            if (isNullOrEmpty()) {
                layoutFile.visibility = View.GONE
            } else {
                layoutFile.visibility = View.VISIBLE
                adapterFileList.setNewData(this)
            }
        }
    }

    /**
     * Returning true opts this activity into the event bus that calls changeFileStatus.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}

/*
 * Shows one rectification notice in one of two modes: the notice itself, or its reply with an
 * optional review. It also routes the user to the matching reply screen. initData reads the id and
 * mode from the launching Intent, wires both file lists and asks the presenter for the detail. The
 * presenter answers through updateDetail, which may switch the mode from notice to reply before
 * filling the layout. Tapping a file opens a local copy or starts DownloadFileActivity,
 * remembering the tapped row so the event-bus handler changeFileStatus can redraw it; two more
 * event-bus tags reload the same notice.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerRectificationNoticeDetailComponent
import com.zenvevel.projectmanage.di.module.RectificationNoticeDetailModule
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeDetailContract
import com.zenvevel.projectmanage.mvp.presenter.RectificationNoticeDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.pm_activity_rectification_notice_detail.*

import org.simple.eventbus.Subscriber

class RectificationNoticeDetailActivity : IBaseActivity<RectificationNoticeDetailPresenter>(), RectificationNoticeDetailContract.View {
    /**
     * Backs fileList, which shows either the notice files or the reply files, depending on type.
     */
    @Inject
    lateinit var adapterFileList: AdapterFileList
    /**
     * Backs fileListReview, which only gets data when the reply has a review result state of 1 or
     * 2.
     */
    @Inject
    lateinit var adapterFileListReview: AdapterFileList
    /**
     * Notice id from the "id" extra, defaulting to 0; reused by every getDetail call and passed on
     * to both reply screens.
     */
    private var noticeId = 0
    /**
     * Display mode: 2 means the reply view, and any other value means the notice view. It is read
     * from the "type" extra, and updateDetail can raise it from 0 to 2.
     */
    private var type = 0
    /**
     * Set in updateDetail and sent as "name" by btnClick in reply mode; being lateinit, reading it
     * before updateDetail has run throws.
     */
    private lateinit var reviewName: String
    /**
     * Row of fileList whose download is pending; -1 means none, and changeFileStatus relies on
     * that value to pick which list to redraw.
     */
    private var clickItem = -1
    /**
     * Row of fileListReview whose download is pending; it has no "none" value, so 0 is both the
     * default and a real row.
     */
    private var clickItemReview = 0
    /**
     * The title is chosen from the initial type only; updateDetail later rewrites toolbar_title
     * itself when it switches to reply mode.
     */
    override fun initData(savedInstanceState: Bundle?) {
        noticeId = intent.getIntExtra("id", 0)
        type = intent.getIntExtra("type", 0)
        if (type == 2) {
            setTitle(R.string.pm_rectification_notice_reply)
        } else {
            setTitle(R.string.pm_rectification_notice_detail)
        }

        // If FileUtil finds a local copy for the file's url, the file is opened directly; if the
        // local path then resolves to null, the tap does nothing. Otherwise the row is remembered
        // and the FileE is passed as a Parcelable to DownloadFileActivity.
        adapterFileList.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val fileE = adapterFileList.data.get(position) as FileE
                if (FileUtil.hasFile(baseContext, fileE.url)) {
                    val filePath = FileUtil.getFilePathByUrl(baseContext, fileE.url) ?: return
                    FileUtil.openFile(baseContext, filePath)
                } else {
                    clickItem = position
                    val intent = Intent(this@RectificationNoticeDetailActivity, DownloadFileActivity::class.java)
                    intent.putExtra("fileInfo", fileE as Parcelable)
                    launchActivity(intent)
                }
            }
        })
        fileList.layoutManager = LinearLayoutManager(this@RectificationNoticeDetailActivity)
        fileList.adapter = adapterFileList
        // Nested scrolling is disabled so this list does not run its own nested scroll inside the
        // surrounding layout.
        fileList.setNestedScrollingEnabled(false)

        // Same open-or-download logic as the first list, but the pending row goes into
        // clickItemReview instead of clickItem.
        adapterFileListReview.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val fileE = adapterFileListReview.data.get(position) as FileE
                if (FileUtil.hasFile(baseContext, fileE.url)) {
                    val filePath = FileUtil.getFilePathByUrl(baseContext, fileE.url) ?: return
                    FileUtil.openFile(baseContext, filePath)
                } else {
                    clickItemReview = position
                    val intent = Intent(this@RectificationNoticeDetailActivity, DownloadFileActivity::class.java)
                    intent.putExtra("fileInfo", fileE as Parcelable)
                    launchActivity(intent)
                }
            }
        })
        fileListReview.layoutManager = LinearLayoutManager(this@RectificationNoticeDetailActivity)
        fileListReview.adapter = adapterFileListReview
        fileListReview.setNestedScrollingEnabled(false)

        // Loads the notice, whose data comes back through updateDetail; if mPresenter is null,
        // nothing is loaded.
        mPresenter?.getDetail(noticeId)

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_rectification_notice_detail
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRectificationNoticeDetailComponent
            .builder()
            .appComponent(appComponent)
            .rectificationNoticeDetailModule(RectificationNoticeDetailModule(this))
            .build()
            .inject(this)
    }

    /**
     * The event payload is ignored; any post on this tag only redraws one remembered row.
     */
    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        // A clickItem other than -1 means the last download was started from the reply/notice file list.
        // Otherwise the review list row at clickItemReview is refreshed. clickItem is reset to -1 and
        // clickItemReview to 0 after use.
        if(clickItem != -1){
            adapterFileList.notifyItemChanged(clickItem)
            clickItem = -1
        }else{
            adapterFileListReview.notifyItemChanged(clickItemReview)
            clickItemReview = 0
        }
    }

    /**
     * Only btnSure is handled. In reply mode it opens RectificationNoticeReplyActivity with the id
     * and reviewName; otherwise it opens RectificatuionNoticeReplyActivity with the id alone.
     */
    fun btnClick(view: View) {
        when(view.id){
            R.id.btnSure -> {
                if (type == 2) {
                    val intent = Intent(this@RectificationNoticeDetailActivity, RectificationNoticeReplyActivity::class.java)
                    intent.putExtra("id", noticeId)
                    intent.putExtra("name", reviewName)
                    launchActivity(intent)
                } else {
                    val intent = Intent(this@RectificationNoticeDetailActivity, RectificatuionNoticeReplyActivity::class.java)
                    intent.putExtra("id", noticeId)
                    launchActivity(intent)
                }
            }
        }
    }

    /**
     * A notice opened with type 0 whose reply state is 2 switches to reply mode for the rest of
     * the activity. For example, type 0 with reply state 2 becomes 2, while type 1 stays 1
     * whatever the reply state.
     */
    override fun updateDetail(detail: Entity.RectificationNotifyE) {
        if(type == 0 && detail.rectify_notice_reply_state == 2){
            type = 2
        }
        if(type == 2){
            layoutReply.visibility = View.VISIBLE
            toolbar_title.setText(R.string.pm_rectification_notice_reply)
        }else{
            layoutNotice.visibility = View.VISIBLE
        }

        // Stored in both modes, so btnClick has a name whenever a detail has loaded.
        reviewName = detail.sub_account_name

        // Each null field is shown as empty text through defaultValue.
        tvProject.text = defaultValue(detail.organ, "")
        tvFileName.text = defaultValue(detail.rectify_notice_file_name, "")
        tvPostUnit.text = defaultValue(detail.send_organ_name, "")
        tvReceiverUnit.text = defaultValue(detail.receive_organ_name, "")
        tvProjectManager.text = defaultValue(detail.principal_account_name, "")
        tvEndDate.text = defaultValue(detail.rectify_notice_end_time, "")
        tvExaminationDate.text = defaultValue(detail.rectify_notice_check_time, "")
        if (type == 2) {
            // In reply mode the question is a fixed sentence with rectify_notice_sub_time
            // inserted, not a field of its own.
            tvQuestion.text = "被通知整改的内容，详见".plus(detail.rectify_notice_sub_time).plus("隧道公司安全监督部下发的《安全隐患整改通知单》所列内容")
            tvProcess.text = defaultValue(detail.rectify_notice_reply_content, "")
            tvResult.text = defaultValue(detail.rectify_notice_reply_confirm, "")
            tvRemarks.text = defaultValue(detail.rectify_notice_reply_remark, "")
            // A null picture list leaves layoutPic as it was. An empty list still replaces
            // pictureList's data but does not show the section. Only each picture's url is handed
            // to the picture adapter.
            val picList  = detail.reply_pic_list ?: null
            if (picList != null) {
                if (picList.size > 0) {
                    layoutPic.visibility = View.VISIBLE
                }
                val filePathQuery = arrayListOf<String>()
                picList.forEach { filePathQuery.add(it.url) }
                pictureList.setNewData(filePathQuery)
            }
            // Unlike layoutPic, layoutFile is explicitly hidden when there are no reply files.
            if (detail.reply_file_list != null && detail.reply_file_list.isNotEmpty()) {
                layoutFile.visibility = View.VISIBLE
                adapterFileList.setNewData(detail.reply_file_list)
            } else {
                layoutFile.visibility = View.GONE
            }

            // A review state of 1 or 2 means a review exists, so the reply button is hidden and
            // the review section is filled instead.
            when(detail.rectify_notice_review_result_state){
                //1复核通过2复核未通过
                1,2->{
                    btnSure.visibility = View.GONE
                    layoutReview.visibility = View.VISIBLE
                    if (detail.rectify_notice_review_result_state == 2) {
                        tvReviewResult.setText("不通过")
                    } else {
                        tvReviewResult.setText("通过")
                    }
                    tvReviewSuggest.text = defaultValue(detail.rectify_notice_review_content, "")
                    // The reviewer shown is sub_account_name, the same value stored in reviewName.
                    tvReviewPerson.text = defaultValue(detail.sub_account_name, "")

                    val picList  = detail.review_pic_list ?: null
                    if (picList != null) {
                        if (picList.size > 0) {
                            layoutPicReview.visibility = View.VISIBLE
                        }
                        val filePathQuery = arrayListOf<String>()
                        picList.forEach { filePathQuery.add(it.url) }
                        pictureListReview.setNewData(filePathQuery)
                    }
                    // Here the list itself, not a wrapping layout, is shown or hidden.
                    if (detail.review_file_list != null && detail.review_file_list.isNotEmpty()) {
                        fileListReview.visibility = View.VISIBLE
                        adapterFileListReview.setNewData(detail.review_file_list)
                    } else {
                        fileListReview.visibility = View.GONE
                    }
                }

                else->{
                    // With no review result, btnSure is offered only when the account id stored
                    // under "accountId" equals sub_account_id.
                    if(detail.sub_account_id == DataHelper.getIntergerSF(baseContext, "accountId")){
                        btnSure.visibility = View.VISIBLE
                    }else{
                        btnSure.visibility = View.GONE
                    }
                    layoutReview.visibility = View.GONE
                }
            }

        } else {
            // In notice mode the button appears only if the reply state is not 2, the stored
            // accountId equals principal_account_id, and that id is positive. A principal id of 0
            // or below therefore never shows the button, even when the stored value matches it.
            if (detail.rectify_notice_reply_state != 2 && detail.principal_account_id == DataHelper.getIntergerSF(baseContext, "accountId") && detail.principal_account_id > 0) {
                // The button text is only set in this branch; in reply mode it keeps whatever text
                // the layout gives it.
                btnSure.text = "去整改"
                btnSure.visibility = View.VISIBLE
            } else {
                btnSure.visibility = View.GONE
            }
            tvHappening.text = defaultValue(detail.rectify_notice_content, "")
            tvSuggestions.text = defaultValue(detail.rectify_notice_measures, "")
            tvRecord.text = defaultValue(detail.rectify_notice_record, "")
            val picList  = detail.pic_list ?: null
            if (picList != null) {
                if (picList.size > 0) {
                    layoutPic.visibility = View.VISIBLE
                }
                val filePathQuery = arrayListOf<String>()
                picList.forEach { filePathQuery.add(it.url) }
                pictureList.setNewData(filePathQuery)
            }
            if (detail.file_list != null && detail.file_list.isNotEmpty()) {
                layoutFile.visibility = View.VISIBLE
                adapterFileList.setNewData(detail.file_list)
            } else {
                layoutFile.visibility = View.GONE
            }
        }
    }
    /**
     * Reloads the same notice through getDetail, which ends in updateDetail again. The Int
     * parameter shadows the type field, is unused, and leaves the field unchanged.
     */
    @Subscriber(tag = "update_list_rectification_reply")
    private fun updateCount(type: Int){
        mPresenter?.getDetail(noticeId)
    }

    /**
     * A second tag with the same effect as updateCount: it reloads the notice by noticeId and
     * ignores its payload.
     */
    @Subscriber(tag = "update_list_rectification_dan")
    private fun updateCount2(type: Int){
        mPresenter?.getDetail(noticeId)
    }
}

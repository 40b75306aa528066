/*
 * Shows the detail of one record picked by the "id" intent extra, its attached files and its
 * comments, and lets the user post a comment. The presenter is asked for the detail and the
 * comments at startup, and it reports back through the update and success callbacks. A bottom
 * dialog pages through file records, driven by the shared page and pageCount fields. When an
 * update_file_status event arrives, the clicked file row is redrawn and a file record is added.
 * Once that record is added, the record list reloads from page 0.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerZDDetailComponent
import com.zenvevel.oa.di.module.ZDDetailModule
import com.zenvevel.oa.mvp.contract.ZDDetailContract
import com.zenvevel.oa.mvp.presenter.ZDDetailPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterRecord
import com.zenvevel.oa.mvp.ui.adapter.AdapterZdDetailComment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.oa_activity_z_d_detail.*

import org.simple.eventbus.Subscriber

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class ZDDetailActivity : IBaseActivity<ZDDetailPresenter>(), ZDDetailContract.View, RefreshRecyclerView.OnRefreshCallBack,
        RefreshRecyclerView.OnLoadMoreCallBack {
    /**
     * Filled by inject(this) in setupActivityComponent, so nothing may touch it before that runs.
     */
    @Inject
    lateinit var adapterFileList: AdapterFileList
    @Inject
    lateinit var commentAdapter: AdapterZdDetailComment
    /**
     * Built once in showRecord and reused each time the dialog opens again.
     */
    private var layer: Layer? = null
    /**
     * Set only inside the dialog's bindData, so it stays null until the record dialog has been
     * opened.
     */
    private var recordListView: RefreshRecyclerView? = null
    private var id: Int = 0
    /**
     * Row position that launched a download, kept so the event handler can redraw that row; it
     * goes back to 0 afterwards, so an event with no new click redraws row 0.
     */
    private var clickItem: Int = 0

    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(any: Any) {
        adapterFileList.notifyItemChanged(clickItem)
        clickItem = 0
        mPresenter?.addFileRecord(id)
    }

    @Subscriber(tag = "zd_comment")
    private fun refreshComment(any: Any) {
        mPresenter?.getComment(id)
    }

    /**
     * Reloads records from page 0 only when the dialog list exists; if the dialog was never opened
     * there is nothing to refresh.
     */
    override fun addRecordSuccessful() {
        if (recordListView != null) {
            page = 0
            mPresenter?.getFileRecord(id, page)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerZDDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .zDDetailModule(ZDDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_z_d_detail
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // With pageCount 3, the first two calls move page to 1 and 2 and load; the third makes
        // page 3, which is not below 3, so setNoMore is shown and page stays at 3.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            recordListView?.setNoMore()
        }
    }

    /**
     * Shared by refresh and load-more, so the page set just before the call decides what is
     * fetched.
     */
    override fun loadListData() {
        mPresenter?.getFileRecord(id, page)
    }

    override fun loadListError() {
        recordListView?.loadFail()
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "制度发布详情"
        // A missing extra yields 0, which is then used for every presenter request.
        id = intent.getIntExtra("id", 0)
        // When the keyboard hides, the draft is copied into tipView so the typed text stays
        // visible; when it shows, the real input takes over and gets focus.
        setSoftKeyboardListener { visible, _ ->
            if (!visible) {
                tipView.visibility = View.VISIBLE
                inputView.visibility = View.GONE
                tipView.text = tvInput.text.toString()
            } else {
                tipView.visibility = View.GONE
                inputView.visibility = View.VISIBLE
                tvInput.requestFocus()
            }
        }
        tvInput.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Only shows the length against 200; nothing here stops longer input.
                tvInputCount.text = "${tvInput.text.length}/200"
            }
        })

        // Opens the local copy when one exists; otherwise it records the position for the later
        // status event and starts the download screen.
        adapterFileList.setOnItemClickListener { adapter, view, position ->
            val file = adapterFileList.data[position] as FileE
            if (FileUtil.hasFile(baseContext, file.url)) {
                // A null path means nothing opens and no download starts.
                FileUtil.getFilePathByUrl(baseContext, file.url)?.let {
                    FileUtil.openFile(baseContext, it)
                }
            } else {
                clickItem = position
                val intent = Intent(this, DownloadFileActivity::class.java)
                intent.putExtra("fileInfo", file)
                launchActivity(intent)
            }
        }
        fileList.layoutManager = LinearLayoutManager(this@ZDDetailActivity)
        fileList.adapter = adapterFileList
        // Nested scrolling is off so the file list does not scroll on its own inside the page.
        fileList.isNestedScrollingEnabled = false

        listView.adapter = commentAdapter

        mPresenter?.getDetail(id)
        mPresenter?.getComment(id)
    }

    /**
     * Dispatches on the clicked view's id; ids not listed here do nothing.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnCommentMore -> {
                launchActivity(Intent(this, CommentActivity::class.java).putExtra("id", id))
            }
            R.id.btnDownloadRecord -> {
                showRecord()
            }
            R.id.tipView -> {
                tipView.visibility = View.GONE
                inputView.visibility = View.VISIBLE
                // Posting defers focus and the keyboard until after the visibility change has been
                // applied.
                tvInput.post {
                    tvInput.requestFocus()
                    DeviceUtils.showSoftKeyboard(this, tvInput)
                }
            }
            R.id.btnSubmitComment -> {
                // Whitespace-only input sends no request.
                if (tvInput.text.isBlank()) {
                    return
                }
                mPresenter?.submitComment(Request.CommentAddR(tvInput.text.toString().defaultValue(""), id))
            }
        }
    }

    private fun showRecord() {
        if (layer == null) {
            // page is reset only when the dialog is first built; later openings keep the records
            // already loaded.
            page = 0
            layer = AnyLayer.dialog(this)
                    .contentView(R.layout.oa_dialog_zd)
                    .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
                    .cancelableOnTouchOutside(false)
                    .cancelableOnClickKeyBack(false)
                    .gravity(Gravity.BOTTOM)
                    .contentAnimator(DialogUtil.getUnifyAnimatorBottom())
                    .onClickToDismiss(R.id.btnCancel)
                    .bindData { dialogLayer ->
                        recordListView = dialogLayer.getView(R.id.listView)
                        // This activity serves as both the refresh and the load-more callback for
                        // the dialog list.
                        recordListView?.init(LinearLayoutManager(baseContext), AdapterRecord(), this, this)
                    }
        }

        layer?.show()
    }

    override fun updateDetail(detail: Entity.InstitutionE) {
        tvZDName.text = detail.system_release.defaultValue()
        tvZDSource.text = detail.organ.defaultValue()
        tvZDType.text = detail.system_release_type.defaultValue()

        tvAbstract.text = detail.system_release_remark.defaultValue()

        // The picture section is only made visible here, and only when the list has entries.
        if (!detail.pic_list.isNullOrEmpty()) {
            layoutPic.visibility = View.VISIBLE
            pictureList.setNewData(detail.pic_list)
        }
        adapterFileList.setNewData(detail.file_list)
    }

    override fun updateComment(comment: NetListExt<Entity.InstitutionCommentE>) {
        val totalCount = comment.total_count
        tvAllCount.text = "（共${totalCount}条）"
        // The more button appears only past two comments: a total of 3 shows it, and a total of 2
        // hides it.
        btnCommentMore.visibility = if (totalCount > 2) View.VISIBLE else View.GONE
        commentAdapter.setNewData(comment.result)
    }

    override fun subCommentSuccessful() {
        ToastUtil.show(baseContext, "评论提交成功")
        // Clears both the input and the tip copy, then fetches the comments again so the new one
        // appears.
        tvInput.setText("")
        tipView.text = ""
        DeviceUtils.hideSoftKeyboard(this, tvInput)
        mPresenter?.getComment(id)
    }

    override fun updateRecord(record: NetListExt<Entity.InstitutionFileRecordE>) {
        // pageCount comes from each response and bounds onLoadMore.
        pageCount = record.total_pages
        recordListView?.notifyData(record.result)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}

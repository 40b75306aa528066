/*
 * Shows one announcement: its HTML body in a WebView, its title, publisher and time, its
 * attachments, and a strip of up to three reader avatars with a read count. initData reads the
 * announcement id from the intent and asks the presenter for the detail. Results come back through
 * the contract callbacks updateAnnouncementDetail and updateAnnouncementHaveRead. Reader results
 * share the showDialog flag: the first one only fills the count and avatars, while later ones,
 * such as those requested by tapping layoutBrowse, also open a bottom dialog listing the readers.
 * An event-bus subscription refreshes the attachment list's file status.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.webview.WebViewHelper
import com.zenvevel.oaapp.AnnouncementE
import com.zenvevel.oaapp.AnnouncementHaveReadE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.di.component.DaggerAnnouncementDetailComponent
import com.zenvevel.oaapp.di.module.AnnouncementDetailModule
import com.zenvevel.oaapp.mvp.contract.AnnouncementDetailContract
import com.zenvevel.oaapp.mvp.presenter.AnnouncementDetailPresenter
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterBrowsePerson
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.oaapp_activity_announcement_detail.*
import org.simple.eventbus.Subscriber
import per.goweii.anylayer.AnyLayer

/**
 * 公告详情
 */
class AnnouncementDetailActivity : IBaseActivity<AnnouncementDetailPresenter>(), AnnouncementDetailContract.View {

    private var announcementId: Int = 0
    /**
     * Starts false and is set true by the first reader result. It is never reset, so every reader
     * result after the first opens the dialog.
     */
    private var showDialog: Boolean = false //查询已阅读人员后是否立即显示已阅读统计对话框

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAnnouncementDetailComponent
                .builder()
                .appComponent(appComponent)
                .announcementDetailModule(AnnouncementDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oaapp_activity_announcement_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.oaapp_announcement_detail))

        // Falls back to 0 when the intent carries no "id" extra, and that 0 is then sent in the
        // queries.
        announcementId = intent.getIntExtra("id", 0)

        WebViewHelper.initWebSetting(this, webView)

        mPresenter?.queryOaOaPublic(announcementId)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.layoutBrowse -> {
                mPresenter?.queryOaOaPublicRead(announcementId)
            }
        }
    }

    override fun updateAnnouncementDetail(entity: AnnouncementE) {
        // The body arrives as an HTML string, so it is loaded as data with no base URL rather than
        // fetched by address.
        webView.loadDataWithBaseURL(null, entity.oa_public_text, "text/html", "utf-8", null)
        tvAnnouncement.text = entity.oa_public_title
        tvPublisher.text = entity.account_name
        tvTime.text = entity.time
        // With no attachments, the divider, the attachment heading and the list are all hidden;
        // otherwise the list is given the files.
        if (entity.file_list.isNullOrEmpty()) {
            divideLine.visibility = View.GONE
            annexManuscript.visibility = View.GONE
            listFile.visibility = View.GONE
        } else {
            listFile.setFileData(entity.file_list)
        }
    }

    override fun updateAnnouncementHaveRead(listExt: NetListExt<AnnouncementHaveReadE>) {
        // total_count is the total from the response, which can exceed the at most three avatars
        // filled below.
        tvBrowseNum.text = listExt.total_count.toString()
        setBrowseValue(listExt.result)
        //第一次进入页面不显示已读统计dialog，再次点击才显示
        if (showDialog) {
            showBrowseStatisticsDialog(listExt.result)
        } else {
            showDialog = true
        }
    }

    private fun setBrowseValue(list: List<AnnouncementHaveReadE>?) {
        // Caps the avatars at three: a null list counts as empty, and a list of 5 becomes its
        // first 3.
        val temp = when {
            list == null -> emptyList()
            list.size > 3 -> list.take(3)
            else -> list
        }
        // The slots are filled from the right, with temp[0] going into the highest visible slot.
        // With two readers, temp[0] lands in ivAvatar2 and temp[1] in ivAvatar1; with three,
        // temp[0] lands in ivAvatar3 and temp[2] in ivAvatar1. Unused slots are hidden, and
        // icon_mine is passed as the placeholder image.
        when (temp.size) {
            0 -> {
                ivAvatar1.visibility = View.GONE
                ivAvatar2.visibility = View.GONE
                ivAvatar3.visibility = View.GONE
            }
            1 -> {
                ivAvatar1.visibility = View.VISIBLE
                GlideUtil.display(this, temp[0].account_pic, ivAvatar1, R.mipmap.icon_mine)
                ivAvatar2.visibility = View.GONE
                ivAvatar3.visibility = View.GONE
            }
            2 -> {
                ivAvatar1.visibility = View.VISIBLE
                ivAvatar2.visibility = View.VISIBLE
                GlideUtil.display(this, temp[0].account_pic, ivAvatar2, R.mipmap.icon_mine)
                GlideUtil.display(this, temp[1].account_pic, ivAvatar1, R.mipmap.icon_mine)
                ivAvatar3.visibility = View.GONE
            }
            else -> {
                ivAvatar1.visibility = View.VISIBLE
                ivAvatar2.visibility = View.VISIBLE
                ivAvatar3.visibility = View.VISIBLE
                GlideUtil.display(this, temp[0].account_pic, ivAvatar3, R.mipmap.icon_mine)
                GlideUtil.display(this, temp[1].account_pic, ivAvatar2, R.mipmap.icon_mine)
                GlideUtil.display(this, temp[2].account_pic, ivAvatar1, R.mipmap.icon_mine)
            }
        }
    }

    private fun showBrowseStatisticsDialog(list: List<AnnouncementHaveReadE>?) {
        // An empty or null reader list shows a no-data toast instead of an empty dialog.
        if (list.isNullOrEmpty()) {
            ToastUtil.show(this, getString(R.string.default_no_data))
            return
        }

        // Inflated with no parent, so the layout params are set by hand to size the dialog
        // content.
        val view = LayoutInflater.from(this).inflate(R.layout.oaapp_dialog_browse_statisitcs, null, false)
        val params = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT)
        val adapter = AdapterBrowsePerson()
        // The height is 80% of the screen height, e.g. 2000 px gives 1600 px, while the width
        // fills the parent.
        params.height = (DeviceUtil.getScreenHeight(this) * 0.8f).toInt()
        view.layoutParams = params

        // The dialog is anchored to the bottom and closes on an outside touch, the back key, or a
        // tap on btnClose.
        AnyLayer.dialog(this)
                .contentView(view)
                .gravity(Gravity.BOTTOM)
                .backgroundColorRes(R.color.color_dialog_background)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnimator(DialogUtil.unifyAnimatorBottom)
                .bindData { layer ->
                    layer.getView<RecyclerView>(R.id.listPerson).apply {
                        // The adapter and list are bound when the layer's view is built, so each
                        // dialog gets a new adapter holding the current reader list.
                        this.adapter = adapter
                        adapter.setNewData(list)
                    }
                }
                .onClickToDismiss(*intArrayOf(R.id.btnClose))
                .show()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Any event tagged update_file_status makes the attachment list refresh its file status; the
     * event's value is not read.
     */
    @Subscriber(tag = "update_file_status")
    fun updateFileStatus(value: EventBusObject<Int>) {
        listFile.updateFileStatus()
    }
}

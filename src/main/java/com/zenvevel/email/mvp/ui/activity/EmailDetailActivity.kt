/*
 * Shows the detail screen for one email. initData reads the mailbox type and the id from the
 * launching Intent and asks the presenter for the email detail, plus the account list for OUTBOX
 * mail. The update callbacks then fill in the title, address rows, HTML body, attachments and star
 * icon. Each bottom-bar action sends an integer code through markEmail, and updateMarkEmailSuc
 * maps that same code back to a toast, a star change or closing the screen. The isStar field is
 * shared by the detail callback, the star button and the mark callback, so the next star tap sends
 * the right code.
 */
package com.zenvevel.email.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.FileRecyclerView
import com.zenvevel.common.widget.webview.WebViewHelper
import com.zenvevel.email.R
import com.zenvevel.email.di.component.DaggerEmailDetailComponent
import com.zenvevel.email.di.module.EmailDetailModule
import com.zenvevel.email.entity.QueryEmailAccountE
import com.zenvevel.email.entity.QueryEmailDetailE
import com.zenvevel.email.mvp.contract.EmailDetailContract
import com.zenvevel.email.mvp.presenter.EmailDetailPresenter
import com.zenvevel.email.request.RMarkEmail
import com.zenvevel.email.typeenum.TypeEmail
import com.jess.arms.di.component.AppComponent

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class EmailDetailActivity : IBaseActivity<EmailDetailPresenter>(), EmailDetailContract.View {

    /**
     * Read from the "id" extra. It stays 0 when that extra is absent, and it is sent with every
     * detail, account and mark request.
     */
    private var emailId = 0
    /**
     * 0 means not starred and any other value means starred. It is set from the loaded detail and
     * after a successful star or unstar, and it decides whether the star button sends 4 or 5.
     */
    private var isStar = 0

    /**
     * NONE only until initData runs. It selects the bottom-bar buttons and whether the account
     * list is queried.
     */
    private var typeEmail = TypeEmail.NONE

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with a module wrapping this view and injects the presenter that the
        // queries below use.
        DaggerEmailDetailComponent.builder().appComponent(appComponent).emailDetailModule(EmailDetailModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.email_activity_email_detail
    }

    /**
     * typeEmail must be assigned before initBottomTab, because the buttons depend on it. The
     * WebView settings are applied before the detail query, whose result loads the body into that
     * WebView.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.email_detail))
        // Without the extra the type becomes INBOX, which falls into the else branch of
        // initBottomTab. If the extra is present but not a TypeEmail, the cast throws.
        typeEmail = if (intent.hasExtra("typeEmail"))
            intent.getSerializableExtra("typeEmail") as TypeEmail
        else TypeEmail.INBOX
        emailId = intent.getIntExtra("id", emailId)
        initBottomTab()
        initExpandView()
        val webView = findViewById<WebView>(R.id.webView)
        WebViewHelper.initWebSetting(this, webView, showProgress = true, supportZoom = false)
        mPresenter?.queryOaEmailDetail(emailId)
        // Only OUTBOX mail asks for the account list; its result fills the read-list row.
        if (typeEmail == TypeEmail.OUTBOX)
            mPresenter?.queryOaEmailAccount(emailId)
    }

    /**
     * Only makes layouts visible and never hides any. OUTBOX and STARSTANDARD show star, delete
     * and permanent delete. DUSTBIN shows restore and permanent delete. Every other type,
     * including the INBOX default, adds the mark button to the first three.
     */
    private fun initBottomTab() {

        val layoutBottomTab = findViewById<LinearLayout>(R.id.layoutBottomTab)
        layoutBottomTab.visibility = View.VISIBLE

        when (typeEmail) {
            TypeEmail.OUTBOX -> {
                val layoutStar = findViewById<RelativeLayout>(R.id.layoutStar)
                layoutStar.visibility = View.VISIBLE
                val layoutDel = findViewById<RelativeLayout>(R.id.layoutDel)
                layoutDel.visibility = View.VISIBLE
                val layoutForeverDel = findViewById<RelativeLayout>(R.id.layoutForeverDel)
                layoutForeverDel.visibility = View.VISIBLE
            }
            TypeEmail.STARSTANDARD -> {
                val layoutStar = findViewById<RelativeLayout>(R.id.layoutStar)
                layoutStar.visibility = View.VISIBLE
                val layoutDel = findViewById<RelativeLayout>(R.id.layoutDel)
                layoutDel.visibility = View.VISIBLE
                val layoutForeverDel = findViewById<RelativeLayout>(R.id.layoutForeverDel)
                layoutForeverDel.visibility = View.VISIBLE
            }
            TypeEmail.DUSTBIN -> {
                val layoutBack = findViewById<RelativeLayout>(R.id.layoutBack)
                layoutBack.visibility = View.VISIBLE
                val layoutForeverDel = findViewById<RelativeLayout>(R.id.layoutForeverDel)
                layoutForeverDel.visibility = View.VISIBLE
            }
            else -> {
                val layoutStar = findViewById<RelativeLayout>(R.id.layoutStar)
                layoutStar.visibility = View.VISIBLE
                val layoutDel = findViewById<RelativeLayout>(R.id.layoutDel)
                layoutDel.visibility = View.VISIBLE
                val layoutForeverDel = findViewById<RelativeLayout>(R.id.layoutForeverDel)
                layoutForeverDel.visibility = View.VISIBLE
                val layoutMark = findViewById<RelativeLayout>(R.id.layoutMark)
                layoutMark.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Starts in the collapsed state: the summary row is shown and the info block is gone.
     */
    private fun initExpandView() {
        val layoutPress = findViewById<LinearLayout>(R.id.layoutPress)
        layoutPress.visibility = View.VISIBLE
        val layoutInfo = findViewById<LinearLayout>(R.id.layoutInfo)
        layoutInfo.gone()
    }

    /**
     * Dispatches on the clicked view's id. The integer codes passed to markEmail match the
     * branches of updateMarkEmailSuc: 1 delete, 2 permanent delete, 3 restore, 4 star, 5 unstar, 6
     * unread, 7 read.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvDetail -> {
                val layoutPress = findViewById<LinearLayout>(R.id.layoutPress)
                // INVISIBLE, not gone, so the summary row keeps its space while the info block is
                // open.
                layoutPress.visibility = View.INVISIBLE
                val layoutInfo = findViewById<LinearLayout>(R.id.layoutInfo)
                layoutInfo.visible()
            }
            R.id.tvHide -> {
                // The summary row comes back 100 ms after the info block is hidden, instead of at
                // the same moment.
                Handler().postDelayed({
                    val layoutPress = findViewById<LinearLayout>(R.id.layoutPress)
                    layoutPress.visibility = View.VISIBLE
                }, 100)
                val layoutInfo = findViewById<LinearLayout>(R.id.layoutInfo)
                layoutInfo.gone()
            }
            R.id.layoutStar -> {
                // isStar 0 sends 4 (star); otherwise 5 (unstar). isStar itself changes only after
                // the server confirms, in updateMarkEmailSuc.
                if (isStar == 0)
                    markEmail(4)
                else
                    markEmail(5)
            }
            R.id.layoutDel -> {
                // The dialog asks whether to delete this email, and code 1 is sent only when the
                // user confirms.
                DialogUtil.showAskDialog(this, "是否删除此邮件？", { markEmail(1) })
            }
            R.id.layoutBack -> {
                // Restore sends code 3 at once, with no confirmation.
                markEmail(3)
            }
            R.id.layoutForeverDel -> {
                // The dialog asks whether to delete this email permanently, and code 2 is sent
                // only on confirmation.
                DialogUtil.showAskDialog(this, "是否永久删除此邮件？", { markEmail(2) })
            }

            R.id.layoutMark -> {
                // Bottom dialog with read and unread radio buttons. The handler is bound to tvOk
                // only, so tapping outside or pressing back just dismisses it.
                AnyLayer.dialog(this)
                        .contentView(R.layout.email_mark_read)
                        .backgroundDimAmount(0.5f)
                        .cancelableOnTouchOutside(true)
                        .cancelableOnClickKeyBack(true)
                        .gravity(Gravity.BOTTOM)
                        .contentAnimator(DialogUtil.unifyAnimatorBottom)
                        .onClick({ layer, _ ->
                            val rbReaded = layer!!.getView<RadioButton>(R.id.rbReaded)
                            val rbUnread = layer.getView<RadioButton>(R.id.rbUnread)
                            // With neither option checked, a toast asks the user to choose one and
                            // the dialog stays open.
                            if (!rbReaded.isChecked && !rbUnread.isChecked) {
                                ToastUtil.show(this, "请选择标记项")
                                return@onClick
                            }
                            // Read sends 7 and unread sends 6, after which the dialog closes.
                            if (rbReaded.isChecked)
                                markEmail(7)
                            if (rbUnread.isChecked)
                                markEmail(6)
                            layer.dismiss()
                        }, R.id.tvOk)
                        .bindData { _ -> }
                        .show()
            }
        }
    }

    private fun markEmail(markType: Int) {
        // Pairs the current emailId with the code, so a mark request before the id is set goes out
        // with id 0.
        mPresenter?.markEmail(RMarkEmail(emailId, markType))
    }

    override fun updateQueryEmailDetailSuc(t: List<QueryEmailDetailE>) {
        // Only the first element is used, and an empty list leaves the screen unchanged.
        if (t.isEmpty()) return
        val emailDetail = t[0]
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = emailDetail.email_title
        val tvPressName = findViewById<TextView>(R.id.tvPressName)
        tvPressName.text = emailDetail.send_name
        // Each of the four address rows is hidden when its text is blank, and shown with that text
        // otherwise.
        if (emailDetail.getFajianMan().isBlank()) {
            val layoutOutMan = findViewById<LinearLayout>(R.id.layoutOutMan)
            layoutOutMan.gone()
        } else {
            val layoutOutMan = findViewById<LinearLayout>(R.id.layoutOutMan)
            layoutOutMan.visible()
            val tvOutMan = findViewById<TextView>(R.id.tvOutMan)
            tvOutMan.text = emailDetail.getFajianMan()
        }
        if (emailDetail.getShoujianMan().isBlank()) {
            val layoutInMan = findViewById<LinearLayout>(R.id.layoutInMan)
            layoutInMan.gone()
        } else {
            val layoutInMan = findViewById<LinearLayout>(R.id.layoutInMan)
            layoutInMan.visible()
            val tvInMan = findViewById<TextView>(R.id.tvInMan)
            tvInMan.text = emailDetail.getShoujianMan()
        }
        if (emailDetail.getCopyMan().isBlank()) {
            val layoutCopyMan = findViewById<LinearLayout>(R.id.layoutCopyMan)
            layoutCopyMan.gone()
        } else {
            val layoutCopyMan = findViewById<LinearLayout>(R.id.layoutCopyMan)
            layoutCopyMan.visible()
            val tvCopyMan = findViewById<TextView>(R.id.tvCopyMan)
            tvCopyMan.text = emailDetail.getCopyMan()
        }
        if (emailDetail.getMiMan().isBlank()) {
            val layoutMiMan = findViewById<LinearLayout>(R.id.layoutMiMan)
            layoutMiMan.gone()
        } else {
            val layoutMiMan = findViewById<LinearLayout>(R.id.layoutMiMan)
            layoutMiMan.visible()
            val tvMiMan = findViewById<TextView>(R.id.tvMiMan)
            tvMiMan.text = emailDetail.getMiMan()
        }
        val tvOutTime = findViewById<TextView>(R.id.tvOutTime)
        tvOutTime.text = emailDetail.oa_email_time
        val webView = findViewById<WebView>(R.id.webView)
        // Renders the body as HTML text in UTF-8, with a null base URL and a null history URL.
        webView.loadDataWithBaseURL(null, emailDetail.oa_email_text, "text/html", "UTF-8", null)
        // The attachment label and list are shown only when there are files; an empty list leaves
        // them in their layout state.
        if (emailDetail.file_list.isNotEmpty()) {
            val tvAffix = findViewById<TextView>(R.id.tvAffix)
            tvAffix.visibility = View.VISIBLE
            val fileList = findViewById<FileRecyclerView>(R.id.fileList)
            fileList.setFileData(emailDetail.file_list)
        }
        // Syncs the toggle state with the server value, so the first star tap sends the right
        // code.
        isStar = emailDetail.email_star
        if (emailDetail.email_star == 0) {
            val ivIconStar = findViewById<ImageView>(R.id.ivIconStar)
            ivIconStar.setImageResource(R.mipmap.btn_mail_star_normal)
        } else {
            val ivIconStar = findViewById<ImageView>(R.id.ivIconStar)
            ivIconStar.setImageResource(R.mipmap.btn_mail_star_selected)
        }
    }

    override fun updateMarkEmailSuc(markType: Int) {
        // Posts value 1 under tag "Read" for every successful code, before branching, so
        // subscribers to that tag are notified on every successful mark result, including codes
        // outside the branches below.
        EventBus.getDefault().post(1, "Read")
        when (markType) {
            // Codes 1 to 3 remove the email from the current mailbox view, so the screen closes
            // after the toast.
            1 -> {
                ToastUtil.show(this, "邮件删除成功")
                finish()
            }
            2 -> {
                ToastUtil.show(this, "邮件永久删除成功")
                finish()
            }
            3 -> {
                ToastUtil.show(this, "邮件还原成功")
                finish()
            }
            4 -> {
                ToastUtil.show(this, "已标记为星标")
                // Updates isStar here so the next tap on the star button sends 5.
                isStar = 1
                val ivIconStar = findViewById<ImageView>(R.id.ivIconStar)
                ivIconStar.setImageResource(R.mipmap.btn_mail_star_selected)
            }
            5 -> {
                ToastUtil.show(this, "已取消星标")
                // Resetting isStar to 0 makes the next tap on the star button send 4 again.
                isStar = 0
                val ivIconStar = findViewById<ImageView>(R.id.ivIconStar)
                ivIconStar.setImageResource(R.mipmap.btn_mail_star_normal)
            }
            // Codes 6 and 7 only confirm with a toast, and any other code does nothing beyond the
            // event posted above.
            6 -> ToastUtil.show(this, "邮件标记未读成功")
            7 -> ToastUtil.show(this, "邮件标记已读成功")
        }
    }

    override fun updateQueryOaEmailAccountSuc(t: List<QueryEmailAccountE>) {
        // An empty list returns early, leaving the read-list row in its layout state.
        if (t.isEmpty()) return
        // Joins account_name values with commas. For names A and B the builder holds "A,B,", and
        // the trailing comma is then removed, giving "A,B".
        val readBuild = StringBuilder()
        for (email in t) {
            if (email.account_email.isNotBlank()) email.account_email
            readBuild.append(email.account_name)
            readBuild.append(",")
        }
        // When the builder holds more than one character, the last one, the trailing comma, is
        // removed.
        if (readBuild.length > 1)
            readBuild.deleteCharAt(readBuild.length - 1)
        val tvReadMan = findViewById<TextView>(R.id.tvReadMan)
        tvReadMan.text = readBuild.toString()
        val layoutReadMan = findViewById<LinearLayout>(R.id.layoutReadMan)
        // The row is made visible only after its text is set, and only on this OUTBOX path.
        layoutReadMan.visibility = View.VISIBLE
    }

    /**
     * Runs on events tagged "update_file_status". The payload is ignored and the attachment list
     * refreshes its file status.
     */
    @Subscriber(tag = "update_file_status")
    fun changeFileStatus(value: EventBusObject<Int>) {
        val fileList = findViewById<FileRecyclerView>(R.id.fileList)
        fileList.updateFileStatus()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Puts only the type extra into the Intent. Callers must add "id" themselves, otherwise
         * emailId stays 0.
         */
        fun newsIntent(activity: Activity, typeEmail: TypeEmail): Intent {
            val intent = Intent(activity, EmailDetailActivity::class.java)
            intent.putExtra("typeEmail", typeEmail)
            return intent
        }
    }

}

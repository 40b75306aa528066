/*
 * Shows the email home screen: four mailbox rows (inbox, outbox, starred, trash) with counts, plus
 * the signed-in user's name, avatar and email. Dagger supplies the adapter, and initData fills the
 * list with zero counts, reads the account id and cached login data, then asks the presenter for
 * counts. The presenter answers through queryOaEmailSuc, which rebuilds the list with real
 * numbers. Counts are requested again in onResume and whenever a "Read" event arrives on the event
 * bus. The settings icon opens a dialog whose validated email goes to the presenter, and
 * updateAccountEmailSuc then updates the label and the cached login data and closes the dialog.
 */
package com.zenvevel.email.mvp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.myinterface.FastClickListener
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.email.R
import com.zenvevel.email.di.component.DaggerHomeComponent
import com.zenvevel.email.di.module.HomeModule
import com.zenvevel.email.entity.EmailBoxEntity
import com.zenvevel.email.entity.QueryEmailCountE
import com.zenvevel.email.entity.QueryEmailReadCountE
import com.zenvevel.email.mvp.contract.HomeContract
import com.zenvevel.email.mvp.presenter.HomePresenter
import com.zenvevel.email.mvp.ui.adapter.AdapterEmailBox
import com.zenvevel.email.request.RUpdateAccountEmail
import com.zenvevel.email.typeenum.TypeEmail
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.email_activity_home.*
import org.simple.eventbus.Subscriber
import javax.inject.Inject

class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View, BaseQuickAdapter.OnItemClickListener, FastClickListener {
    @Inject
    lateinit var adapterEmailBox: AdapterEmailBox

    /**
     * Indexed in the same order as the four rows built in initData and queryOaEmailSuc, so
     * reordering it changes which icon each mailbox gets.
     */
    private val listIcon = listOf<Int>(R.mipmap.icon_mail_inbox, R.mipmap.icon_mail_outbox,
            R.mipmap.icon_mail_star, R.mipmap.icon_mail_dustbin)
    /**
     * Stays 0 until initData reads it from saved data; every count query and email update sends
     * it.
     */
    private var accountId: Int = 0
    /**
     * Kept so the cancel button and updateAccountEmailSuc can dismiss the open email dialog; it is
     * cleared to null only after a successful update.
     */
    private var dialog: AlertDialog? = null

    /**
     * Injects adapterEmailBox, which initData uses, and passes this activity to HomeModule as the
     * view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.email_activity_home
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.email_app_name))
        // Converts 10 dp to pixels for the gap between mailbox rows.
        listView.addItemDecoration(SpaceDecoration(DeviceUtil.dpToPixel2(baseContext, 10f)))
        adapterEmailBox.setOnItemClickListener(this)
        listView.adapter = adapterEmailBox

        // Placeholder rows with zero counts, so all four mailboxes show before the query returns.
        val list = ArrayList<EmailBoxEntity>().apply {
            add(EmailBoxEntity(listIcon[0], getString(R.string.email_inbox),getString(R.string.email_inbox_eng), 0,0, TypeEmail.INBOX))
            add(EmailBoxEntity(listIcon[1], getString(R.string.email_outbox),getString(R.string.email_outbox_eng), 0,0, TypeEmail.OUTBOX))
            add(EmailBoxEntity(listIcon[2], getString(R.string.email_starstandard),getString(R.string.email_starstandard_eng), 0,0, TypeEmail.STARSTANDARD))
            add(EmailBoxEntity(listIcon[3], getString(R.string.email_dustbin),getString(R.string.email_dustbin_eng), 0,0,TypeEmail.DUSTBIN))
        }
        adapterEmailBox.setNewData(list)

        accountId = DataHelper.getIntergerSF(baseContext, "accountId")
        // A nullable cast, so missing login data leaves the header views untouched.
        val loginData = DataHelper.getDeviceData(baseContext, "user") as LoginE?
        if (loginData != null) {
            tvName.text = loginData.account_name
            GlideUtil.display(baseContext, loginData.url ?: "", ivImageHead, R.mipmap.icon_mine)
            // A blank saved email shows a prompt to set one instead of an empty label.
            if (loginData.account_email.isBlank())
                tvEmail.text = "请设置邮箱"
            else tvEmail.text = loginData.account_email
        }
        ivIconSet.setOnClickListener(this)
        queryOaEmail()
    }

    private fun queryOaEmail() {
        mPresenter?.queryOaEmail(accountId)
    }

    override fun onFastClick(v: View?) {
        // The view is asserted non-null before dispatching on its id.
        btnClick(v!!)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.ivIconSet -> {
                val layout = LayoutInflater.from(this).inflate(R.layout.email_fill_email, null, false)
                val tvCancel = layout.findViewById<TextView>(R.id.tvCancel)
                val tvSubmit = layout.findViewById<TextView>(R.id.tvSubmit)
                val etEmail = layout.findViewById<EditText>(R.id.etEmail)
                tvCancel.setOnClickListener {
                    if (dialog != null) {
                        KeyBoardUtil.hideSoftInput(this@HomeActivity, tvCancel)
                        dialog!!.dismiss()
                    }
                }
                tvSubmit.setOnClickListener {
                    // A blank entry is checked first, then the format; either failure shows a
                    // toast and returns, leaving the dialog open.
                    if (etEmail.text.toString().trim().isBlank()) {
                        ToastUtil.show(this@HomeActivity, "请输入邮箱")
                        return@setOnClickListener
                    }
                    if (!StringUtil.isEmail(etEmail.text.toString().trim())) {
                        ToastUtil.show(this@HomeActivity, "请输入正确的邮箱格式")
                        return@setOnClickListener
                    }

                    KeyBoardUtil.hideSoftInput(this@HomeActivity,tvSubmit)

                    // The dialog is not closed here; it stays open until updateAccountEmailSuc
                    // dismisses it.
                    mPresenter?.updateAccountEmail(RUpdateAccountEmail(accountId, etEmail.text.toString().trim()))
                }
                // Taps outside the dialog do not close it, so only cancel or a successful update
                // does.
                dialog = DialogUtil.showBasicCustomDialog(this, layout, canceledOnTouchOutside = false)
                if (dialog != null) {
                    // allow the soft keyboard to show for the email input inside the dialog
                    dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped position indexes the adapter's data, and that row's emailType selects which
        // mailbox screen opens.
        launchActivity(EmailBoxActivity.newsIntent(this, (adapterEmailBox.data[position] as EmailBoxEntity).emailType))
    }

    /**
     * Only the first element of each list is read; empty lists leave counts at 0. For example, a
     * first entry with receive_count 12 and a second with no_read 3 gives the inbox 12 mails with
     * 3 unread, while the other rows always get 0 unread.
     */
    override fun queryOaEmailSuc(t: Pair<List<QueryEmailCountE>, List<QueryEmailReadCountE>>) {
        var receive_count = 0
        var send_count = 0
        var star_count = 0
        var rubbish_count = 0
        if (t.first.isNotEmpty()) {
            receive_count = t.first[0].receive_count
            send_count = t.first[0].send_count
            star_count = t.first[0].star_count
            rubbish_count = t.first[0].rubbish_count
        }
        val no_read = if (t.second.isNotEmpty()) t.second[0].no_read else 0


        val list = ArrayList<EmailBoxEntity>().apply {
            add(EmailBoxEntity(listIcon[0], getString(R.string.email_inbox),getString(R.string.email_inbox_eng), receive_count,no_read, TypeEmail.INBOX))
            add(EmailBoxEntity(listIcon[1], getString(R.string.email_outbox),getString(R.string.email_outbox_eng), send_count,0, TypeEmail.OUTBOX))
            add(EmailBoxEntity(listIcon[2], getString(R.string.email_starstandard),getString(R.string.email_starstandard_eng), star_count,0, TypeEmail.STARSTANDARD))
            add(EmailBoxEntity(listIcon[3], getString(R.string.email_dustbin),getString(R.string.email_dustbin_eng), rubbish_count,0, TypeEmail.DUSTBIN))
        }
        adapterEmailBox.setNewData(list)
    }

    /**
     * Writes the new email into the cached login data too, so the next initData shows it.
     */
    override fun updateAccountEmailSuc(email: String) {
        tvEmail.text = email
        ToastUtil.show(this, "提交成功")
        val loginData = DataHelper.getDeviceData(baseContext, "user") as LoginE?
        if (loginData != null) {
            loginData.account_email = email
            DataHelper.saveDeviceData(this, "user", loginData)
        }

        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        // Counts are refreshed each time the screen comes back to the front, such as after
        // returning from a mailbox.
        super.onResume()
        queryOaEmail()
    }

    /**
     * The type argument is ignored; any "Read" event just queries the counts again.
     */
    @Subscriber(tag = "Read")
    fun updateRead(type: Int) {
        queryOaEmail()
    }
}

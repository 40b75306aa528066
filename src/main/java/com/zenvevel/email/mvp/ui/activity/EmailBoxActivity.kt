/*
 * Opens the mailbox passed in the intent and builds one EmailListFragment per tab, shown through
 * the shared SlidingTabLayout and ViewPager. The search box sends its keyword to every fragment
 * that has a view. In the inbox, the presenter loads the read counts on start and again on each
 * READ event, and updateOaEmailReadSuc shows them above the list.
 */
package com.zenvevel.email.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.searchview.SearchBoxView
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.zenvevel.email.R
import com.zenvevel.email.config.EventBusTag
import com.zenvevel.email.di.component.DaggerEmailBoxComponent
import com.zenvevel.email.di.module.EmailBoxModule
import com.zenvevel.email.entity.QueryEmailReadCountE
import com.zenvevel.email.mvp.contract.EmailBoxContract
import com.zenvevel.email.mvp.presenter.EmailBoxPresenter
import com.zenvevel.email.mvp.ui.fragment.EmailListFragment
import com.zenvevel.email.typeenum.TypeEmail
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.Subscriber

/**
 * One mailbox opened from the mail home page: its mail list with a search by subject; the inbox
 * has the tabs all, unread and read (EmailListFragment's inType 0, 1, 2) and shows its read counts.
 */
class EmailBoxActivity : IBaseActivity<EmailBoxPresenter>(), EmailBoxContract.View, SearchBoxView.SearchBoxCallBack {

    private var typeEmail = TypeEmail.NONE
    private val fragments = mutableListOf<EmailListFragment>()

    companion object {
        fun newsIntent(activity: Activity, typeEmail: TypeEmail): Intent {
            return Intent(activity, EmailBoxActivity::class.java).putExtra("typeEmail", typeEmail)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEmailBoxComponent.builder().appComponent(appComponent).emailBoxModule(EmailBoxModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.email_activity_email_box

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra opens the inbox; the field's NONE default never survives initData.
        typeEmail = intent.getSerializableExtra("typeEmail") as TypeEmail? ?: TypeEmail.INBOX
        setTitle(getString(when (typeEmail) {
            TypeEmail.OUTBOX -> R.string.email_outbox
            TypeEmail.STARSTANDARD -> R.string.email_starstandard
            TypeEmail.DUSTBIN -> R.string.email_dustbin
            else -> R.string.email_inbox
        }))
        findViewById<SearchBoxView>(R.id.searchBoxView).setParam(getString(R.string.email_search_hint), mNeedCarry = false, mCallBack = this)
        val tabLayout = findViewById<SlidingTabLayout>(R.id.tabLayout)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // Other boxes get a single page with an empty title, and their tab row is hidden below.
        val titles = if (typeEmail == TypeEmail.INBOX) resources.getStringArray(R.array.email_inbox_tabs).toList() else listOf("")
        // Each fragment receives its page index as its list type, so the order of the title array
        // must match the list types.
        titles.indices.forEach { fragments.add(EmailListFragment.newInstance(typeEmail, it)) }
        // A limit equal to the page count keeps every page alive, so the search below reaches them
        // all.
        viewPager.offscreenPageLimit = fragments.size
        tabLayout.attachViewPager(viewPager, titles, fragments, this)
        if (typeEmail == TypeEmail.INBOX) mPresenter?.queryOaEmailRead()
        else tabLayout.visibility = View.GONE
    }

    override fun useFragment(): Boolean = true

    override fun useEventBus(): Boolean = true

    override fun toStartSearch(keyWords: String) {
        // Fragments whose view is not yet created are skipped and keep their previous list.
        fragments.forEach { if (it.view != null) it.refreshList(keyWords) }
    }

    /**
     * Ending a search reloads every list with an empty keyword.
     */
    override fun toEndSearch() = toStartSearch("")

    override fun updateOaEmailReadSuc(t: List<QueryEmailReadCountE>) {
        if (t.isEmpty()) return
        val tvReadCount = findViewById<TextView>(R.id.tvReadCount)
        // Only the first entry is used; it fills the total, unread and read counts into the
        // string.
        tvReadCount.text = getString(R.string.email_read_count, t[0].total, t[0].no_read, t[0].read)
        tvReadCount.visibility = View.VISIBLE
    }

    /**
     * Mail marked in a list or on the detail screen changes the inbox's read counts.
     */
    @Subscriber(tag = EventBusTag.READ)
    fun updateRead(type: Int) {
        // Other boxes show no counts, so they ignore the event.
        if (typeEmail == TypeEmail.INBOX) mPresenter?.queryOaEmailRead()
    }
}

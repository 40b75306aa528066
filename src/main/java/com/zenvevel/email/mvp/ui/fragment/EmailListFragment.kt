/*
 * Shows one mailbox's emails as a paged list with refresh, load-more and a title search. The type
 * given to newInstance is read back in initData and turned into the query_type and email_read
 * request fields. Each load builds an RQueryEmailList for the current page and passes it to the
 * presenter, which answers through updateOaEmailListSuc or loadListError. Opening an unread inbox
 * email calls markEmail first; on success the fragment posts a "Read" event, reloads the list and
 * opens the detail screen.
 */
package com.zenvevel.email.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.email.R
import com.zenvevel.email.di.component.DaggerEmailListComponent
import com.zenvevel.email.di.module.EmailListModule
import com.zenvevel.email.entity.QueryEmailListE
import com.zenvevel.email.mvp.contract.EmailListContract
import com.zenvevel.email.mvp.presenter.EmailListPresenter
import com.zenvevel.email.mvp.ui.activity.EmailDetailActivity
import com.zenvevel.email.mvp.ui.adapter.AdapterEmailList
import com.zenvevel.email.request.RMarkEmail
import com.zenvevel.email.request.RQueryEmailList
import com.zenvevel.email.typeenum.TypeEmail
import com.jess.arms.di.component.AppComponent
import com.zenvevel.common.base.NetListExt
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import javax.inject.Inject

class EmailListFragment : IBaseFragment<EmailListPresenter>(), EmailListContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    override fun useEventBus(): Boolean = true

    @Inject
    lateinit var adapterEmailList: AdapterEmailList

    private var typeEmail: TypeEmail = TypeEmail.NONE//邮箱类型
    private var inType: Int = 0//收件箱类型

    //请求参数
    private var emailTitle: String = ""//搜索条
    /**
     * 0 means no read filter. A value of 1 or 2 is set only for the inbox, taken from inType.
     */
    private var emailRead: Int = 0//已读、未读
    /**
     * The query_type sent with each request: 1 for INBOX, 2 for OUTBOX, 3 for STARSTANDARD, 5 for
     * DUSTBIN, and 0 for any other type.
     */
    private var emailType: Int = 0//邮件表入参

    companion object {

        /**
         * Values go into arguments, so Android restores them when it recreates the fragment; initData
         * turns them into request parameters.
         */
        fun newInstance(typeEmail: TypeEmail = TypeEmail.NONE, inType: Int = 0): EmailListFragment {
            val fragment = EmailListFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("typeEmail", typeEmail)
                putInt("inType", inType)
            }
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerEmailListComponent
            .builder()
            .appComponent(appComponent)
            .emailListModule(EmailListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.email_fragment_email_list

    override fun initData(savedInstanceState: Bundle?) {
        // A missing argument, or one that is not a TypeEmail, falls back to NONE; a missing inType
        // reads as 0.
        typeEmail = arguments?.getSerializable("typeEmail") as? TypeEmail ?: TypeEmail.NONE
        inType = arguments?.getInt("inType") ?: 0
        // For example, INBOX with inType 2 gives emailType 1 and emailRead 2, while OUTBOX ignores
        // inType and leaves emailRead at 0.
        when (typeEmail) {
            TypeEmail.INBOX -> {
                emailType = 1
                if (inType == 1) {
                    emailRead = 1
                }
                if (inType == 2) {
                    emailRead = 2
                }
            }
            TypeEmail.OUTBOX -> emailType = 2
            TypeEmail.STARSTANDARD -> emailType = 3
            TypeEmail.DUSTBIN -> emailType = 5
            else -> {
            }
        }
        // The adapter reads typeItemEmail while binding rows, so it is set before the adapter is
        // attached to the list.
        adapterEmailList.typeItemEmail = typeEmail
        adapterEmailList.inItemType = inType


        // This fragment is passed in as the refresh, load-more and item-click callback.
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).init(
            LinearLayoutManager(context), adapterEmailList,
            this, this, false, this
        )
    }

    override fun onLazyLoad() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }

    /**
     * The keyword stays in emailTitle, so every later page request, load-more included, filters by
     * it until it is replaced.
     */
    fun refreshList(keyWords: String) {
        emailTitle = keyWords
        onLazyLoad()
    }

    override fun loadListData() {
        var param = RQueryEmailList(
            email_title = emailTitle, email_read = emailRead, query_type = emailType,
            page = getPage()
        )
        mPresenter?.queryOaEmailList(param)
    }

    override fun loadListError() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        // Pages start at 0, and a refresh always restarts from the first page.
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the check. With total_pages 3, pages 0, 1 and 2 load, and
        // the next attempt, page 3, ends in setNoMore.
        setPage(getPage() + 1)
        if (getPage() < getPageCount())
            loadListData()
        else
            requireView().findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
    }

    override fun onItemClick(position: Int) {
        // An unread inbox item is marked first (del_type 7); the return stops the detail opening
        // twice, as updateMarkEmailSuc opens it after success.
        if (typeEmail == TypeEmail.INBOX) { //未读
            if (adapterEmailList.data[position].email_read == 1) {
                var param =
                    RMarkEmail(adapterEmailList.data[position].email_id, del_type = 7)
                mPresenter?.markEmail(param)
                return
            }
        }
        // Read inbox emails, and emails of every other mailbox type, open the detail screen
        // directly with the mailbox type and email id.
        launchActivity(
            Intent(activity, EmailDetailActivity::class.java)
                .putExtra("typeEmail", typeEmail)
                .putExtra("id", adapterEmailList.data[position].email_id)
        )
    }

    override fun updateOaEmailListSuc(t: NetListExt<QueryEmailListE>) {//获取收件箱成功
        // The page count is stored before the rows are handed over, so the next onLoadMore
        // compares against this response's total_pages.
        setPageCount(t.total_pages)
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).notifyData(t.result)
    }

    override fun updateMarkEmailSuc(emailId: Int) {
        // Subscribers tagged "Read", such as updateList, reload. The onLazyLoad call below
        // refreshes this list so the opened email loses its unread dot.
        EventBus.getDefault().post(1, "Read")   //更新邮箱内未读邮件
        onLazyLoad()
        launchActivity(
            Intent(activity, EmailDetailActivity::class.java)
                .putExtra("typeEmail", typeEmail)
                .putExtra("id", emailId)
        )//若更新成功，加载详情画面
    }

    @Subscriber(tag = "Read")
    fun updateList(type: Int) {
        onLazyLoad()
    }
}

/*
 * Shows a paged list of announcements that can be filtered by type, read status and a search
 * keyword. Dagger injects the presenter and the adapter, and this activity acts as the list's
 * refresh, load-more and item-click callbacks. A filter change calls listView.forceRefresh, which
 * leads to onRefresh and then loadListData, which queries the presenter. The presenter answers
 * through updateAnnouncement or loadListError. The announcement types are fetched the first time
 * the type picker is opened and reused after that.
 */
package com.zenvevel.oaapp.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oaapp.AnnouncementE
import com.zenvevel.oaapp.AnnouncementTypeE
import com.zenvevel.oaapp.R
import com.zenvevel.oaapp.di.component.DaggerAnnouncementComponent
import com.zenvevel.oaapp.di.module.AnnouncementModule
import com.zenvevel.oaapp.mvp.contract.AnnouncementContract
import com.zenvevel.oaapp.mvp.presenter.AnnouncementPresenter
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterAnnouncement
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.oaapp_activity_list_common2.*
import javax.inject.Inject

class AnnouncementActivity : IBaseActivity<AnnouncementPresenter>(),
    AnnouncementContract.View, RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {
    /**
     * adapterAnnouncement is lateinit and is read in initData, so this injection must have run
     * before then.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAnnouncementComponent.builder()
            .appComponent(appComponent)
            .announcementModule(AnnouncementModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout id, and the views are then read through the synthetic imports.
     */
    override fun initView(savedInstanceState: Bundle?) = R.layout.oaapp_activity_list_common2

    @Inject
    lateinit var adapterAnnouncement: AdapterAnnouncement
    /**
     * Filled from the read_status array in initData; the picked index becomes readState.
     */
    private var statusList: List<String> = listOf()
    /**
     * Changes only in search(), so text typed but not submitted does not affect loads.
     */
    private var mKeyword: String = ""
    /**
     * One-based read filter: picking index 0 gives 1 and index 2 gives 3. It is 1 until the user
     * picks a status.
     */
    private var readState: Int = 1

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.announcement))
        layoutOptions.visibility = View.VISIBLE
        tvOptions1.hint = getString(R.string.oaapp_announcement_type)
        etSearch.hint = getString(R.string.oaapp_please_input_search_title)
        statusList = resources.getStringArray(R.array.read_status).toList()

        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Handles only the search action with non-blank text; anything else returns false
                // and keeps the default editor behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!etSearch.text.isNullOrBlank()) {
                        search()
                        return true
                    }
                }
                return false
            }
        })

        // The activity is passed in as the refresh, load-more and item-click callbacks, so list
        // events come back to the overrides below.
        listView.init(
            LinearLayoutManager(this),
            adapterAnnouncement, this, this, false, this
        )
    }

    private fun search() {
        mKeyword = etSearch.text.toString().trim()
        KeyBoardUtil.hideSoftInput(baseContext, etSearch)
        // Sets the page back to the first page before the forced refresh.
        page = 0
        listView.forceRefresh()
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlOptions1 -> {
                // If no types are cached, the presenter fetches them and updateAnnouncementType
                // then opens the dialog; otherwise the cached list is shown at once.
                if (mPresenter?.getAnnouncementTypeList().isNullOrEmpty()) {
                    mPresenter?.queryOaOaPublicType()
                } else {
                    showAnnouncementTypeDialog()
                }
            }

            R.id.rlOptions2 -> {
                DialogUtil.showSinglePickDialog(this,
                    getString(R.string.select_status),
                    statusList
                ) { selStr: String, index: Int ->
                    tvOptions2.text = selStr
                    readState = index + 1
                    listView.forceRefresh()
                }
            }

            R.id.ivSearch -> search()
        }
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page goes up before the check: with pageCount 3, pages 0 to 2 load, and the next
        // call reaches 3 and marks the end of the list.
        page++
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    /**
     * The permission result arrives in a callback, and nothing happens unless access is granted.
     */
    override fun onItemClick(position: Int) {
        PermissionOperateUtil.queryPermission(baseContext,
            PermissionOperateUtil.ModuleParentEng.OaPublic,
            PermissionOperateUtil.Action.QUERY
        ) {
            if (it) {
                val e = adapterAnnouncement.data[position]
                // Sets the item's state to 3 and redraws its row right away, without waiting for
                // the server, before opening the detail screen for its id.
                e.oa_public_stat = 3
                adapterAnnouncement.notifyItemChanged(position)
                launchActivity(
                    Intent(
                        this,
                        AnnouncementDetailActivity::class.java
                    ).putExtra("id", e.oa_public_id)
                )
            }
        }
    }

    override fun loadListData() {
        // The type filter is read from tvOptions1's text, which stays empty until a type is
        // picked; the hint is not text.
        mPresenter?.queryOaOaPublicList(tvOptions1.text.toString(), mKeyword, readState, page)
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so the next attempt asks for the same page; page 0
        // stays at 0.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun updateAnnouncement(listExt: NetListExt<AnnouncementE>) {
        // Stores total_pages for onLoadMore to check.
        pageCount = listExt.total_pages
        listView.notifyData(listExt.result)
    }

    /**
     * The list argument is not used; the dialog reads the types from the presenter.
     */
    override fun updateAnnouncementType(list: List<AnnouncementTypeE>) {
        showAnnouncementTypeDialog()
    }

    private fun showAnnouncementTypeDialog() {
        // Uses an empty list when there is no presenter.
        DialogUtil.showSinglePickDialog(
            this,
            getString(R.string.oaapp_select_announcement_type),
            mPresenter?.getAnnouncementTypeList() ?: listOf()
        ) { selStr: String, _: Int ->
            tvOptions1.text = selStr
            // Reloads from the first page with the chosen type, which loadListData reads from
            // tvOptions1.
            listView.forceRefresh()
        }
    }
}

/*
 * Shows a paged, refreshable list of votes, filtered by one request body that is rebuilt with
 * copy() whenever a filter changes. onLazyLoad sets up the header, list and click handlers, then
 * forces a refresh. A refresh resets the page to 0, and loadListData sends the current body for
 * that page to the presenter, which answers through setVoteListData or loadListError. The filter
 * dialogs, date picker and organisation chooser each update voteBean and force a new refresh; the
 * last two deliver their results through onActivityResult. newInstance sets the list type and done
 * flag, which initHeader reads when the fragment first loads.
 */
package com.zenvevel.oa.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.extension.dpInt
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerVoteListComponent
import com.zenvevel.oa.di.module.VoteListModule
import com.zenvevel.oa.mvp.contract.VoteListContract
import com.zenvevel.oa.mvp.presenter.VoteListPresenter
import com.zenvevel.oa.mvp.ui.adapter.AdapterVote
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.oa_fragment_vote_list.*

class VoteListFragment : IBaseFragment<VoteListPresenter>(), VoteListContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {
    private var organNode = 0
    private var voteType = TYPE_ALL

    // Feeds election_level and election_done in initHeader; newInstance replaces this default with
    // 0 unless a value is passed.
    private var done = 1
    private var isPro = true
    // The single source of the query; each filter change replaces it through copy, so fields not
    // named in that copy keep their earlier values.
    var voteBean = Request.VoteListBody(organ_node = 0, election_stat = 0, election_type = 0)

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerVoteListComponent
                .builder()
                .appComponent(appComponent)
                .voteListModule(VoteListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.oa_fragment_vote_list
    }

    override fun onLazyLoad() {
        initHeader()
        initRefreshView()
        initEvent()

        refreshView.forceRefresh()
    }

    override fun onRefresh() {
        // A refresh always restarts from the first page, discarding any load-more progress.
        page = 0
        loadListData()
    }

    override fun loadListData() {
        voteBean = voteBean.copy(page = page)
        // Without an injected presenter no answer will come, so both the refresh and load-more
        // indicators are stopped here.
        mPresenter?.queryVoteList(voteBean) ?: run {
            refreshView.finishRefresh()
            refreshView.finishLoadMore()
        }
    }

    override fun onLoadMore() {
        // The page is advanced before the check: with pageCount 3 and page 2, page becomes 3 and
        // setNoMore is shown instead of a request.
        page++
        if (page < pageCount) loadListData() else refreshView.setNoMore()
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so a retry asks for the same page; a failed first
        // page stays at 0.
        if (page > 0) page--
        refreshView.loadFail()
    }

    override fun setVoteListData(data: NetListExt<Entity.VoteE>) {
        // Kept for onLoadMore to decide when the list has no more pages.
        pageCount = data.total_pages
        refreshView.notifyData(data.result)
    }

    fun setSearchKey(key: String?) {
        // Only the all-votes list reacts to search, and a key equal to the stored one causes no
        // reload; the safe call allows this before the view exists.
        if (voteType == TYPE_ALL && key != voteBean.search_key) {
            voteBean = voteBean.copy(search_key = key?.trim())
            refreshView?.forceRefresh()
        }
    }

    fun refresh() {
        refreshView.forceRefresh()
    }

    private fun initHeader() {

        // Project-level users get their organisation node fixed from ProjectUtil and the more
        // button hidden; other users keep node 0 until they pick one.
        activity?.also { context ->
            if (ProjectUtil.isProjectLevel(context).also { isPro = it }) {
                organNode = ProjectUtil.initProjectOption(context, tvProjectName, btnProject, null, false)
                voteBean = voteBean.copy(organ_node = organNode)

                ivBtnMore.gone()
            } else {
                ivBtnMore.visible()
            }
        }


        // For example, TYPE_ME gives election_level 1 and election_done 0, while TYPE_ALL with
        // done 0 gives level 0 and done 0.
        voteBean = voteBean.copy(
                election_level = if (voteType == TYPE_ME) 1 else done,
                election_done = if (voteType == TYPE_ALL) done else 0
        )
    }

    private lateinit var adapter: AdapterVote
    private fun initRefreshView() {

        // onLazyLoad can run again on a recreated view, so an existing adapter is reused rather
        // than replaced.
        if (!::adapter.isInitialized) adapter = AdapterVote()

        refreshView.init(LinearLayoutManager(context), adapter, this, this, true, this, space = SpaceDecoration(10f.dpInt()))
    }

    private fun initEvent() {
        context?.also { context ->
            btnStatus.setOnClickListener {
                // The picked index becomes election_stat; choosing the current option triggers no
                // reload.
                DialogUtil.showSingleLoopDialog(context, list = listOf("全部状态", "投票中", "已完成")) { title, i ->
                    if (voteBean.election_stat != i) {
                        tvStatus.text = title
                        voteBean = voteBean.copy(election_stat = i)
                        refreshView.forceRefresh()
                    }
                }
            }
            btnType.setOnClickListener {
                DialogUtil.showSingleLoopDialog(context, list = listOf("全部类型", "班组比选", "供应商")) { title, i ->
                    if (voteBean.election_type != i) {
                        tvTypeName.text = title
                        voteBean = voteBean.copy(election_type = i)
                        refreshView.forceRefresh()
                    }
                }
            }

            btnRangeData.setOnClickListener {
                startActivityForResult(Intent(context, DateChooseActivity::class.java), REQUEST_CODE_DATE)
            }

            btnProject.setOnClickListener {
                // Only non-project users can choose an organisation; project-level users keep the
                // node set in initHeader.
                if (!isPro) NavigateUtil.newIntent("/personnel/OrgChoose").putExtra("organType", 30)?.navigation(activity, REQUEST_CODE_PRO)
            }
        }
    }

    override fun onItemClick(position: Int) {}

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_DATE -> {
                    // The date screen returns a Pair; when start equals end, the end time is sent
                    // as empty so only the start date filters.
                    val pair = data?.getSerializableExtra("data") as Pair<*, *>
                    val starTime = pair.first.toString()
                    val endTime = if (pair.first == pair.second) "" else pair.second.toString()
                    tvStartDate.text = starTime
                    tvEndDate.text = endTime
                    voteBean = voteBean.copy(time_start = starTime,
                            time_end = endTime)
                    refreshView.forceRefresh()
                }
                REQUEST_CODE_PRO -> {
                    data?.getSerializableExtra("data").also { data ->
                        if (data != null) {
                            (data as ArrayList<OrgEntity>?)?.also {
                                // Only the first selected organisation is used for the name and
                                // the node.
                                tvProjectName.text = it[0].node.organ
                                organNode = it[0].node.organ_id
                                voteBean = voteBean.copy(organ_node = organNode)
                                refreshView.forceRefresh()
                            }
                        }
                    }
                }
            }
        }
    }


    companion object {
        private val REQUEST_CODE_DATE = 1
        private val REQUEST_CODE_PRO = 2001

        const val TYPE_ALL = 0L
        const val TYPE_ME = 1L

        /**
         * The type and done values are set on fields, not arguments, and take effect when
         * initHeader runs in onLazyLoad.
         */
        fun newInstance(type: Long, done: Int = 0): VoteListFragment {
            return VoteListFragment().apply {
                voteType = type
                this.done = done
            }
        }
    }
}

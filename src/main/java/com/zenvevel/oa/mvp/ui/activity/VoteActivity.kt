/*
 * Shows two vote lists as tabs in a view pager and switches the toolbar between a search mode for
 * the first tab and an add mode for the second. Search text from the input field goes only to the
 * first tab's fragment. The add icon and the request button both check an upload permission before
 * starting VoteAddActivity with request code 10001. A successful result refreshes the visible tab,
 * and every result is also passed on to both fragments.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerVoteComponent
import com.zenvevel.oa.di.module.VoteModule
import com.zenvevel.oa.mvp.contract.VoteContract
import com.zenvevel.oa.mvp.presenter.VotePresenter
import com.zenvevel.oa.mvp.ui.fragment.VoteListFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.oa_activity_vote.*

class VoteActivity : IBaseActivity<VotePresenter>(), VoteContract.View {
    // The tab listener picks a toolbar mode by comparing these title strings, so the two titles
    // must differ.
    private val titles: MutableList<String> = mutableListOf()
    // Index 0 is the list that search acts on; index 1 is the second list, built without a show
    // type.
    private val fragments: MutableList<VoteListFragment> = mutableListOf()


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVoteComponent.builder().appComponent(appComponent).voteModule(VoteModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oa_activity_vote
    }

    override fun initData(savedInstanceState: Bundle?) {
        initViewPager()
        initEvent()
    }

    private fun initViewPager() {
        // Defaults to 0 when the extra is missing, and only the first fragment receives it.
        val showType = intent.getIntExtra("showType", 0)
        titles.run {
            clear()
            add(getString(R.string.oa_vote_title_all))
            add(getString(R.string.oa_vote_title_me))
        }
        fragments.run {
            add(VoteListFragment.newInstance(0L, showType))
            add(VoteListFragment.newInstance(1L))
        }
        tabLayout.attachViewPager(viewPager, titles, fragments, this)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // For example, selecting position 1 finds the second title and calls
                // changeToolBar(false), which hides search and shows the request button.
                when (titles[position]) {
                    getString(R.string.oa_vote_title_all) -> changeToolBar()
                    getString(R.string.oa_vote_title_me) -> changeToolBar(false)
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // The first tab is shown at start, so the toolbar opens in search mode.
        changeToolBar()
    }

    // The tag stores the mode for the ivSearch click handler: 0 opens the search bar and 1 starts
    // the add flow.
    private fun changeToolBar(isAllVote: Boolean = true) {
        if (isAllVote) {
            ivSearch.setImageResource(R.mipmap.btn_list_search)
            ivSearch.tag = 0
            tvRequest.gone()
        } else {
            layoutSearch.gone()
            // setSearchKey(null) is sent only when a key was typed, so switching tabs with an
            // empty field leaves the first list untouched.
            if (!searchInputTv.text.isNullOrEmpty()) {
                searchInputTv.text = null
                fragments[0].setSearchKey(null)
            }
            ivSearch.setImageResource(R.mipmap.icon_oa_add)
            ivSearch.tag = 1
            tvRequest.visible()
        }

    }

    private fun initEvent() {
        toolbarBack.setOnClickListener {
            onBackPressed()
        }
        ivSearch.setOnClickListener {
            // A tag that is not an Int matches neither branch, so the click does nothing.
            when (it.tag as? Int) {
                0 -> layoutSearch.visible()
                1 -> PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.OAVote, PermissionOperateUtil.Action.UPLOAD) { res ->
                    if (res) {
                        startActivityForResult(VoteAddActivity.newIntent(this), 10001)
                    }
                }
            }
        }
        searchInputTv.setOnEditorActionListener { _, actionId, _ ->
            var rst = false
            // Only the search action is consumed; returning false for other actions leaves them to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = searchInputTv.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                (imm as? InputMethodManager)?.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                // An empty field sends an empty string here, not null.
                fragments[0].setSearchKey(searchInputTv.text.toString())
                rst = true
            }
            rst
        }
        tvRequest.setOnClickListener {
            PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.OAVote, PermissionOperateUtil.Action.UPLOAD) { res ->
                if (res) {
                    startActivityForResult(VoteAddActivity.newIntent(this), 10001)
                }
            }
        }
        searchCancel.setOnClickListener {
            layoutSearch.gone()
            if (!searchInputTv.text.isNullOrEmpty()) {
                searchInputTv.text = null
                fragments[0].setSearchKey(null)
            }
        }
    }


    override fun useFragment(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10001) {
                // This refreshes whichever tab is visible, which is not always the one that
                // started the request.
                fragments[viewPager.currentItem].refresh()
            }
        }
        // Runs for every request and result code, including a 10001 result that was already
        // handled by the refresh above.
        fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}

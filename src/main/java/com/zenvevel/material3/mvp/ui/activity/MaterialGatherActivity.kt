/*
 * Shows a paged monthly summary list of material send and receive records for one organization
 * node, filtered by month and an optional keyword. The list's refresh and load-more callbacks call
 * loadListData, which builds a RBookTotalList from organNode, the text in tvDate, strSearch and
 * page, and hands it to the presenter. The presenter answers through updateBookTotalListSuc or
 * loadListError, which keep page and pageCount in step with the list. Picking an organization, a
 * month or a search keyword updates the matching filter and forces a refresh.
 */
package com.zenvevel.material3.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.searchview.SearchBoxView
import com.zenvevel.material3.R
import com.zenvevel.material3.di.component.DaggerMaterialGatherComponent
import com.zenvevel.material3.di.module.MaterialGatherModule
import com.zenvevel.material3.entity.BookTotalListE
import com.zenvevel.material3.mvp.contract.MaterialGatherContract
import com.zenvevel.material3.mvp.presenter.MaterialGatherPresenter
import com.zenvevel.material3.mvp.ui.adapter.AdapterGatherList
import com.zenvevel.material3.request.RBookTotalList
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

class MaterialGatherActivity : IBaseActivity<MaterialGatherPresenter>(), MaterialGatherContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, SearchBoxView.SearchBoxCallBack {

    @Inject
    lateinit var adapterGatherList: AdapterGatherList

    /**
     * Organization filter sent with every request; set in initData and replaced when an
     * organization is picked.
     */
    private var organNode = ""
    /**
     * Keyword filter; empty means no keyword, and it is reset to empty when the search ends.
     */
    private var strSearch = ""

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMaterialGatherComponent.builder()
                .appComponent(appComponent)
                .materialGatherModule(MaterialGatherModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.material3_activity_material_gather
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.material3_send_and_receive_keep_gather))

        // tvDate doubles as the month filter: loadListData reads its text back, so it starts as
        // the current month in yyyy-MM form.
        findViewById<TextView>(R.id.tvDate).text = TimeUtil.getCurrentTime("yyyy-MM")

        findViewById<SearchBoxView>(R.id.searchBoxView).setParam("请输入材料名称/规格型号搜索", "", false, false, false, false, this)

        // On a search action with blank input, the listener shows a toast and returns true,
        // consuming the action so an empty search goes no further. Non-blank input hides the
        // keyboard and returns false, so the action is not consumed here.
        findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (findViewById<EditText>(R.id.etSearch).text.isNullOrBlank()) {

                    ToastUtil.show(this, "请输入关键词")
                    true
                } else {

                    KeyBoardUtil.hideSoftInput(this, findViewById<EditText>(R.id.etSearch))

                    false
                }
            } else {
                false
            }
        }

        organNode = ProjectUtil.initProjectOption1(this, findViewById<TextView>(R.id.tvProject), findViewById<RelativeLayout>(R.id.layoutProject),
                findViewById<ImageView>(R.id.ivArrowRight1), false, false, mIsProjectLevel, null)
        // The intent extras are read after initProjectOption1, so an organName or organNode passed
        // by the caller overrides the default project; a missing extra keeps the default.
        intent.getStringExtra("organName")?.let { findViewById<TextView>(R.id.tvProject).text = it }
        organNode = intent.getStringExtra("organNode") ?: organNode

        findViewById<RefreshRecyclerView>(R.id.listView).init(LinearLayoutManager(this), adapterGatherList, this, this, true)
    }

    fun btnClick(view: View) {

        when (view.id) {
            R.id.layoutProject -> {

                // Request code 2001 must match the branch in onActivityResult that reads the
                // chosen organization back.
                NavigateUtil.newIntent("/personnel/OrgChoose")
                        .putExtra("showTip", false)
                        .putExtra("organType", 30)
                        .putExtra("showSearch", false)
                        .putExtra("organNodes", mBaseOrganId)
                        ?.navigation(this, 2001)
            }
            R.id.layoutDate -> {

                // Only the date string from the month picker is used; it is written to tvDate so
                // the forced reload picks it up.
                DialogUtil.showMonthDialog(this, null, null, null, null, 0, 0, false) { startTime, endTime, date ->

                    findViewById<TextView>(R.id.tvDate).text = date
                    findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results leave the current filters untouched.
        if (resultCode != RESULT_OK) {
            return
        }

        if (data == null) {
            return
        }

        when (requestCode) {
            2001 -> {

                (data.getSerializableExtra("data") as ArrayList<*>?)?.let { data ->

                    (data[0] as OrgEntity).let {

                        // Only the first entry of the returned list is used; its name is shown and
                        // its organ_id becomes the new filter.
                        findViewById<TextView>(R.id.tvProject).text = it.node.organ
                        organNode = it.node.organ_id.toString()

                        findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                    }
                }
            }
        }
    }

    override fun loadListData() {

        mPresenter?.queryBookTotalList(RBookTotalList(organNode,
                findViewById<TextView>(R.id.tvDate).text.trim().toString(),
                strSearch,
                page))
    }

    override fun loadListError() {
        // Stepping page back after a failed load-more means the next attempt asks for the same
        // page again; page 0 stays at 0.
        if (page > 0) page--
        findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {

        // page counts from 0, so with pageCount 3, pages 0 to 2 load, and the call that moves page
        // to 3 marks the list as having no more.
        page++
        if (page < pageCount) {
            loadListData()
        } else findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
    }

    override fun updateBookTotalListSuc(t: NetListExt<BookTotalListE>) {
        // pageCount is refreshed on every response and bounds onLoadMore.
        pageCount = t.total_pages

        findViewById<RefreshRecyclerView>(R.id.listView).notifyData(t.result)
    }

    override fun toStartSearch(keyWords: String) {
        strSearch = keyWords
        findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }

    override fun toEndSearch() {
        strSearch = ""
        findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }
}

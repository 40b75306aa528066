/*
 * Lists people of a chosen kind in an organization, with a second list for searching by name; both
 * lists are fed by the same presenter query. The main list is filtered by the organization picked
 * in another screen (request 1001) and by the index chosen in a kind dialog, and each change
 * force-refreshes it. Typing in the search field runs a fresh query on each keystroke. Which list
 * is visible decides the page number loadListData sends, the page total a reply updates and the
 * rows a tap reads.
 */
package com.zenvevel.person.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.extension.gone
import com.zenvevel.common.util.extension.toArrayList
import com.zenvevel.common.util.extension.visible
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.ThreeKindE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.searchview.SearchBoxView
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerThreeKindComponent
import com.zenvevel.person.di.module.ThreeKindModule
import com.zenvevel.person.mvp.contract.ThreeKindContract
import com.zenvevel.person.mvp.presenter.ThreeKindPresenter
import com.zenvevel.person.mvp.ui.adapter.AdapterThreeKind
import com.zenvevel.person.mvp.ui.adapter.AdapterThreeSearch
import com.zenvevel.person.request.RThreeKind
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject

class ThreeKindActivity : IBaseActivity<ThreeKindPresenter>(), ThreeKindContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack,
        RefreshRecyclerView.OnItemChildClickCallBack, SearchBoxView.SearchBoxCallBack, TextView.OnEditorActionListener, TextWatcher {

    /**
     * Both adapters are set by injection in setupActivityComponent through ThreeKindModule(this),
     * and initData hands them to the two lists.
     */
    @Inject
    lateinit var adapterThreeKind: AdapterThreeKind
    @Inject
    lateinit var adapterThreeSearch: AdapterThreeSearch

    private var isSearch = false
    /**
     * Index of the item chosen in the kind dialog, 0 until one is picked; it is sent as-is in
     * every query.
     */
    private var kindType = 0
    /**
     * Page number for the search list, kept apart from the base class page that the main list
     * uses.
     */
    private var pageSearch = 0

    /**
     * Organization id sent in each query; initData sets it to mBaseOrganId and the organization
     * picker replaces it.
     */
    private var organNodes = ""
    private var accountSearch = ""
    /**
     * -1 means no search reply has come yet, so load-more on the search list stops at once until
     * updateThreeKindListSuc stores a real total.
     */
    private var pageCountSearch = -1

    /** The search list is showing, so paging, rows and answers go by it. */
    private val searching get() = findViewById<View>(R.id.listViewSearch).visibility == View.VISIBLE

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerThreeKindComponent.builder().appComponent(appComponent)
                .threeKindModule(ThreeKindModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_three_kind
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.person_three_kind))

        // The main list gets refresh, load-more, item and child-click callbacks; the search list
        // below passes null for refresh and no child-click callback.
        findViewById<RefreshRecyclerView>(R.id.listView).init(LinearLayoutManager(this), adapterThreeKind, this, this, true, this, this)
        organNodes = mBaseOrganId
        findViewById<RefreshRecyclerView>(R.id.listViewSearch).init(LinearLayoutManager(this), adapterThreeSearch, null, this, false, this)
        findViewById<EditText>(R.id.etSearch).setOnEditorActionListener(this)
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(this)
        findViewById<SearchBoxView>(R.id.searchBoxView).setParam("请输入姓名搜索", "", true, true, false, true, this)

    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.layoutOrgan -> {
                NavigateUtil.newIntent("/personnel/OrgChoose").putExtra("showTip", false)
                        .putExtra("showSearch", false)
                        .putExtra("organNodes", mBaseOrganId)
                        ?.navigation(this, 1001)
            }

            R.id.layoutType -> {
                // The dialog returns the chosen text and its index in person_kind_state; the index
                // becomes kindType, and the main list reloads with it.
                DialogUtil.showSingleLoopDialog(this, "", resources.getStringArray(R.array.person_kind_state).toMutableList()) { value: String, i: Int ->
                    findViewById<TextView>(R.id.tvType).text = value
                    kindType = i
                    findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
            }

            R.id.tvSearch -> {
                showSearchView(true)
            }

            R.id.ivClear -> {
                initSearchView()
            }

            R.id.tvCancel -> {
                initSearchView()
                showSearchView(false)
            }
        }
    }

    /**
     * Since `searching` reads the visibility of listViewSearch, this toggle also decides which
     * page counter and which adapter later loads and taps use.
     */
    private fun showSearchView(show: Boolean) {
        if (show) {
            isSearch = true
            findViewById<View>(R.id.toolbar).gone()
            findViewById<LinearLayout>(R.id.layoutNormal).gone()
            findViewById<TextView>(R.id.tvSearch).gone()
            findViewById<RefreshRecyclerView>(R.id.listView).gone()
            findViewById<RelativeLayout>(R.id.layoutSearch).visible()
            findViewById<View>(R.id.viewLineSearch).visible()
            findViewById<RefreshRecyclerView>(R.id.listViewSearch).visible()
        } else {
            isSearch = false
            findViewById<View>(R.id.toolbar).visible()
            findViewById<LinearLayout>(R.id.layoutNormal).visible()
            findViewById<TextView>(R.id.tvSearch).visible()
            findViewById<RefreshRecyclerView>(R.id.listView).visible()
            findViewById<RelativeLayout>(R.id.layoutSearch).gone()
            findViewById<View>(R.id.viewLineSearch).gone()
            findViewById<RefreshRecyclerView>(R.id.listViewSearch).gone()
        }
    }

    /**
     * Clearing the text fires onTextChanged with a blank string, which only hides the clear icon.
     * Resetting pageCountSearch to -1 stops load-more until a new reply comes.
     */
    private fun initSearchView() {
        findViewById<EditText>(R.id.etSearch).setText("")
        pageSearch = 0
        pageCountSearch = -1
        adapterThreeSearch.data.clear()
    }

    /**
     * On the search key, a blank field shows a toast and returns true so the key is consumed;
     * otherwise the trimmed text is stored, the keyboard hidden and false returned. The query
     * itself was already sent by onTextChanged.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (findViewById<EditText>(R.id.etSearch).text.isNullOrBlank()) {
                ToastUtil.show(this, "请输入搜索关键字")
                return true
            } else {
                accountSearch = findViewById<EditText>(R.id.etSearch).text.toString().trim()
                KeyBoardUtil.hideSoftInput(this, findViewById(R.id.etSearch))
            }
        }
        return false
    }

    /**
     * Each edit that leaves non-blank text starts a new search from page 0; blank text hides the
     * clear icon and leaves the last results shown.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        accountSearch = s.toString().trim()
        if (!accountSearch.isBlank()) {
            findViewById<ImageView>(R.id.ivClear).visible()
            search(accountSearch)
        } else {
            findViewById<ImageView>(R.id.ivClear).gone()
        }
    }

    private fun search(keyword: String) {
        accountSearch = keyword
        adapterThreeSearch.setKeyword(keyword)
        pageSearch = 0
        // Emptying the search list before loading keeps rows from an earlier keyword out of page 0
        // of the new one.
        findViewById<RefreshRecyclerView>(R.id.listViewSearch).clear()
        loadListData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    1001 -> { //组织机构回调
                        // The picker returns a list, and only its first entry is used, cast to
                        // OrgEntity; its name and id replace the shown organization and
                        // organNodes.
                        data?.getSerializableExtra("data")?.let {
                            (it as ArrayList<*>)[0].let { organ ->
                                organ as OrgEntity
                                findViewById<TextView>(R.id.tvOrgan).text = organ.node.organ
                                organNodes = organ.node.organ_id.toString()
                                findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    override fun loadListData() {
        // Example: with the search list visible and pageSearch at 2, page 2 of the keyword results
        // is asked for, and the main list's page is left as it was.
        val pageNo = if (searching) pageSearch else page
        mPresenter?.queryThreeKindPerson(RThreeKind(organNodes, accountSearch, kindType, pageNo))
    }

    override fun loadListError() {
        findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    /**
     * The counter is raised first and then compared with the total. Example: with total_pages 3,
     * pages 1 and 2 are loaded, and the call that raises it to 3 calls setNoMore instead.
     */
    override fun onLoadMore() {
        if (searching) {
            pageSearch += 1
            if (pageSearch < pageCountSearch) loadListData() else findViewById<RefreshRecyclerView>(R.id.listViewSearch).setNoMore()
            return
        }
        page += 1
        if (page < pageCount) {
            loadListData()
        } else {
            findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(this@ThreeKindActivity, PersonDetail2Activity::class.java)
        val rows = if (searching) adapterThreeSearch.data else adapterThreeKind.data
        // Rows come from the adapter behind the visible list, so the position matches the row that
        // was tapped; the detail screen gets account_id_un under "id".
        intent.putExtra("id", (rows[position] as ThreeKindE).account_id_un)
        launchActivity(intent)

    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // Collects the url of each file on the row; a tap on the icon opens a preview of them
        // starting at the first.
        val kindE: ThreeKindE = adapterThreeKind.data[position] as ThreeKindE
        val urls = ArrayList<String>()
        kindE.file_list.forEach { file ->
            urls.add(file.url)
        }
        when (clickId) {
            R.id.ivIcon->{
                PicSelUtil.previewPic(this, 0, urls.toArrayList())
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * The search box callbacks filter the main list: the keyword is stored or cleared, and the
     * main list is reloaded through forceRefresh.
     */
    override fun toStartSearch(keyWords: String) {
        isSearch = true
        accountSearch = keyWords
        findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }

    override fun toEndSearch() {
        isSearch = false
        accountSearch = ""
        findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }

    /**
     * The total and rows go to whichever list is visible when the reply arrives.
     */
    override fun updateThreeKindListSuc(t: NetListExt<ThreeKindE>) {
        if (searching) {
            pageCountSearch = t.total_pages
            findViewById<RefreshRecyclerView>(R.id.listViewSearch).notifyData(t.result)
            return
        }
        pageCount = t.total_pages
        findViewById<RefreshRecyclerView>(R.id.listView).notifyData(t.result)
    }
}

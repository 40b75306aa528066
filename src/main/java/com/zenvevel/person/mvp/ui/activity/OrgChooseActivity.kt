/*
 * Shows an organization tree for picking one node (type 0) or several (any other type) and returns
 * the picks to the caller as a result. initData reads the launch extras, sets up the optional tip
 * and search bar, and asks the presenter for data through getOrgData. Tree results come back
 * through updateOrg and search results through updateOrgSearch. Tree picks are kept in nodes and
 * search picks in nodesSearch, and btnClick merges both lists into the result.
 */
package com.zenvevel.person.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerOrgChooseComponent
import com.zenvevel.person.di.module.OrgChooseModule
import com.zenvevel.person.mvp.contract.OrgChooseContract
import com.zenvevel.person.mvp.presenter.OrgChoosePresenter
import com.zenvevel.person.mvp.ui.adapter.AdapterOrg
import com.zenvevel.person.mvp.ui.adapter.AdapterOrganSearch
import com.zenvevel.person.request.ROrgan
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import kotlinx.android.synthetic.main.person_activity_org_choose.*
import java.io.Serializable
import javax.inject.Inject

class OrgChooseActivity : IBaseActivity<OrgChoosePresenter>(), OrgChooseContract.View,
    AdapterOrg.OnChildClickListener, View.OnClickListener,
    TextView.OnEditorActionListener, TextWatcher, RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var adapter: AdapterOrg

    @Inject
    lateinit var adapterOrganSearch: AdapterOrganSearch

    private var type: Int = 0   //单选or多选
    private var organType: Int = 0 //查询机构的类型
    private var organNode: Int = 0  //指定机构节点
    private var organNodes: String = ""  //指定机构节点
    private var needParent: Boolean = false  //获取机构内是否有父节点
    /**
     * Read lazily from shared preferences the first time it is used, so only when organNode falls
     * back to its default in initData.
     */
    private val organIdDefault by lazy { DataHelper.getIntergerSF(baseContext, "permission_node_id") }
    private var showTip: Boolean = true //是否显示提示
    private var showSearch: Boolean = true //是否显示搜索
    private var mKeyWords: String = ""
    private var mIsMultiplePrj: Boolean = false
    private var projectIds = ""
    /**
     * Filled from the "data" extra so earlier picks can be shown as checked again; it is returned
     * under the same key.
     */
    private var nodes: ArrayList<OrgEntity> = arrayListOf() //选中组织的节点数据
    private var nodesSearch: ArrayList<OrgEntity> = arrayListOf() //选中搜索组织的节点数据

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrgChooseComponent.builder()
            .appComponent(appComponent)
            .orgChooseModule(OrgChooseModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_org_choose
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The padding is posted so it runs after the decor view is attached; getIdentifier returns
        // 0 when the dimension is missing, and then no padding is set.
        window?.let {
            val decorView = it.decorView
            decorView?.let {
                decorView.setBackgroundResource(R.color.color_default_background)
                // 为状态栏留出空间
                decorView.post {
                    val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (resId > 0) {
                        decorView.setPadding(0, resources.getDimensionPixelSize(resId), 0, 0)
                    }
                }
            }
        }

        type = intent.getIntExtra("type", 0)
        needParent = intent.getBooleanExtra("needParent", false)
        organNode = intent.getIntExtra("organNode", organIdDefault)
        organNodes = intent.getStringExtra("organNodes").defaultValue(organNodes)
        organType = intent.getIntExtra("organType", 0)
        showTip = intent.getBooleanExtra("showTip", false)
        showSearch = intent.getBooleanExtra("showSearch", false)
        // A blank title falls back to a resource picked by type, so the !! below only runs when
        // the extra is present.
        if (intent.getStringExtra("title").isNullOrBlank()) {
            setTitle(if (type == 0) R.string.person_title_organ else R.string.person_title_access)
        } else {
            setTitle(intent.getStringExtra("title")!!)
        }
        if (showTip) {
            flow.visibility = View.VISIBLE
            tvTip.setText(if (type == 0) R.string.person_tip_choose_part else R.string.person_tip_choose_access)
        } else {
            flow.visibility = View.GONE
        }

        if (showSearch) {
            layoutSearch.visibility = View.VISIBLE
            // Search results go to a separate list and adapter, and this activity handles their
            // taps in onItemClick.
            listViewSearch.init(LinearLayoutManager(baseContext),
                adapterOrganSearch, null, null, false, this)
            setFocusSearch(false)
            etOrgSearch.setOnClickListener(this)
            tvOrgCancel.setOnClickListener(this)
            etOrgSearch.setOnEditorActionListener(this)
            etOrgSearch.addTextChangedListener(this)
        } else {
            layoutSearch.visibility = View.GONE
        }

        adapter.callback = this
        listView.layoutManager = LinearLayoutManager(baseContext)
        listView.adapter = adapter
        listView.addItemDecoration(AdapterOrg.CustomDecoration())
        if (intent.hasExtra("data")) { //传递过来的机构数据
            val data = intent.getSerializableExtra("data") as ArrayList<OrgEntity>
            nodes.clear()
            nodes.addAll(data)
        }
        // mKeyWords is still empty here, so this first request loads the list without a search
        // keyword.
        getOrgData()
    }


    override fun updateOrg(data: List<OrgEntity>) {
        // 多选时先在后台标记已选中的节点，再刷新列表
        if (type == 1 && nodes.isNotEmpty()) {
            Observable.create<Boolean> {
                mPresenter?.findChecked(data, ArrayList(nodes))
                it.onNext(true)
                it.onComplete()
            }.compose(RxUtils.io_main())
                .subscribe {
                    adapter.setNewData(data)
                }
        } else {
            adapter.setNewData(data)
        }
    }

    override fun updateOrgSearch(data: List<OrgEntity>) {
        cvSearch.visibility = View.VISIBLE
        listViewSearch.notifyData(data)
    }

    override fun onChildClick(org: OrgEntity, position: Int) {
        val node = org.node
        // organType 0 accepts any node. Otherwise, with organType 30 and a tapped node of
        // organ_type 20, a prompt for the required level is shown and nothing changes.
        if (organType != 0 && node.organ_type != organType) {
            val type = when (organType) {
                10 -> "请选择集团"
                20 -> "请选择公司"
                30 -> "请选择项目"
                40 -> "请选择标段"
                50 -> "请选择工区"
                60 -> "请选择部门"
                70 -> "请选择班组"
                else -> "选项不符合"
            }
            ToastUtil.show(baseContext, type)
            return
        }

        if (type == 0) {
            // Single choice clears every tree check and any search pick, so the result holds just
            // this node.
            adapter.data.forEach { it.node.checked = false }
            node.checked = true
            nodes.clear()
            nodes.add(org)
            nodesSearch.clear()
            adapter.notifyDataSetChanged()
        } else {
            node.checked = !node.checked
            // indexOf depends on OrgEntity equality. A node is added only when it becomes checked
            // and removed only when it becomes unchecked, so nodes holds no duplicates.
            val indexOf = nodes.indexOf(org)
            if (indexOf == -1) {
                if (node.checked) {
                    nodes.add(org)
                }
            } else {
                if (node.checked.not()) {
                    nodes.removeAt(indexOf)
                }
            }
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Tree picks come first, then search picks; an empty list shows a toast and the activity stays
     * open.
     */
    fun btnClick(view: View) {
        val list = ArrayList<OrgEntity>()
        list.clear()
        list.addAll(nodes)
        list.addAll(nodesSearch)
        if (list.isEmpty()) {
            ToastUtil.show(baseContext, R.string.person_please_choose_one_less)
            return
        }
        val intent = Intent()
        intent.putExtra("data", list as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * Leaving search mode hides the cancel button and the result card, drops focus and the
     * keyboard, and empties the result list.
     */
    private fun setFocusSearch(isFocus: Boolean) {
        if (isFocus) {
            tvOrgCancel.visibility = View.VISIBLE
            cvSearch.visibility = View.VISIBLE
            etOrgSearch.isFocusable = true
            etOrgSearch.isFocusableInTouchMode = true
            etOrgSearch.requestFocus()
            etOrgSearch.findFocus()
            KeyBoardUtil.showSoftInput(etOrgSearch)
        } else {
            tvOrgCancel.visibility = View.GONE
            cvSearch.visibility = View.GONE
            etOrgSearch.isFocusable = false
            etOrgSearch.clearFocus()
            KeyBoardUtil.hideSoftInput(this, etOrgSearch)
            listViewSearch.clear()
        }
    }

    /**
     * Earlier search picks are cleared and the page is reset to 0 so the new keyword starts from
     * the first page; getOrgData sends the keyword in organ_search.
     */
    private fun search(keyword: String) {
        nodesSearch.clear()
        KeyBoardUtil.hideSoftInput(this, etOrgSearch)
        mKeyWords = keyword
        adapterOrganSearch.setKeyword(mKeyWords)
        setPage(0)
        listViewSearch.clear()
        getOrgData()
    }

    /**
     * 获取组织信息
     */
    private fun getOrgData() {
        // organ_id is always -1 here; the filter comes from organType, the keyword and organNodes.
        mPresenter?.getOrg(ROrgan(organ_id = -1, organ_type = organType, organ_search = mKeyWords, organ_nodes = organNodes), needParent)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.etOrgSearch -> setFocusSearch(true)
            // Cancel clears the text, keyword and search picks together, so a later tree request
            // is not filtered by the old keyword.
            R.id.tvOrgCancel -> {
                etOrgSearch.setText("")
                mKeyWords = ""
                nodesSearch.clear()
                setFocusSearch(false)
            }
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A blank query is consumed with a toast. A real search returns false, so the event is
            // not marked as handled.
            if (etOrgSearch.text.isNullOrBlank()) {
                ToastUtil.show(this, "请输入关键词")
                return true
            }
            mKeyWords = etOrgSearch.text.toString().trim()
            KeyBoardUtil.hideSoftInput(this, etOrgSearch)
            search(mKeyWords)
        }
        return false
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Keeps mKeyWords in step with the text as it is typed, even before a search is run.
        mKeyWords = s.toString().trim()

    }

    override fun onItemClick(position: Int) {
        val org = adapterOrganSearch.data[position]
        val node = org.node
        // Single choice here mirrors onChildClick: picking a search result clears all tree picks
        // so only one node is returned.
        if (type == 0) {
            adapter.data.forEach { it.node.checked = false }
            nodes.clear()
            adapter.notifyDataSetChanged()

            adapterOrganSearch.data.forEach { it.node.checked = false }
            node.checked = true
            nodesSearch.clear()
            nodesSearch.add(org)
            adapterOrganSearch.notifyDataSetChanged()
        } else {
            node.checked = !node.checked
            // Multiple choice toggles the item and keeps nodesSearch in step with its checked
            // state, without touching the tree picks.
            val indexOf = nodesSearch.indexOf(org)
            if (indexOf == -1) {
                if (node.checked) nodesSearch.add(org)
            } else {
                if (node.checked.not()) nodesSearch.removeAt(indexOf)
            }
            adapterOrganSearch.notifyItemChanged(position)
        }
    }
}

/*
 * Runs the personnel home screen. Dagger injects the AdapterOrg and presenter before initData,
 * which wires the organ tree, the search box, the paged person list and the add and three-kind
 * buttons, then loads the tree for mBaseOrganId. A tap on an organ sets org, organNodes and the
 * scope label; a submitted keyword resets page to 0 and asks the presenter for people in that
 * scope. Replies reach updateOrg and updatePersons, pageCount from each page limits onLoadMore,
 * and an update_person_info event reloads the tree and repeats any standing search.
 */
package com.zenvevel.person.mvp.ui.activity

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
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerMainComponent
import com.zenvevel.person.di.module.MainModule
import com.zenvevel.person.mvp.contract.MainContract
import com.zenvevel.person.mvp.presenter.MainPresenter
import com.zenvevel.person.mvp.ui.adapter.AdapterOrg
import com.zenvevel.person.mvp.ui.adapter.AdapterPersonChoose
import com.zenvevel.person.request.ROrgan
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.person_activity_main.*
import org.simple.eventbus.Subscriber
import javax.inject.Inject

/**
 * The personnel home (/personnel/HomeActivity): the organisation tree with each organ's head
 * count, people found by name under the organ tapped last (a person opens its detail), adding a
 * person to that organ, and the three-kind personnel list.
 */
class MainActivity : IBaseActivity<MainPresenter>(), MainContract.View, AdapterOrg.OnChildClickListener,
    TextView.OnEditorActionListener, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Injected from MainModule as AdapterOrg(); used only after setupActivityComponent has run.
     */
    @Inject
    lateinit var adapter: AdapterOrg

    /**
     * The predicate marks no person as chosen, so rows here never show a choice mark.
     */
    private val adapterPerson = AdapterPersonChoose { false }
    /**
     * The organ id, as text, that searches are scoped to; only onChildClick changes it.
     */
    private var organNodes = ""
    /**
     * The organ tapped last, sent as the "org" extra when adding a person; null until a tap.
     */
    private var org: Node? = null
    /**
     * The last keyword submitted, trimmed; while blank, organ taps and update events do not
     * search.
     */
    private var mKeyWords = ""

    /**
     * Builds the component with this activity as the view and injects adapter and presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent.builder()
            .appComponent(appComponent)
            .mainModule(MainModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.person_activity_main

    override fun findBtnAdd() = true

    /**
     * Returns true so the activity takes part in the event bus that delivers update_person_info to
     * update().
     */
    override fun useEventBus() = true

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.person_title_home)
        // Type 0 and the current org, which is null if no organ has been tapped yet.
        btnRightAdd?.setOnClickListener {
            launchActivity(Intent(this, PersonAddActivity::class.java).putExtra("type", 0).putExtra("org", org))
        }
        // Routes organ taps to onChildClick.
        adapter.callback = this
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = adapter
        listView.addItemDecoration(AdapterOrg.CustomDecoration())
        // This activity serves as both of its RefreshRecyclerView callbacks, load-more and item
        // click.
        listViewPerson.init(LinearLayoutManager(this), adapterPerson, null, this, false, this)
        etSearch.setOnEditorActionListener(this)
        tvThreeKind.setOnClickListener { launchActivity(ThreeKindActivity::class.java) }
        // The tree starts at the base organ id that the base activity supplies.
        mPresenter?.getOrg(ROrgan(organ_nodes = mBaseOrganId))
    }

    override fun updateOrg(data: List<OrgEntity>) {
        // Replaces the whole tree each time, as happens again after every update event.
        adapter.setNewData(data)
    }

    // The organ tapped is where the next search looks and where an added person goes.
    override fun onChildClick(org: OrgEntity, position: Int) {
        this.org = org.node
        organNodes = org.node.organ_id.toString()
        tvScope.text = org.node.organ
        // Only records the new scope when no keyword has been submitted.
        if (mKeyWords.isNotBlank()) search()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Other IME actions return false so the system handles them as usual.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        mKeyWords = etSearch.text.toString().trim()
        // A blank keyword only shows a toast; the list and mKeyWords stay blank.
        if (mKeyWords.isBlank()) ToastUtil.show(this, "请输入关键词") else search()
        return true
    }

    /**
     * Every new search starts over: page 0 and an emptied list, so old rows never mix with new
     * ones.
     */
    private fun search() {
        KeyBoardUtil.hideSoftInput(this, etSearch)
        page = 0
        adapterPerson.setKeyword(mKeyWords)
        listViewPerson.clear()
        listViewPerson.visibility = View.VISIBLE
        mPresenter?.queryPerson(organNodes, page, mKeyWords)
    }

    /**
     * Counts up first, then checks: with total_pages 3, pages 0, 1 and 2 are fetched, and the next
     * load-more makes page 3, fails 3 < 3 and calls setNoMore.
     */
    override fun onLoadMore() {
        page += 1
        if (page < pageCount) mPresenter?.queryPerson(organNodes, page, mKeyWords) else listViewPerson.setNoMore()
    }

    override fun updatePersons(t: NetListExt<PersonE>) {
        // Each reply refreshes pageCount, which onLoadMore compares against.
        pageCount = t.total_pages
        listViewPerson.notifyData(t.result)
    }

    override fun onItemClick(position: Int) {
        // Position indexes adapterPerson.data, and its account_id goes out as "id".
        launchActivity(Intent(this, PersonDetail2Activity::class.java).putExtra("id", adapterPerson.data[position].account_id))
    }

    // An added, edited or deleted person changes the head counts.
    @Subscriber(tag = "update_person_info")
    private fun update(type: Int) {
        // Head counts come only from the tree request, so the tree is fetched again; a standing
        // search reruns from page 0.
        mPresenter?.getOrg(ROrgan(organ_nodes = mBaseOrganId))
        if (mKeyWords.isNotBlank()) search()
    }
}

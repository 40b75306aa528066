/*
 * Runs the person picker around one map, checked, from organ id to the people chosen there.
 * initData fills it from the intent before requesting the tree, so the first updateOrg can pass
 * each organ's chosen count to the presenter before the tree is shown. Person rows read it through
 * the adapter's predicate, onItemClick toggles entries in it and refreshes both lists, and the add
 * button returns it. Searching and paging follow the home screen: a tapped organ sets the scope, a
 * keyword restarts at page 0, and pageCount from each reply bounds onLoadMore.
 */
package com.zenvevel.person.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerPersonChooseComponent
import com.zenvevel.person.di.module.PersonChooseModule
import com.zenvevel.person.mvp.contract.PersonChooseContract
import com.zenvevel.person.mvp.presenter.PersonChoosePresenter
import com.zenvevel.person.mvp.ui.adapter.AdapterOrg
import com.zenvevel.person.mvp.ui.adapter.AdapterPersonChoose
import com.zenvevel.person.request.ROrgan
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.person_activity_person_choose.*
import java.io.Serializable
import javax.inject.Inject

/**
 * The person picker that other screens open at /personnel/PersonChoose ("organNode", "organNodes"
 * narrow the organisation tree). A name typed in the search box lists the matching people under
 * the organ tapped last; the tree shows how many of each organ's people are chosen.
 * Type 2 chooses several and returns, under "data", the HashMap of organ id to the ArrayList of
 * PersonE chosen there (a map passed in as "data" starts the choice); any other type returns the
 * one PersonE tapped (Parcelable) under "data".
 */
class PersonChooseActivity : IBaseActivity<PersonChoosePresenter>(), PersonChooseContract.View,
    AdapterOrg.OnChildClickListener, TextView.OnEditorActionListener,
    RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Injected from PersonChooseModule as AdapterOrg(2).
     */
    @Inject
    lateinit var adapter: AdapterOrg

    /**
     * A person counts as chosen when the list under its organ_id holds an entry with the same
     * account_id; ids are compared, not objects, so a PersonE passed in through the intent still
     * matches one from a fresh search.
     */
    private val adapterPerson = AdapterPersonChoose { person -> checked[person.organ_id]?.any { it.account_id == person.account_id } == true }
    /**
     * Read from the "type" extra, default 0; only 2 enables choosing several.
     */
    private var type = 0
    /**
     * Starts from the "organNodes" extra and is replaced by the first organ tap.
     */
    private var organNodes = ""
    private var mKeyWords = ""
    /**
     * onItemClick drops an organ's key once its list empties, so the returned map holds no emptied
     * lists made here.
     */
    private val checked = HashMap<Int, ArrayList<PersonE>>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersonChooseComponent.builder()
            .appComponent(appComponent)
            .personChooseModule(PersonChooseModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.person_activity_person_choose

    override fun findBtnAdd() = true

    @Suppress("UNCHECKED_CAST")
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.person_title_person)
        type = intent.getIntExtra("type", 0)
        organNodes = intent.getStringExtra("organNodes").defaultValue("")
        (intent.getSerializableExtra("data") as? HashMap<Int, ArrayList<PersonE>>)?.let { checked.putAll(it) }
        // The confirm button exists only for type 2; single choice returns on tap instead.
        btnRightAdd?.visibility = if (type == 2) View.VISIBLE else View.GONE
        btnRightAdd?.setOnClickListener {
            // Returns the map itself, cast to Serializable, under "data".
            setResult(Activity.RESULT_OK, Intent().putExtra("data", checked as Serializable))
            finish()
        }

        adapter.callback = this
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = adapter
        listView.addItemDecoration(AdapterOrg.CustomDecoration())
        listViewPerson.init(LinearLayoutManager(this), adapterPerson, null, this, false, this)
        etSearch.setOnEditorActionListener(this)
        // Tree scope comes from "organNode", default 0, together with the "organNodes" string.
        mPresenter?.getOrg(ROrgan(organ_node = intent.getIntExtra("organNode", 0), organ_nodes = organNodes))
    }

    override fun updateOrg(data: List<OrgEntity>) {
        // Counts go into the fresh tree data before the adapter receives it, so the first drawing
        // already shows them.
        checked.forEach { (organId, persons) -> mPresenter?.updateCheckedCount(data, organId, persons.size) }
        adapter.setNewData(data)
    }

    // The organ tapped is where the next search looks.
    override fun onChildClick(org: OrgEntity, position: Int) {
        // Replaces the organNodes the caller passed, so later searches use only the tapped organ.
        organNodes = org.node.organ_id.toString()
        tvScope.text = org.node.organ
        if (mKeyWords.isNotBlank()) search()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        mKeyWords = etSearch.text.toString().trim()
        if (mKeyWords.isBlank()) ToastUtil.show(this, "请输入关键词") else search()
        return true
    }

    private fun search() {
        KeyBoardUtil.hideSoftInput(this, etSearch)
        page = 0
        adapterPerson.setKeyword(mKeyWords)
        listViewPerson.clear()
        listViewPerson.visibility = View.VISIBLE
        // Same request as the home screen's, but this presenter takes page, keyword and scope in
        // that order.
        mPresenter?.queryPerson(page, mKeyWords, organNodes)
    }

    override fun onLoadMore() {
        page += 1
        // With total_pages 2, pages 0 and 1 load, and the next call makes page 2 and calls
        // setNoMore.
        if (page < pageCount) mPresenter?.queryPerson(page, mKeyWords, organNodes) else listViewPerson.setNoMore()
    }

    override fun updatePersons(t: NetListExt<PersonE>) {
        // pageCount follows the latest reply's total_pages.
        pageCount = t.total_pages
        listViewPerson.notifyData(t.result)
    }

    override fun onItemClick(position: Int) {
        val person = adapterPerson.data[position]
        // Any type other than 2 ends the picker on the first tap with that one person.
        if (type != 2) {
            setResult(Activity.RESULT_OK, Intent().putExtra("data", person as Parcelable))
            finish()
            return
        }
        // Creates an empty list for an organ not chosen from before, so the toggle below can run.
        val persons = checked.getOrPut(person.organ_id) { ArrayList() }
        // Toggles the person: if nothing was removed, they are added. Example: tapping A of organ
        // 5 once gives a list of size 1; tapping again removes A, leaving size 0.
        if (!persons.removeAll { it.account_id == person.account_id }) persons.add(person)
        // An emptied list takes its key out too, so the predicate and the returned map see the
        // organ as unchosen.
        if (persons.isEmpty()) checked.remove(person.organ_id)
        // Passes the tree's current data and the new size, 0 after an untoggle, for the presenter
        // to set that organ's count.
        mPresenter?.updateCheckedCount(adapter.data, person.organ_id, persons.size)
        // The whole tree redraws, since the changed organ's row position is not known here.
        adapter.notifyDataSetChanged()
        // Only the tapped person row redraws, to show its new mark.
        adapterPerson.notifyItemChanged(position)
    }
}

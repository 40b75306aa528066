/*
 * Shows plans grouped by a two-level category tree: a tab for each top-level category, a side list
 * of its child categories, and a list of plans for the chosen child. Data moves through the
 * presenter in a chain. getTree answers with updateTree, and each category choice calls getIds.
 * The presenter replies with updateUnions, which stores ids and plan_category_origin_id and
 * requests plans, and updateData fills the plan list. Tapping a plan opens its detail screen.
 */
package com.zenvevel.km.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.km.R
import com.zenvevel.km.di.component.DaggerProgramComponent
import com.zenvevel.km.di.module.ProgramModule
import com.zenvevel.km.mvp.EConfig
import com.zenvevel.km.mvp.PlanE
import com.zenvevel.km.mvp.RPlan
import com.zenvevel.km.mvp.contract.ProgramContract
import com.zenvevel.km.mvp.presenter.ProgramPresenter
import com.zenvevel.km.mvp.ui.activity.IBaseKmAty
import com.zenvevel.km.mvp.ui.activity.PlanDetailActivity
import com.zenvevel.km.mvp.ui.adapter.AdapterProgramXcj
import com.zenvevel.km.mvp.ui.adapter.AdapterTypeSecond
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.km_fragment_program.*
import org.simple.eventbus.EventBus

class ProgramFragment : IBaseKmAty<ProgramPresenter>(), ProgramContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Dagger fills this and typeAdapter through setupActivityComponent, so both must be injected
     * before initData touches them.
     */
    @Inject
    lateinit var mAdapter: AdapterProgramXcj

    @Inject
    lateinit var typeAdapter: AdapterTypeSecond

    /**
     * Holds the categories from the last non-empty updateTree and is indexed by tab position;
     * reading it before that throws, because it is lateinit.
     */
    private lateinit var tree: List<EConfig>

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProgramComponent.builder()
                .appComponent(appComponent)
                .programModule(ProgramModule(this))
                .build()
                .inject(this)
    }

    override fun handleNotTouchSelf(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.km_fragment_program
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling and posts the integer 1 under the closeDialog tag
        // of the default EventBus.
        EventBus.getDefault().post(1, "closeDialog")
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Posted to layoutLeft so the margins are changed once the view hierarchy is attached and
        // its children exist.
        layoutLeft.post {
            // On notched screens, push the left-side views (except the option list) past the notch
            if (ImmersionBar.hasNotchScreen(this)){
                val h = ImmersionBar.getNotchHeight(this)
                AppLog.e("h = $h")
                val vg = layoutLeft
                val count = vg.childCount
                (0 until count).forEach {
                    val child = layoutLeft.getChildAt(it)
                    if (child.id!=R.id.listViewOption){
                        val params = child.layoutParams as ViewGroup.MarginLayoutParams
                        // Shifts the child by the notch height plus the standard side margin, e.g.
                        // a notch of 80 px and a 32 px dimension give marginStart 112 px.
                        params.marginStart = h + resources.getDimensionPixelSize(R.dimen.margin_left_right)
                        child.layoutParams = params
                    }else{
                        AppLog.e("不需要处理")
                    }
                }
            }else{
                AppLog.e("没有不可点击范围")
            }
        }

        btnClose.setOnClickListener {
            onBackPressed()
        }

        listViewOption.adapter = typeAdapter
        // Highlights the tapped child and requests union ids for the current tab's category and
        // that child's origin id; the !! throws if the tab's child list is null.
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.selPos = position
            typeAdapter.notifyDataSetChanged()
            getIds(
                    tree[tabLayout.currentItem].plan_category_project_type,
                    tree[tabLayout.currentItem].plan_category_id,
                    tree[tabLayout.currentItem].child?.get(position)!!.plan_category_origin_id)
        }

        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                chooseTab(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })

        listView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        // Shown whenever the plan list holds no items, such as after updateData(null) or an empty
        // tree.
        mAdapter.setEmptyView(R.layout.km_empty_layout, listView)

        mPresenter?.getTree()
    }

    private fun loadListData() {
        // Uses the ids and node stored by the latest updateUnions call.
        mPresenter?.getData(RPlan(
                plan_ids = this.ids,
                plan_category_node = this.plan_category_origin_id,
                page = page
        ))
    }

    override fun updateData(d: List<PlanE>?) {
        mAdapter.setNewData(d)
    }

    override fun updateTree(tree: List<EConfig>) {
        // An empty tree only clears the plan list; tree, tabs and side list keep their previous
        // contents.
        if(tree.isEmpty()){
            mAdapter.setNewData(null)
            return
        }
        this.tree = tree
        tree[0].isSel = true
        // The first category's child list must be non-null and non-empty, or this line throws.
        getIds(tree[0].plan_category_project_type, tree[0].plan_category_id, tree[0].child!![0].plan_category_origin_id)
        val list = arrayListOf<String>()
        tree.forEach { list.add(it.plan_category_name.defaultValue("— —")) }
        tabLayout.setNewTables(list)
        typeAdapter.selPos = 0
        // Fills the side list with the first category's children and sends the same getIds request
        // a second time.
        chooseTab(0)
    }

    private fun chooseTab(pos:Int) {
        // Resetting the highlight to the first child matches the getIds call below, which always
        // uses child 0.
        typeAdapter.selPos = 0
        typeAdapter.setNewData(tree[pos].child)
        getIds(tree[pos].plan_category_project_type, tree[pos].plan_category_id, tree[pos].child?.get(0)!!.plan_category_origin_id)
    }

    private var ids = ""
    private var plan_category_origin_id = 0
    private var project_type = 0

    private fun getIds(type:Int, id:Int, unionId:Int){
        mPresenter?.getIds(type, id, unionId)
    }
    /**
     * Presenter callback for getIds; storing both values first lets loadListData build its request
     * from them.
     */
    override fun updateUnions(ids: String, plan_category_origin_id:Int) {
        this.ids = ids
        this.plan_category_origin_id = plan_category_origin_id
        loadListData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val intent = Intent(this, PlanDetailActivity::class.java)
        intent.putExtra("id", mAdapter.data[position].plan_id)
        // The plan name passes through defaultValue with an empty-string fallback, and the id is
        // passed unchanged.
        intent.putExtra("name", mAdapter.data[position].plan_name.defaultValue(""))
        launchActivity(intent)
    }
}

/*
 * Shows a paged list of material usage fee totals, filtered by organization node, month and
 * department. initData reads the intent extras, sets the default month and department, sets up the
 * list and asks the presenter for the departments of the current organization. updateUseDepart
 * fills the department options and refreshes the list; loadListData then queries totals with
 * organNodes, the month text, strDepart and page. Choosing another project, month or department
 * re-queries, and a project change also reloads departments.
 */
package com.zenvevel.material3.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.material3.R
import com.zenvevel.material3.di.component.DaggerMaterialUseComponent
import com.zenvevel.material3.di.module.MaterialUseModule
import com.zenvevel.material3.entity.BookDepartE
import com.zenvevel.material3.entity.RBookTotalListMoneyE
import com.zenvevel.material3.mvp.contract.MaterialUseContract
import com.zenvevel.material3.mvp.presenter.MaterialUsePresenter
import com.zenvevel.material3.mvp.ui.adapter.AdapterUseList
import com.zenvevel.material3.request.RBookDepart
import com.zenvevel.material3.request.RBookTotalListMoney
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.material3_activity_material_use.*
import javax.inject.Inject

class MaterialUseActivity : IBaseActivity<MaterialUsePresenter>(), MaterialUseContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMaterialUseComponent
                .builder()
                .appComponent(appComponent)
                .materialUseModule(MaterialUseModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.material3_activity_material_use
    }

    /**
     * Provided by the Dagger component built in setupActivityComponent.
     */
    @Inject
    lateinit var adapterUseList: AdapterUseList

    private var isNewDepart = false

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.material3_turnover_use_fee))

        listDepart.clear()
        // An empty strDepart means no department filter.
        strDepart = intent.getStringExtra("strDepart") ?: ""

        tvDate.text = TimeUtil.getCurrentTime("yyyy-MM")
        tvDepart.text = if (strDepart == "") "全部" else strDepart


        // The list loads its first page here, and again once the department list has arrived.
        listView.init(LinearLayoutManager(this), adapterUseList, this, this, false)

        organNodes = ProjectUtil.initProjectOption1(this, tvProject, layoutProject, ivArrowRight1, isProjectLevel = mIsProjectLevel)
        tvProject.text = intent.getStringExtra("organName") ?: ""
        // The organ node from ProjectUtil is only a fallback; an "organNode" extra overrides it.
        organNodes = intent.getStringExtra("organNode") ?: organNodes
        loadDepartData()

    }

    private fun loadDepartData() {
        mPresenter?.queryUseDepart(RBookDepart(organNodes))
    }

    override fun needJudgmentLevel(): Boolean {
        return true
    }

    private var organNodes = ""
    private var strDepart: String = ""
    private var listDepart = mutableListOf<String>()

    fun btnClick(view: View) {
        when (view.id) {
            R.id.layoutProject -> putExtra(putExtra(putExtra(putExtra(NavigateUtil.newIntent("/personnel/OrgChoose"), "showTip", false),
                    "organType", 30), "showSearch", false),
                    "organNodes", mBaseOrganId)?.navigation(this@MaterialUseActivity, 2001)
            // A new month only changes the label text; loadListData reads the filter back from
            // tvDate.
            R.id.layoutDate -> DialogUtil.showMonthDialog(this, showDay = false) { _, _, date ->
                tvDate.text = date
                listView.forceRefresh()
            }
            R.id.layoutDepart -> {
                DialogUtil.showSingleLoopDialog(this, "", listDepart) { value, pos ->
                    tvDepart.text = value
                    // Position 0 is the all-departments entry that updateUseDepart inserts first,
                    // so it clears the filter.
                    strDepart = if (pos == 0) "" else listDepart[pos]
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 2001 matches the request code used when opening the organization chooser; only the
            // first selected organization is used.
            if (data != null && requestCode == 2001) {
                (data.getSerializableExtra("data") as ArrayList<OrgEntity>?)?.let { list ->
                    tvProject.text = list[0].node.organ
                    organNodes = list[0].node.organ_id.toString()
                    // Reloading departments here makes updateUseDepart reset the department
                    // filter, because isNewDepart is already true.
                    loadDepartData()
                }
            }
        }
    }

    override fun loadListData() {
        // The all-departments label is also mapped to an empty filter here.
        mPresenter?.queryBookTotalMoneyList(RBookTotalListMoney(organNodes, tvDate.text.toString().trim(),
                if (strDepart == "全部") "" else strDepart, page))
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so a retry asks for the same page; page never drops
        // below 0.
        if (page > 0) page--
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Pages are zero-based: with pageCount 3, pages 0, 1 and 2 load, and stepping to 3 marks
        // the list as having no more.
        page++
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun updateBookTotalMoneyListSuc(t: NetListExt<RBookTotalListMoneyE>) {
        // Stored so onLoadMore knows when to stop.
        pageCount = t.total_pages
        listView.notifyData(t.result)
    }

    override fun updateUseDepart(t: List<BookDepartE>) {
        listDepart.clear()
        listDepart.add("全部")
        t.forEach { listDepart.add(it.material_money_standing_book_depart) }
        // On the first arrival the department passed in the intent is kept; later arrivals follow
        // a project change and reset the filter to all departments.
        if (!isNewDepart)
        {
            isNewDepart = true
            listView.forceRefresh()
        }else{
            tvDepart.text = listDepart[0]
            strDepart = ""
            listView.forceRefresh()
        }
    }

    companion object {

        /**
         * Only the department is preset; the organization then comes from ProjectUtil in initData,
         * since no organ extras are set here.
         */
        fun newsIntent(activity: Activity, strDepart: String): Intent {
            val intent = Intent(activity, MaterialUseActivity::class.java)
            intent.putExtra("strDepart", strDepart)
            return intent
        }
    }
}

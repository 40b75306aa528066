/*
 * Shows a paged list of measurement records filtered by project, part, point and month, with edit
 * and delete actions on each row. The filter values live in the text views and in organId, and
 * every list request is built from them. Choosing a project starts a chain through the presenter:
 * parts are fetched (type 2), the first part is filled in, points for that part are fetched (type
 * 1), the first point is filled in, and the list is refreshed. Row clicks open pickers that walk
 * the same chain, and edit and delete only go ahead after a permission query allows them.
 */
package com.zenvevel.jklc.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.LayerMonth
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.jklc.Entity
import com.zenvevel.jklc.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.jklc.di.component.DaggerJklcExcelFragmentComponent
import com.zenvevel.jklc.di.module.JklcExcelFragmentModule
import com.zenvevel.jklc.mvp.contract.JklcExcelFragmentContract
import com.zenvevel.jklc.mvp.presenter.JklcExcelFragmentPresenter
import com.zenvevel.jklc.mvp.ui.activity.JklcAddActivity
import com.zenvevel.jklc.mvp.ui.adapter.AdapterExcel
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.jklc_fragment_jklc_excel.*
import org.simple.eventbus.Subscriber
import java.util.Locale
import javax.inject.Inject

class JklcExcelFragmentFragment : IBaseFragment<JklcExcelFragmentPresenter>(), JklcExcelFragmentContract.View, View.OnClickListener, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    /**
     * Injected by the Dagger component built in setupFragmentComponent, so that injection must
     * happen before initData or onLazyLoad touch it.
     */
    @Inject
    lateinit var mAdapter: AdapterExcel

    /**
     * Id of the selected project, sent with every part, point and list request; it stays 0 until a
     * project is chosen.
     */
    private var organId = 0

    /**
     * Reloads the list when an event tagged update_jklc is posted; the type value is not used.
     */
    @Subscriber(tag = "update_jklc")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

    override fun needJudgmentLevel(): Boolean = true

    override fun useEventBus(): Boolean = true

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerJklcExcelFragmentComponent
            .builder()
            .appComponent(appComponent)
            .jklcExcelFragmentModule(JklcExcelFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.jklc_fragment_jklc_excel

    override fun initData(savedInstanceState: Bundle?) {
        mAdapter.setIsProject(mIsProjectLevel)

        // Starts on the current month, in the same yyyy-MM form that the month picker writes back.
        tvMonth.text = TimeUtil.getToday("yyyy-MM")

        // Only the first project returned is used, and it starts the part lookup; an empty result
        // leaves every filter blank.
        CommonRequestUtils.getProject(getContext()!!, this) {
            if (it.isNotEmpty()) {
                tvProject.text = it[0].organ
                organId = it[0].organ_id
                mPresenter?.getBwOrCd(2, organId)
            }
        }

        rlProject.setOnClickListener(this)
        rlUnitProject.setOnClickListener(this)
        rlPointName.setOnClickListener(this)
        rlMonth.setOnClickListener(this)
    }

    override fun onLazyLoad() {
        val context = getContext()!!
        organId = ProjectUtil.initProjectOption(context, tvProject, rlProject, projectArrow)

        // Registers this fragment as the refresh, load-more and item-child-click callback for the
        // list.
        listView.init(LinearLayoutManager(context), mAdapter, this, this, false, null, this)
    }

    override fun onRefresh() {
        // A refresh always restarts paging from the first page.
        page = 1
        loadListData()
    }

    override fun delSuccessful() {
        listView.forceRefresh()
    }

    override fun onLoadMore() {
        // The page number is raised before the check, and loading goes on only while the new value
        // stays below pageCount; otherwise the list is marked as having no more data.
        page += 1
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun loadListData() {
        // Reads the filters straight from the month, part and point views, so a request sees
        // whatever those views show at that moment.
        mPresenter?.getData(Request.RBwOrCd(mo_me_month = tvMonth.text.toString().defaultValue(""),
            mo_me_organ_id_un = organId, mo_me_part = tvUnitProject.text.toString().defaultValue(""),
            mo_me_point = tvPointName.text.toString().defaultValue(""), page = page))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun updateJklc(data: NetListExt<Entity.JklcE>) {
        listView.notifyData(data.result, true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlProject -> {
                // Picking a new project clears part and point, so the blank-field auto-fill in
                // updateBwOrCd applies again to the fresh parts reply.
                ProjectUtil.showDialog(context!!, this, false) { name, id ->
                    tvProject.text = name
                    organId = id
                    tvUnitProject.text = ""
                    tvPointName.text = ""

                    mPresenter?.getBwOrCd(2, id)
                }
            }
            R.id.rlUnitProject -> {
                // Parts depend on the project, so the picker is blocked until a project is shown.
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请选择工程项目")
                    return
                }

                mPresenter?.getBwOrCd(2, organId)
            }
            R.id.rlPointName -> {
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请选择工程项目")
                    return
                }
                if (tvUnitProject.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请选择工程部位")
                    return
                }

                // Points are asked for per part, so both project and part must be set first.
                mPresenter?.getBwOrCd(1, organId, tvUnitProject.text.toString().defaultValue(""))
            }
            R.id.rlMonth -> {
                LayerMonth(activity!!, object : LayerMonth.OnMonthClickListener {
                    override fun onMonthClick(year: Int, month: Int) {
                        // The month is zero-padded to two digits, so month 3 gives a value like
                        // "yyyy-03".
                        tvMonth.text = "$year-${String.format(Locale.CHINA, "%02d", month)}"
                        listView.forceRefresh()
                    }
                }).showMonthLayer()
            }
        }
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // The row is captured before the asynchronous permission check, and the callbacks below
        // use that captured value.
        val e = mAdapter.data[position]
        when (clickId) {
            R.id.btnEdit -> {
                PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.SafeMonitorMeasure, PermissionOperateUtil.Action.UPDATE) {
                    if (it)
                        launchActivity(Intent(context, JklcAddActivity::class.java).putExtra("data", e))
                }
            }
            R.id.btnDel -> {
                PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.SafeMonitorMeasure,
                    PermissionOperateUtil.Action.DELETE) {
                    if (it)
                        // Deletion needs both permission and confirmation; when the presenter
                        // succeeds it calls delSuccessful, which refreshes the list.
                        DialogUtil.showAskDialog(context!!, "确定删除吗？", { mPresenter?.delItem(e.monitor_measure_id) })
                }
            }
        }
    }

    /**
     * Type 2 carries parts and type 1 carries points. A reply only fills in its first entry when
     * the matching field is blank and the data is not empty. Otherwise it opens a picker.
     */
    override fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>) {
        if (type == 2 && tvUnitProject.text.isNullOrBlank() && data.isNotEmpty()) {
            tvUnitProject.text = data[0].mo_me_part
            tvPointName.text = ""

            mPresenter?.getBwOrCd(1, organId, data[0].mo_me_part)
            return
        }

        if (type == 1 && tvPointName.text.isNullOrBlank() && data.isNotEmpty()) {
            tvPointName.text = data[0].mo_me_point
            listView.forceRefresh()
            return
        }

        // This is reached when the field is already filled or the reply is empty. An empty reply
        // still opens a picker, just with no entries.
        val list = mutableListOf<String>()
        val title = if (type == 2) "请选择工程部位" else "请选择测点名称"
        data.forEach {
            if (type == 2)
                list.add(it.mo_me_part)
            else
                list.add(it.mo_me_point)
        }
        DialogUtil.showSingleLoopDialog(context!!, title, list) { objectName, objectId ->
            if (type == 2) {
                tvUnitProject.text = objectName
                tvPointName.text = ""

                // Point was cleared just before, so this reply auto-fills its first point and
                // then refreshes.
                mPresenter?.getBwOrCd(1, organId, objectName)
            } else {
                tvPointName.text = objectName
                listView.forceRefresh()
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all setup happens later in initData and
         * onLazyLoad.
         */
        fun newInstance(): JklcExcelFragmentFragment = JklcExcelFragmentFragment()
    }
}

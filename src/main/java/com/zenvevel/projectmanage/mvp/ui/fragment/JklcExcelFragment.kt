/*
 * Shows a paged list of monitoring measurements filtered by month, project, part and point, with
 * edit and delete gated by permission checks. Startup takes the first project, then the
 * presenter's getBwOrCd answers cascade: a type 2 answer fills the part and requests type 1, and a
 * type 1 answer fills the point and forces a list refresh. Refresh and load-more build a request
 * from the four filters and the current page, and the presenter answers through updateJklc,
 * loadListError or delSuccessful. Changing an upstream filter clears the fields below it, so
 * updateBwOrCd auto-picks their first entries again.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.LayerMonth
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerJklcExcelComponent
import com.zenvevel.projectmanage.di.module.JklcExcelModule
import com.zenvevel.projectmanage.mvp.contract.JklcExcelContract
import com.zenvevel.projectmanage.mvp.presenter.JklcExcelPresenter
import com.zenvevel.projectmanage.mvp.ui.activity.JklcAddActivity
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterExcel
import com.jess.arms.di.component.AppComponent

import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.pm_fragment_jklc_excel.*

import org.simple.eventbus.Subscriber

class JklcExcelFragment : IBaseFragment<JklcExcelPresenter>(), JklcExcelContract.View,
        View.OnClickListener,
        RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
        RefreshRecyclerView.OnItemChildClickCallBack {
    override fun needJudgmentLevel(): Boolean = true

    companion object {
        fun newInstance(): JklcExcelFragment = JklcExcelFragment()
    }

    @Inject
    lateinit var mAdapter: AdapterExcel

    /**
     * Stays 0 until a project is loaded or picked; it is sent both as the list filter and to every
     * getBwOrCd call.
     */
    private var organId = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerJklcExcelComponent
                .builder()
                .appComponent(appComponent)
                .jklcExcelModule(JklcExcelModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.pm_fragment_jklc_excel

    override fun initData(savedInstanceState: Bundle?) {
        mAdapter.setIsProject(mIsProjectLevel)
        ProjectUtil.initProjectOption1(context!!, tvProject, rlProject, projectArrow)
        // Same yyyy-MM shape that the month picker writes, so the request's month format stays
        // consistent.
        tvMonth.text = TimeUtil.getToday("yyyy-MM")
        // Only the first project is used; with an empty result organId stays 0 and no cascade or
        // list refresh starts from here.
        CommonRequestUtils.getProject(context!!, this) {
            if (it.isNotEmpty()) {
                tvProject.text = it[0].organ
                organId = it[0].organ_id
                mPresenter?.getBwOrCd(2, organId)
            }
        }
        // This fragment receives the refresh, load-more and item-child callbacks.
        listView.init(LinearLayoutManager(context),
                mAdapter, this, this, false, itemChildListener = this)

        rlProject.setOnClickListener(this)
        rlUnitProject.setOnClickListener(this)
        rlPointName.setOnClickListener(this)
        rlMonth.setOnClickListener(this)
    }


    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun delSuccessful() {
        listView.forceRefresh()
    }

    override fun onLoadMore() {
        // The page is raised before the check; with pageCount 3, the step from 1 to 2 loads, while
        // the step from 2 to 3 only marks the list as having no more data.
        page += 1
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun loadListData() {
        // The request carries the month, organId, part, point and page, so every filter field must
        // be set before a refresh gives filtered results.
        mPresenter?.let {
            it.getData(Request.RBwOrCd(tvMonth.text.toString().defaultValue(""), organId,
                    tvUnitProject.text.toString().defaultValue(""), tvPointName.text.toString().defaultValue(""),
                    page = page))
        }
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onLazyLoad() {}

    override fun updateJklc(data: NetListExt<Entity.JklcE>) {
        listView.notifyData(data.result, true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlProject -> {
                // Part and point are cleared so the type 2 answer finds a blank part and
                // auto-selects the first one.
                ProjectUtil.showDialog(context!!, this, false) { name, id ->
                    tvProject.text = name
                    this@JklcExcelFragment.organId = id
                    tvUnitProject.text = ""
                    tvPointName.text = ""
                    mPresenter?.getBwOrCd(2, id)
                }
            }
            R.id.rlUnitProject -> {
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请选择工程项目")
                    return
                }
                // When a part is already shown, the type 2 answer skips auto-selection and falls
                // through to the choice dialog in updateBwOrCd.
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
                // Points are listed for the shown part; a non-blank point field makes the answer
                // open the dialog.
                mPresenter?.getBwOrCd(1, organId, tvUnitProject.text.toString().defaultValue(""))
            }

            R.id.rlMonth -> {
                LayerMonth(activity!!, object : LayerMonth.OnMonthClickListener {
                    override fun onMonthClick(year: Int, month: Int) {
                        // The month is zero-padded, so month 3 becomes "03", keeping the yyyy-MM
                        // form.
                        tvMonth.text = "$year-${String.format(Locale.CHINA, "%02d", month)}"
                        listView.forceRefresh()
                    }
                }).showMonthLayer()
            }
        }
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val e = mAdapter.data[position]

        if (clickId == R.id.btnEdit)
            // The edit screen opens with the row passed as the "data" extra only when the UPDATE
            // permission is granted.
            PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.SafeMonitorMeasure,
                    PermissionOperateUtil.Action.UPDATE) {
                if(it) {
                    val intent = Intent(context, JklcAddActivity::class.java)
                    intent.putExtra("data", e)
                    launchActivity(intent)
                }
            }

        else if (clickId == R.id.btnDel)
            PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.SafeMonitorMeasure,
                    PermissionOperateUtil.Action.DELETE) {
                if(it) {
                    // Deletes by monitor_measure_id only with DELETE permission; the presenter's
                    // delSuccessful callback then forces a refresh.
                    mPresenter?.delItem(e.monitor_measure_id)
                }
            }
    }

    /**
     * Type 2 answers carry parts and type 1 answers carry points, matching the requests made
     * above.
     */
    override fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>) {
        // A blank part means a fresh cascade: take the first part, clear the point and ask for
        // that part's points.
        if (type == 2 && tvUnitProject.text.isNullOrBlank() && data.isNotEmpty()) {
            tvUnitProject.text = data[0].mo_me_part
            tvPointName.text = ""
            mPresenter?.getBwOrCd(1, organId, data[0].mo_me_part)
            return
        }

        // A blank point completes the cascade by taking the first point and reloading the list.
        if (type == 1 && tvPointName.text.isNullOrBlank() && data.isNotEmpty()) {
            tvPointName.text = data[0].mo_me_point
            listView.forceRefresh()
            return
        }

        // Otherwise the user picks from a dialog; an empty answer still opens it, with no entries.
        val list = arrayListOf<String>()
        val title = if (type == 2) "请选择工程部位" else "请选择测点名称"
        data.forEach {
            if (type == 2) list.add(it.mo_me_part)
            else list.add(it.mo_me_point)
        }
        // Picking a part clears the point and requests its points; picking a point reloads the
        // list.
        DialogUtil.showSingleLoopDialog(context!!, title, list) { t, _ ->
            if (type == 2) {
                tvUnitProject.text = t
                tvPointName.text = ""
                mPresenter?.getBwOrCd(1, organId, t)
            } else {
                tvPointName.text = t
                listView.forceRefresh()
            }
        }
    }

    override fun useEventBus(): Boolean = true

    /**
     * Any event posted with this tag reloads the list; the type value is ignored.
     */
    @Subscriber(tag = "update_jklc")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }
}

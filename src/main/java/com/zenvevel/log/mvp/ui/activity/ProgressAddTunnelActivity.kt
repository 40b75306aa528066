/*
 * Lets the user report or edit one tunnel's daily progress, with one list row per construction
 * part. initData reads the intent extras. A nonzero id loads an existing record through
 * updateDetail; otherwise the part list is fetched and arrives through updateParts. Tapping a
 * row's start or end stake opens a stake keyboard. The chosen value is checked, the row's length
 * is recalculated, and the presenter is asked for a default rock grade and lining, which come back
 * through updateWyCq or updateWyCqNull. submit sends only the complete rows, and addSuccessful
 * broadcasts an event and closes the screen.
 */
package com.zenvevel.log.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PileUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.log.Entity.ProgressTunnelE
import com.zenvevel.log.Entity.WyCqE
import com.zenvevel.log.R
import com.zenvevel.log.Request.ProgressTunnelAddR
import com.zenvevel.log.Request.ProgressTunnelPartAddR
import com.zenvevel.log.Request.WyCqR
import com.zenvevel.log.di.component.DaggerProgressAddTunnelComponent
import com.zenvevel.log.di.module.ProgressAddTunnelModule
import com.zenvevel.log.mvp.contract.ProgressAddTunnelContract
import com.zenvevel.log.mvp.presenter.ProgressAddTunnelPresenter
import com.zenvevel.log.mvp.ui.adapter.AdapterProgressAddTunnel
import com.zenvevel.log.widgets.LayerKeyboard
import com.jess.arms.di.component.AppComponent

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.android.synthetic.main.log_activity_progress_add_tunnel.*

import org.simple.eventbus.EventBus

class ProgressAddTunnelActivity : IBaseActivity<ProgressAddTunnelPresenter>(),
    ProgressAddTunnelContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    lateinit var mAdapter: AdapterProgressAddTunnel

    /**
     * 0 means a new report; any other value is the id of the record being edited, and it is sent
     * back unchanged on submit.
     */
    private var tunnelId = 0
    private var subUnitId = 0
    private var unitId = 0
    /**
     * Stays "0" when no date is supplied; submit later parses it as a number after removing
     * hyphens.
     */
    private var date = "0"
    /**
     * Direction of the stakes: 1 requires start ≤ end, and any other value requires start ≥ end;
     * see the keyboard checks below.
     */
    private var sub_unit_type = 1

    /**
     * Row whose length the adapter last reported as edited, used when the soft keyboard closes.
     */
    private var lenChangePosition = 0
    /**
     * Previous keyboard state, so only a shown-to-hidden transition triggers a lookup rather than
     * every hidden event.
     */
    private var lastKeyboardShow = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProgressAddTunnelComponent
            .builder()
            .appComponent(appComponent)
            .progressAddTunnelModule(ProgressAddTunnelModule(this))
            .build()
            .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so the picture list receives photos picked or taken from other screens.
        pictureList.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.log_activity_progress_add_tunnel
    }

    override fun addSuccessful() {
        // Posts 0 under the tag "progress_tunnel" so subscribers to that tag can refresh their
        // lists.
        EventBus.getDefault().post(0, "progress_tunnel")
        ToastUtil.show(baseContext, "上报成功！")
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {

        subUnitId = intent.getIntExtra("subUnitId", 0)
        unitId = intent.getIntExtra("unitId", 0)
        date = intent.getStringExtra("date")?:"0"
        tunnelId = intent.getIntExtra("id", 0)

        // The adapter calls back with a row index whenever a length is typed directly, which the
        // keyboard listener later uses.
        mAdapter.callback = (object : AdapterProgressAddTunnel.OnTenChangeCallback {
            override fun onLenChanged(position: Int) {
                lenChangePosition = position
            }
        })

        listView.adapter = mAdapter

        // In edit mode, updateDetail later overwrites date, unitId, subUnitId and sub_unit_type
        // with the stored record's values.
        if (tunnelId != 0) {
            setTitle("日进度编辑")
            mPresenter?.getDetail(tunnelId)

        } else {
            setTitle("${intent.getStringExtra("subUnitName")}日进度上报")
            mPresenter?.getParts(subUnitId, date)
        }

        btnAdd.setOnClickListener {
            submit()
        }

        // When the keyboard closes after a length edit, refresh the default rock grade and lining
        setSoftKeyboardListener { isShow,_ ->
            if (!isShow && lastKeyboardShow) {
                queryDefaultWyCq(lenChangePosition)
            }
            lastKeyboardShow = isShow
        }

    }

    /**
     * Out-of-range positions are ignored, and a request is sent only once pileInputEnd reports the
     * stake input as finished. The reply carries the same position back to updateWyCq or
     * updateWyCqNull.
     */
    private fun queryDefaultWyCq(position: Int) {
        val response = mAdapter.data.getOrNull(position) ?: return
        if (response.pileInputEnd()) {
            mPresenter?.getWyCqDefault(
                WyCqR(
                    response.d_r_d_end, response.d_r_d_length, response.d_r_d_start, sub_unit_type,
                    unitId
                ), position
            )
        }
    }

    /**
     * Sets the type on both the activity and the adapter, and attaches the click listener before
     * loading the rows so that every row responds.
     */
    override fun updateParts(sub_unit_type: Int, parts: MutableList<ProgressTunnelPartAddR>) {
        this.sub_unit_type = sub_unit_type
        mAdapter.sub_unit_type = sub_unit_type
        mAdapter.setOnItemChildClickListener(this)
        mAdapter.setNewData(parts)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = mAdapter.data[position]
        when (view?.id) {
            R.id.tvEnd -> {
                LayerKeyboard(
                    this, item.d_r_d_prefix.defaultValue(""), item.sub_unit_pile_start_string,
                    item.sub_unit_pile_end_string, object : LayerKeyboard.CallBack {
                        // When a start exists, type 1 rejects an end below it and other types
                        // reject an end above it; equal stakes pass both checks. The span between
                        // the two stake strings must then be 100 or less, so exactly 100 is
                        // accepted.
                        override fun onDetermine(stakeValue: String) {
                            val pileFloat = PileUtils.getPileFloat(stakeValue)
                            if (!item.d_r_d_start_string.isNullOrEmpty()) {
                                if (sub_unit_type == 1) {
                                    if (item.d_r_d_start > pileFloat) {
                                        ToastUtil.show(baseContext, "桩号错误")
                                        return
                                    }
                                } else {
                                    if (item.d_r_d_start < pileFloat) {
                                        ToastUtil.show(baseContext, "桩号错误")
                                        return
                                    }
                                }
                                val pileLength = PileUtils.getPileLength(item.d_r_d_start_string, stakeValue)
                                if (pileLength > BigDecimal(100)) {
                                    ToastUtil.show(baseContext, "日进度不能大于100")
                                    return
                                }
                            }
                            // Stored only after the checks pass. The length is recalculated only
                            // when a start exists, so with no start the previous length stays.
                            item.d_r_d_end = pileFloat
                            item.d_r_d_end_string = stakeValue
                            if (!item.d_r_d_start_string.isNullOrEmpty()) {
                                item.d_r_d_length = PileUtils.getPileLength(item.d_r_d_start, item.d_r_d_end)
                            }
                            mAdapter.notifyDataSetChanged()
                            // Each accepted stake triggers a fresh default rock grade and lining
                            // lookup for this row.
                            queryDefaultWyCq(position)
                        }
                    }
                ).showLayer()
            }
            R.id.tvStart -> {
                LayerKeyboard(
                    this, item.d_r_d_prefix.defaultValue(""), item.sub_unit_pile_start_string,
                    item.sub_unit_pile_end_string, object : LayerKeyboard.CallBack {
                        // Mirror of the end check: for type 1 the start may not exceed the end,
                        // and for other types it may not fall below it.
                        override fun onDetermine(stakeValue: String) {
                            val pileFloat = PileUtils.getPileFloat(stakeValue)
                            if (!item.d_r_d_end_string.isNullOrEmpty()) {
                                if (sub_unit_type == 1) {
                                    if (item.d_r_d_end < pileFloat) {
                                        ToastUtil.show(baseContext, "桩号错误")
                                        return
                                    }
                                } else {
                                    if (item.d_r_d_end > pileFloat) {
                                        ToastUtil.show(baseContext, "桩号错误")
                                        return
                                    }
                                }
                                val pileLength = PileUtils.getPileLength(stakeValue, item.d_r_d_end_string)
                                if (pileLength > BigDecimal(100)) {
                                    ToastUtil.show(baseContext, "日进度不能大于100")
                                    return
                                }
                            }
                            item.d_r_d_start = pileFloat
                            item.d_r_d_start_string = stakeValue
                            if (!item.d_r_d_end_string.isNullOrEmpty()) {
                                item.d_r_d_length = PileUtils.getPileLength(item.d_r_d_start, item.d_r_d_end)
                            }
                            mAdapter.notifyDataSetChanged()
                            queryDefaultWyCq(position)
                        }
                    }
                ).showLayer()
            }
            R.id.tvWydj -> {
                // Code 1 asks for rock grades and code 2 for lining types; the lists come back
                // through updateWyString and updateWCqString with this position.
                mPresenter?.getWyCq(1, unitId, position)
            }
            R.id.tvCqlx -> {
                mPresenter?.getWyCq(2, unitId, position)
            }
        }
    }

    /**
     * Edit mode takes the title, date, ids and type from the stored record instead of the intent,
     * and fills the remark and pictures before the rows.
     */
    override fun updateDetail(tunnel: ProgressTunnelE, parts: MutableList<ProgressTunnelPartAddR>) {
        findViewById<TextView>(R.id.toolbar_title).text = tunnel.sub_unit_name.defaultValue("") + "日进度编辑"
        date = tunnel.daily_record_time.defaultValue("0")
        unitId = tunnel.unit_proj_id_union
        subUnitId = tunnel.daily_record_sub_unit_id_un
        sub_unit_type = tunnel.sub_unit_type
        mAdapter.sub_unit_type = sub_unit_type
        mAdapter.setOnItemChildClickListener(this)
        tvRemark.setText(tunnel.daily_record_remark)
        pictureList.setNewData(tunnel.pic_list)
        mAdapter.setNewData(parts)
    }

    override fun updateWyCq(wycq: WyCqE, position: Int) {
        // Replaces both values even if the user picked them by hand; the "WYAndCQ" payload lets
        // the adapter rebind just those fields.
        mAdapter.data[position].d_r_d_rock = wycq.rock
        mAdapter.data[position].d_r_d_lining = wycq.lining
        mAdapter.notifyItemChanged(position, "WYAndCQ")
    }

    override fun updateWyString(wys: List<String>, position: Int) {
        // The chosen entry replaces only the rock grade, refreshed with the "WY" payload.
        DialogUtil.showSingleLoopDialog(this, "", wys) { value, _ ->
            mAdapter.data[position].d_r_d_rock = value
            mAdapter.notifyItemChanged(position, "WY")
        }
    }

    override fun updateWCqString(cqs: List<String>, position: Int) {
        DialogUtil.showSingleLoopDialog(this, "", cqs) { value, _ ->
            mAdapter.data[position].d_r_d_lining = value
            mAdapter.notifyItemChanged(position, "CQ")
        }
    }

    /**
     * No default was found, so both fields are blanked and the user must choose them manually.
     */
    override fun updateWyCqNull(position: Int) {
        mAdapter.data[position].d_r_d_rock = ""
        mAdapter.data[position].d_r_d_lining = ""
        mAdapter.notifyItemChanged(position, "WYAndCQ")
    }

    /**
     * Rows where isOk is true are collected. A row with both stakes filled that is not ok shows a
     * message for its first missing field and aborts the whole submit. Rows missing either stake
     * are skipped silently.
     */
    private fun submit() {
        val progressList = mutableListOf<ProgressTunnelPartAddR>()
        for (response in mAdapter.data) {
            if (response.isOk()) {
                progressList.add(response)
            } else if (!response.d_r_d_start_string.isNullOrBlank() && !response.d_r_d_end_string.isNullOrBlank()) {
                if (response.d_r_d_length.signum() == 0) {
                    ToastUtil.show(baseContext, "请输入${response.build_part}施工长度")
                } else if (response.d_r_d_rock.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择${response.build_part}围岩等级")
                } else if (response.d_r_d_lining.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择${response.build_part}衬砌类型")
                } else if (response.showTp()) {
                    if (response.d_r_d_concrete_plan.signum() == 0) {
                        ToastUtil.show(baseContext, "请输入${response.build_part}砼喷设计量")
                    } else {
                        ToastUtil.show(baseContext, "请输入${response.build_part}砼喷实际量")
                    }
                }
                // A started but incomplete part stops the submission
                return
            }
        }
        // Reached when every row was skipped for lacking stakes, so there is nothing to send.
        if (progressList.isEmpty()) {
            ToastUtil.show(baseContext, "请至少填写一项完整数据")
            return
        }

        // daily_record_time_int is the date with hyphens removed, parsed as a Long; the default
        // "0" gives 0, and other non-digit characters would make toLong throw. Pictures are passed
        // separately from the request body.
        mPresenter?.add(
            ProgressTunnelAddR(
                tunnelId, daily_record_sub_unit_id_un = subUnitId,
                daily_record_time = date, daily_record_remark = tvRemark.text.toString().defaultValue(""),
                daily_record_time_int = date.replace("-", "").toLong(), detail_list = progressList
            ), pictureList.data3
        )
    }

}

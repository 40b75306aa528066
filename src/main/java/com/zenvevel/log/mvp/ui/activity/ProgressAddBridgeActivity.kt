/*
 * Runs a screen for creating or editing a bridge's daily progress report, split into parts that
 * each hold a list of numbered rows. initData reads the intent extras; a nonzero id loads an
 * existing record through the presenter, which answers with updateDetail, otherwise the parts come
 * straight from the presenter. Adapter callbacks edit the in-memory part list. A row click asks
 * the presenter for numbers, which leads to updateNumber, then getTotalAndDesign and finally
 * updateTotalAndDesign. submit sends the valid parts, and addSuccessful broadcasts and closes the
 * screen.
 */
package com.zenvevel.log.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.log.Entity
import com.zenvevel.log.R
import com.zenvevel.log.Request
import com.zenvevel.log.di.component.DaggerProgressAddBridgeComponent
import com.zenvevel.log.di.module.ProgressAddBridgeModule
import com.zenvevel.log.mvp.contract.ProgressAddBridgeContract
import com.zenvevel.log.mvp.presenter.ProgressAddBridgePresenter
import com.zenvevel.log.mvp.ui.adapter.AdapterProgressAddBridge
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.log_activity_progress_add_bridge.*
import org.simple.eventbus.EventBus

class ProgressAddBridgeActivity : IBaseActivity<ProgressAddBridgePresenter>(), ProgressAddBridgeContract.View {

    /**
     * Report date from the intent, replaced by the loaded record in edit mode. submit uses it as
     * the fallback construction time and as the record time.
     */
    private var date = ""

    @Inject
    lateinit var mAdapter: AdapterProgressAddBridge

    /**
     * A nonzero value selects edit mode and is sent back with the report.
     */
    private var id = 0
    private var unitId = 0
    /**
     * Sub-unit passed to the number and total lookups, overwritten by updateDetail when editing.
     */
    var subUnitId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        // mAdapter is lateinit, so this injection must run before initData touches it.
        DaggerProgressAddBridgeComponent.builder().appComponent(appComponent)
            .progressAddBridgeModule(ProgressAddBridgeModule(this))
            .build()
            .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is handed to pictureList as well.
        pictureList.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.log_activity_progress_add_bridge

    override fun addSuccessful() {
        // Posts 1 under the "progress_bridge" tag so subscribers to that tag can react before this
        // screen closes.
        EventBus.getDefault().post(1, "progress_bridge")
        ToastUtil.show(baseContext, "上报成功！")
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("桥梁进度上报")
        setTitle(intent.getStringExtra("unitName") + "日进度上报")
        unitId = intent.getIntExtra("unitId", 0)
        subUnitId = intent.getIntExtra("subUnitId", 0)
        // A missing date becomes "0", which submit turns into a record time of 0.
        date = intent.getStringExtra("date") ?: "0"
        id = intent.getIntExtra("id", 0)

        // In edit mode the adapter stays empty until updateDetail supplies the parts.
        if (id != 0) {
            setTitle("日进度编辑")
            mPresenter?.getDetail(id)
        } else {
            setTitle(intent.getStringExtra("unitName") + "日进度上报")
            mAdapter.setNewData(mPresenter?.getParts())
        }

        mAdapter.callback = (object : AdapterProgressAddBridge.OnItemCallback {
            override fun onParentClick(parentPos: Int) {
                // The picked date is stored on this part only, and the whole list is redrawn.
                DialogUtil.showDatePickerDialog1(this@ProgressAddBridgeActivity, parseToday = false) { _, _, date ->
                    mAdapter.data[parentPos].d_r_d_construction_time = date
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun onAddItem(parentPos: Int) {
                // The new row copies the part's build_type, which the number and total lookups
                // later send. If number_list is null, nothing is added.
                mAdapter.data[parentPos].number_list?.add(
                    Request.ProgressBridgeNumberAddR(d_r_d_build_type = mAdapter.data[parentPos].build_type)
                )
                mAdapter.notifyDataSetChanged()
            }

            override fun onDelItem(parentPos: Int, childPos: Int) {
                mAdapter.data[parentPos].number_list?.removeAt(childPos)
                mAdapter.notifyDataSetChanged()
            }

            override fun onChildClick(parentPos: Int, childPos: Int) {
                // The positions travel through the presenter so that its answer, updateNumber,
                // writes back into the same row.
                mPresenter?.getNumber(mAdapter.data[parentPos].build_type, subUnitId, parentPos, childPos)
            }
        })

        listView.adapter = mAdapter

        btnAdd.setOnClickListener { submit() }
    }

    override fun updateNumber(number: List<String>, parentPos: Int, childPos: Int) {
        DialogUtil.showSingleLoopDialog(
            this, "", number
        ) { value, position ->
            // A number may only be chosen once within the same part
            mAdapter.data[parentPos].number_list?.forEach {
                // The check also covers the row being edited, so choosing its current value again
                // is rejected too.
                if (it.d_r_d_number == value) {
                    ToastUtil.show(baseContext, "该编号已选择")
                    return@showSingleLoopDialog
                }
            }
            // After storing the choice, the row's number and build type are sent to fetch its
            // built and dug totals.
            mAdapter.data[parentPos].number_list?.get(childPos)?.d_r_d_number = value
            mAdapter.notifyDataSetChanged()
            mPresenter?.getTotalAndDesign(
                Request.ProgressBridgeCurrentR(mAdapter.data[parentPos].number_list!![childPos].d_r_d_number, subUnitId, mAdapter.data[parentPos].number_list!![childPos].d_r_d_build_type),
                parentPos, childPos
            )
        }
    }

    override fun updateTotalAndDesign(cur: Entity.ProgressBridgeCurrentE, parentPos: Int, childPos: Int) {
        // These row values come from the lookup, while the part-level time, constructor and
        // supervisor are overwritten, with null passed through defaultValue("").
        mAdapter.data[parentPos].number_list!![childPos].bridge_build_num = cur.bridge_build_num
        mAdapter.data[parentPos].number_list!![childPos].d_r_d_total_dig_num = cur.total_dig_num
        mAdapter.data[parentPos].d_r_d_construction_time = cur.d_r_d_construction_time.defaultValue("")
        mAdapter.data[parentPos].d_r_d_constructor = cur.d_r_d_constructor.defaultValue("")
        mAdapter.data[parentPos].d_r_d_supervisor = cur.d_r_d_supervisor.defaultValue("")
        mAdapter.notifyDataSetChanged()

    }

    @SuppressLint("SetTextI18n")
    override fun updateDetail(bridge: Entity.ProgressBridgeE, parts: MutableList<Request.ProgressBridgeItemAddR>) {
        // Restores sub-unit, unit and date from the loaded record so that a later submit sends
        // that record's values.
        findViewById<TextView>(R.id.toolbar_title).text = bridge.sub_unit_name.defaultValue("") + "日进度编辑"
        pictureList.setNewData(bridge.pic_list)
        subUnitId = bridge.sub_unit_id
        unitId = bridge.unit_project_id_un
        date = bridge.daily_record_time
        tvRemark.setText(bridge.daily_record_remark)
        mAdapter.setNewData(parts)
    }

    /**
     * Only parts whose isOk() passes are sent. A part without a construction time takes the report
     * date, so any date picked per part is kept, and each is sent as a copyValid() copy.
     */
    private fun submit() {
        val _parts = mutableListOf<Request.ProgressBridgeItemAddR>().apply {
            mAdapter.data.forEach {
                if (it.isOk()) {
                    // This writes into the live adapter item before copying, so the fallback date
                    // stays visible on screen.
                    if (it.d_r_d_construction_time.isNullOrEmpty()) it.d_r_d_construction_time = date
                    this.add(it.copyValid())
                }
            }
        }
        // _parts is never null here, so this only catches the case where no part passed isOk().
        if (_parts.isNullOrEmpty()) {
            ToastUtil.show(baseContext, "请至少填写一项完整数据")
            return
        }
        mPresenter?.add(
            Request.ProgressBridgeAddR(
                id, daily_record_remark = tvRemark.text.toString(), daily_record_sub_unit_id_un = subUnitId, daily_record_time = date, daily_record_time_int = date.replace("-", "").toLong(),
                detail_list = _parts
            ),
            pictureList.data3
        )
    }
}

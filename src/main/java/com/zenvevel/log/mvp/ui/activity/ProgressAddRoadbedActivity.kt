/*
 * Lets the user report a new roadbed progress entry or edit an existing one. initData reads the
 * sub-unit id, date and record id from the intent; a non-zero id makes the presenter load the
 * record, which comes back through updateDetail and fills the form. add checks the two amount
 * fields and builds a request with one item per filled field. It passes that request and the
 * picked pictures to the presenter, whose success calls addSuccessful to post an event and close
 * the screen. The picture list also receives every activity result.
 */
package com.zenvevel.log.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.log.Entity
import com.zenvevel.log.R
import com.zenvevel.log.Request
import com.zenvevel.log.di.component.DaggerProgressAddRoadbedComponent
import com.zenvevel.log.di.module.ProgressAddRoadbedModule
import com.zenvevel.log.mvp.contract.ProgressAddRoadbedContract
import com.zenvevel.log.mvp.presenter.ProgressAddRoadbedPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.log_activity_progress_add_roadbed.*
import org.simple.eventbus.EventBus

class ProgressAddRoadbedActivity : IBaseActivity<ProgressAddRoadbedPresenter>(), ProgressAddRoadbedContract.View {

    /**
     * Starts from the intent, and updateDetail overwrites it with the loaded record's value, so an
     * edit submits the record's own sub-unit.
     */
    private var subUnitId: Int = 0
    /**
     * add strips dashes and parses the rest as a Long, so this must hold only digits and dashes;
     * the default "0" gives 0.
     */
    private var date: String = "0"
    /**
     * Zero means a new entry; any other value is the record being edited and is sent back in the
     * request.
     */
    private var id: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProgressAddRoadbedComponent
            .builder()
            .appComponent(appComponent)
            .progressAddRoadbedModule(ProgressAddRoadbedModule(this))
            .build()
            .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the default handling so the picture list widget sees each result as well.
        pictureList.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The base activity uses this returned layout id as the screen's content.
        return R.layout.log_activity_progress_add_roadbed
    }

    override fun addSuccessful() {
        // Subscribers registered for the "progress_roadbed" tag receive the value 2 before this
        // screen finishes.
        EventBus.getDefault().post(2, "progress_roadbed")
        ToastUtil.show(baseContext, "上报成功！")
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        subUnitId = intent.getIntExtra("unitId", 0)
        date = intent.getStringExtra("date") ?: "0"
        id = intent.getIntExtra("id", 0)

        // In edit mode the title is set at once, and updateDetail replaces the toolbar text when
        // the record arrives.
        if (id != 0) {
            title = "进度编辑"
            mPresenter?.getDetail(id)
        } else
            title = "${intent.getStringExtra("unitName")}路基进度上报"
        btnAdd.setOnClickListener {
            add()
        }
    }

    override fun updateDetail(roadbed: Entity.ProgressRoadbedE) {
        findViewById<TextView>(R.id.toolbar_title).text = "${roadbed.unit_project.defaultValue("")}进度编辑"
        // These fields are replaced so that a later submit uses the stored date and sub-unit
        // rather than the intent's.
        date = roadbed.daily_record_time.defaultValue("0")
        subUnitId = roadbed.daily_record_sub_unit_id_un
        tvRemark.setText(roadbed.daily_record_remark.defaultValue(""))
        var tf = ""
        var wf = ""
        // Build type 1 fills tvTf and any other type fills tvWf; if several items share a side,
        // the last one wins, and a null list leaves both blank.
        roadbed.detail_list?.forEach { e ->
            if (e.d_r_d_build_type == 1)
                tf = e.d_r_d_length.getReal()
            else
                wf = e.d_r_d_length.getReal()
        }
        tvTf.setText(tf)
        tvWf.setText(wf)
        pictureList.setNewData(roadbed?.pic_list)
    }

    private fun add() {
        // At least one of the two amounts must be entered; otherwise nothing is sent.
        if (tvTf.text.isNullOrBlank() && tvWf.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入填方、挖方至少一个")
            return
        }
        // Each non-blank field adds one item, type 1 from tvTf and type 2 from tvWf, so the list
        // holds one or two entries.
        val typeList = mutableListOf<Request.ProgressRoadbedItemAddR>()
        if (!tvTf.text.isNullOrBlank())
            typeList.add(Request.ProgressRoadbedItemAddR(1, tvTf.getBigDecimal()))
        if (!tvWf.text.isNullOrBlank())
            typeList.add(Request.ProgressRoadbedItemAddR(2, tvWf.getBigDecimal()))
        // The pictures go next to the request, not inside it.
        mPresenter?.add(
            Request.ProgressRoadbedAddR(
                id, detail_list = typeList,
                daily_record_remark = tvRemark.text.toString().defaultValue(""),
                daily_record_time = date,
                daily_record_time_int = date.replace("-", "").toLong(),
                daily_record_sub_unit_id_un = subUnitId
            ),
            pictureList.getData3()
        )
    }
}

/*
 * Lets the user add or edit one monitoring measurement record: project, part, point, weather,
 * date, X/Y/Z observations and their daily and cumulative differences. A record passed as the
 * intent extra "data" switches the screen to edit mode and prefills it; otherwise the account's
 * default project is used. Picking a project, then a part, then a point chains presenter calls:
 * getBwOrCd fills the part list (type 2) and the point list (type 1) through updateBwOrCd, and
 * getLastData fetches one earlier record into lastData through updateLastData. Text watchers and
 * updateLastData derive differences from lastData and combined XY offsets through getM. submit
 * validates the fields, builds a Request.RJklc for the presenter, and addSuccessful closes the
 * screen.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.AdapterView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerJklcAddComponent
import com.zenvevel.projectmanage.di.module.JklcAddModule
import com.zenvevel.projectmanage.mvp.contract.JklcAddContract
import com.zenvevel.projectmanage.mvp.presenter.JklcAddPresenter
import com.jess.arms.di.component.AppComponent
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.sqrt
import kotlinx.android.synthetic.main.pm_activity_jklc_add.*
import org.simple.eventbus.EventBus

class JklcAddActivity : IBaseActivity<JklcAddPresenter>(), JklcAddContract.View {

    /**
     * Project id sent with every presenter query and with the submitted record; it is 0 until it
     * is set from the edited record, the default project or the project picker.
     */
    private var organId: Int = 0

    /**
     * Non-null means edit mode; its mo_me_seq and monitor_measure_id are reused on submit so the
     * existing record is targeted.
     */
    private var editData: Entity.JklcE? = null


    /**
     * Builds the Dagger component with this activity as the view so that mPresenter can be
     * injected.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerJklcAddComponent.builder()
                .appComponent(appComponent)
                .jklcAddModule(JklcAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_jklc_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Today's date is the default; in edit mode the stored measurement time replaces it below.
        tvDate.text = TimeUtil.getToday()
        setTitle("监控量测新增")
        editData = intent.getParcelableExtra("data")
        // The edit record is copied into the fields before any text watcher is registered, so
        // loading it does not trigger recalculation and the stored differences are kept as they
        // are.
        editData?.let {
            setTitle("监控量测编辑")
            organId = it.mo_me_organ_id_un
            tvProject.text = defaultValue(it.organ, "")
            tvUnitProject.setText(defaultValue(it.mo_me_part, ""))
            tvPointName.setText(defaultValue(it.mo_me_point, ""))
            tvWeather.text = defaultValue(it.mo_me_weather, "")
            tvDate.text = defaultValue(it.mo_me_time, "")
            tvX1.setText(defaultValue(it.mo_me_x, "0"))
            tvX2.setText(defaultValue(it.mo_me_dif_x, "0"))
            tvX3.setText(defaultValue(it.mo_me_total_x, "0"))
            tvY1.setText(defaultValue(it.mo_me_y, "0"))
            tvY2.setText(defaultValue(it.mo_me_dif_y, "0"))
            tvY3.setText(defaultValue(it.mo_me_total_y, "0"))
            tvZ1.setText(defaultValue(it.mo_me_z, "0"))
            tvZ2.setText(defaultValue(it.mo_me_dif_z, "0"))
            tvZ3.setText(defaultValue(it.mo_me_total_z, "0"))
            tvWY2.text = defaultValue(it.mo_me_dif_m, "0")
            tvWY3.text = defaultValue(it.mo_me_total_m, "0")
            // Loads the part list for the project and the point list for the stored part, so both
            // dropdowns can be used without re-picking. lastData is not fetched here, so it stays
            // null until a point is picked.
            mPresenter?.getBwOrCd(2, organId)
            mPresenter?.getBwOrCd(1, organId, defaultValue(tvUnitProject.text.toString(), ""))
        }

        // Picking a part clears the point and all derived values (resetDefault(2)), then requests
        // that part's point list.
        tvUnitProject.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
                resetDefault(2)
                mPresenter?.getBwOrCd(1, organId, defaultValue(tvUnitProject.text.toString(), ""))
            }

        })

        // Picking a point keeps the part and point, clears the derived values and the previous
        // record, then fetches the previous record for the new point.
        tvPointName.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
                resetDefault(3)
                getLastData()
            }

        })

        tvX1.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Partial input such as "12.", "-" or an empty field is skipped so it is never
                    // parsed as a number mid-typing.
                    if (it.endsWith(".") || s.toString() == "-" || it.isBlank())
                        return
                    // Only with a previous record: daily difference = (X1 - previous X) × 1000 at
                    // 4 places, cumulative = daily + previous total. Example: X1 10.0055, previous
                    // 10.0000, previous total 2.1 gives X2 "5.5" and X3 "7.6". Setting X2 also
                    // fires X2's watcher, which recomputes X3 in the same way.
                    lastData?.let {
                        val x1 = tvX1.getBigDecimal()
                        val lastX = defaultValue(it.mo_me_x, "0.0")
                        val x2 =
                            x1.subtract(BigDecimal(lastX)).multiply(BigDecimal(1000))
                                .setScale(4, BigDecimal.ROUND_HALF_UP)
                        val lastX3 = defaultValue(it.mo_me_total_x, "0.0")
                        val x3 = x2.add(BigDecimal(lastX3))
                        tvX2.setText(x2.toDouble().toString())
                        tvX3.setText(x3.toDouble().toString())
                    }
                    // Recomputed even without a previous record, from whatever X2 and Y2 hold; for
                    // example X2 3 and Y2 4 give "5.0".
                    if (tvX2.text.isNotBlank() && tvY2.text.isNotBlank()) {
                        tvWY2.text = getM(tvX2.getBigDecimal(), tvY2.getBigDecimal())
                    }
                }

            }
        })
        // Same derivation as X1, applied to Y with the previous record's Y and Y total.
        tvY1.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.endsWith(".") || s.toString() == "-" || it.isBlank())
                        return
                    lastData?.let {
                        val y1 = tvY1.getBigDecimal()
                        val lastX = defaultValue(it.mo_me_y, "0.0")
                        val y2 =
                            y1.subtract(BigDecimal(lastX)).multiply(BigDecimal(1000))
                                .setScale(4, BigDecimal.ROUND_HALF_UP)
                        val lastX3 = defaultValue(it.mo_me_total_y, "0.0")
                        val y3 = y2.add(BigDecimal(lastX3))
                        tvY2.setText(y2.toDouble().toString())
                        tvY3.setText(y3.toDouble().toString())
                    }
                    if (tvX2.text.isNotBlank() && tvY2.text.isNotBlank()) {
                        tvWY2.text = getM(tvX2.getBigDecimal(), tvY2.getBigDecimal())
                    }
                }
            }
        })
        // Z gets daily and cumulative differences like X and Y, but it feeds no combined value.
        tvZ1.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.endsWith(".") || s.toString() == "-" || it.isBlank())
                        return
                    lastData?.let {
                        val z1 = tvZ1.getBigDecimal()
                        val lastX = defaultValue(it.mo_me_z, "0.0")
                        val z2 =
                            z1.subtract(BigDecimal(lastX)).multiply(BigDecimal(1000)).setScale(4,
                                BigDecimal.ROUND_HALF_UP)
                        val lastX3 = defaultValue(it.mo_me_total_z, "0.0")
                        val z3 = z2.add(BigDecimal(lastX3))
                        tvZ2.setText(z2.toDouble().toString())
                        tvZ3.setText(z3.toDouble().toString())
                    }
                }
            }
        })
        // A hand-typed or derived X2 is turned into X3 by adding the previous X total; without a
        // previous record X3 is left unchanged. Then WY2 is refreshed.
        tvX2.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.endsWith(".") || s.toString() == "-" || it.isBlank())
                        return
                    lastData?.let {
                        if (tvX2.text.isNotBlank()) {
                            val x2 = tvX2.getBigDecimal()
                            val lastX3 = defaultValue(it.mo_me_total_x, "0.0")
                            val x3 = x2.add(BigDecimal(lastX3))
                            tvX3.setText(x3.toDouble().toString())
                        }
                    }
                    if (tvX2.text.isNotBlank() && tvY2.text.isNotBlank()) {
                        tvWY2.text = getM(tvX2.getBigDecimal(), tvY2.getBigDecimal())
                    }
                }
            }
        })
        tvY2.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.endsWith(".") || s.toString() == "-" || it.isBlank())
                        return
                    lastData?.let {
                        if (tvY2.text.isNotBlank()) {
                            val y2 = tvY2.getBigDecimal()
                            val lastX3 = defaultValue(it.mo_me_total_y, "0.0")
                            val y3 = y2.add(BigDecimal(lastX3))
                            tvY3.setText(y3.toDouble().toString())
                        }
                    }
                    if (tvX2.text.isNotBlank() && tvY2.text.isNotBlank()) {
                        tvWY2.text = getM(tvX2.getBigDecimal(), tvY2.getBigDecimal())
                    }
                }
            }
        })
        // X3 and Y3 changes, typed or derived, refresh the cumulative combined value WY3 once both
        // are filled.
        tvX3.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.endsWith(".") || s.toString() == "-" || it.isBlank())
                        return
                    if (tvX3.text.isNotBlank() && tvY3.text.isNotBlank()) {
                        tvWY3.text = getM(tvX3.getBigDecimal(), tvY3.getBigDecimal())
                    }
                }
            }
        })
        tvY3.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.endsWith(".") || s.toString() == "-" || it.isBlank())
                        return
                    if (tvX3.text.isNotBlank() && tvY3.text.isNotBlank()) {
                        tvWY3.text = getM(tvX3.getBigDecimal(), tvY3.getBigDecimal())
                    }
                }
            }
        })

        // The callback runs at once, only when the account holds a project (the field then shows
        // it, locked): an edit keeps the record's own organ id, part, point and values set
        // above; a new record takes that project and loads its part list.
        val defaultOrganId =
                ProjectUtil.initProjectOption(baseContext, tvProject, tvProject, projectArrow, false) {
                    // In edit mode the callback does nothing, so the edited record's project, part
                    // and point are not reset.
                    if (editData != null) return@initProjectOption
                    organId = ProjectUtil.getProjectInfo(baseContext)!!.first
                    tvUnitProject.setText("")
                    tvPointName.setText("")
                    resetDefault(1)
                    mPresenter?.getBwOrCd(2, organId)
                }
        // For a new record the id returned by initProjectOption becomes organId.
        if (editData == null) organId = defaultOrganId
    }


    /**
     * type 2 means the result is the part list for tvUnitProject; any other type is treated as the
     * point list for tvPointName. Each call replaces the dropdown's whole list.
     */
    override fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>) {
        val list = mutableListOf<String>()
        data.forEach {
            if (type == 2) {
                list.add(it.mo_me_part)
            } else {
                list.add(it.mo_me_point)
            }
        }
        if (type == 2) {
            tvUnitProject.setNewData(list)
        } else {
            tvPointName.setNewData(list)
        }
    }

    /**
     * Stores the previous record, then recomputes the differences for observations already typed,
     * since the watchers only run when text changes. Axes with a blank observation are skipped.
     */
    override fun updateLastData(it: Entity.JklcE) {
        lastData = it
        if (tvX1.text.isNotBlank()) {
            val x1 = tvX1.getBigDecimal()
            val lastX = defaultValue(it.mo_me_x, "0.0")
            val x2 =
                x1.subtract(BigDecimal(lastX)).multiply(BigDecimal(1000))
                    .setScale(4, BigDecimal.ROUND_HALF_UP)
            val lastX3 = defaultValue(it.mo_me_total_x, "0.0")
            val x3 = x2.add(BigDecimal(lastX3))
            tvX2.setText(x2.toDouble().toString())
            tvX3.setText(x3.toDouble().toString())
        }
        if (tvY1.text.isNotBlank()) {
            val y1 = tvY1.getBigDecimal()
            val lastX = defaultValue(it.mo_me_y, "0.0")
            val y2 =
                y1.subtract(BigDecimal(lastX)).multiply(BigDecimal(1000))
                    .setScale(4, BigDecimal.ROUND_HALF_UP)
            val lastX3 = defaultValue(it.mo_me_total_y, "0.0")
            val y3 = y2.add(BigDecimal(lastX3))
            tvY2.setText(y2.toDouble().toString())
            tvY3.setText(y3.toDouble().toString())
        }
        if (tvZ1.text.isNotBlank()) {
            val z1 = tvZ1.getBigDecimal()
            val lastX = defaultValue(it.mo_me_z, "0.0")
            val z2 =
                z1.subtract(BigDecimal(lastX)).multiply(BigDecimal(1000)).setScale(4, RoundingMode.HALF_UP)
            val lastX3 = defaultValue(it.mo_me_total_z, "0.0")
            val z3 = z2.add(BigDecimal(lastX3))
            tvZ2.setText(z2.toDouble().toString())
            tvZ3.setText(z3.toDouble().toString())
        }

        // The combined values are computed last, after all per-axis fields are updated.
        if (tvX2.text.isNotBlank() && tvY2.text.isNotBlank()) {
            tvWY2.text = getM(tvX2.getBigDecimal(), tvY2.getBigDecimal())
        }
        if (tvX3.text.isNotBlank() && tvY3.text.isNotBlank()) {
            tvWY3.text = getM(tvX3.getBigDecimal(), tvY3.getBigDecimal())
        }
    }

    /**
     * Shows the success dialog, posts the "update_jklc" tagged event for subscribers to refresh,
     * then dismisses the dialog and finishes the activity after 2000 ms.
     */
    override fun addSuccessful() {
        DialogUtil.showSuccess(this@JklcAddActivity, null, R.string.submit_successful).let {
            it.show()
            EventBus.getDefault().post(1, "update_jklc")
            timer = RxTimer().apply {
                timer(2000, object : RxTimer.IRxNext {
                    override fun doNext(time: Long) {
                        it.dismiss()
                        finish()
                    }
                })
            }
        }
    }

    /**
     * Requests one record (page 0, size 1) matching the current project, part and point; the
     * presenter returns it through updateLastData, which treats it as the previous reading.
     */
    private fun getLastData() {
        mPresenter?.getData(
            Request.RBwOrCd(
                mo_me_organ_id_un = organId,
                mo_me_part = defaultValue(tvUnitProject.text.toString(), ""),
                mo_me_point = defaultValue(tvPointName.text.toString(), ""),
                query_type = 2,
                page = 0,
                page_size = 1
            )
        )
    }

    /**
     * Previous reading for the selected point. While it is null, the watchers leave differences to
     * manual entry and submit uses sequence 0 for a new record.
     */
    private var lastData: Entity.JklcE? = null
    /**
     * Dispatches clicks by view id to the date picker, project picker, weather picker or submit.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvDate -> {
                DialogUtil.showDatePickerDialog(this, object :
                    DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(
                        dates: IntArray?,
                        strings: Array<out String>?,
                        result: String?
                    ) {
                        tvDate.text = result
                    }
                })
            }
            R.id.tvProject -> {
                // The lambda's organId shadows the field, hence this.organId. A new project clears
                // part, point and derived values, then reloads the part list.
                ProjectUtil.showDialog(this, this, false) { name: String, organId: Int ->
                    tvProject.text = name
                    this.organId = organId
                    tvUnitProject.setText("")
                    tvPointName.setText("")
                    resetDefault(1)
                    mPresenter?.getBwOrCd(2, organId)
                }
            }
            R.id.tvWeather -> {
                DialogUtil.showSinglePickDialog(
                    this,
                    "请选择天气",
                    listOf("晴", "雨", "阴")
                ) { selStr: String, selPosition: Int ->

                    tvWeather.text = selStr
                }
            }
            R.id.tvRight -> {
                submit()
            }
        }
    }


    /**
     * Cascading reset: type 1 clears part and point with their lists, 2 clears only the point, 3
     * keeps both. Every type drops lastData and blanks the daily, cumulative and combined fields,
     * but keeps the typed X1, Y1 and Z1 observations.
     */
    private fun resetDefault(type: Int) {
        lastData = null
        if (type == 1) {
            tvUnitProject.setText("")
            tvUnitProject.setNewData(emptyList())
        }
        if (type < 3) {
            tvPointName.setText("")
            tvPointName.setNewData(emptyList())
        }
        tvX2.setText("")
        tvX3.setText("")
        tvY2.setText("")
        tvY3.setText("")
        tvZ2.setText("")
        tvZ3.setText("")
        tvWY2.text = ""
        tvWY3.text = ""
    }

    // Resultant planar displacement of the X and Y offsets, rounded to 4 places
    private fun getM(x: BigDecimal, y: BigDecimal): String =
        BigDecimal(
            sqrt(
                x.multiply(x)
                    .add(y.multiply(y))
                    .toDouble()
            )
        ).setScale(4, RoundingMode.HALF_UP)
            .toDouble().toString()

    /**
     * Fields are checked in on-screen order; the first blank one shows a toast and stops, so
     * nothing is sent. The combined WY2 and WY3 fields are not checked.
     */
    private fun submit() {
        if (tvProject.text == null || tvProject.text.isBlank()) {
            ToastUtil.show(baseContext, "请选择工程项目")
            return
        }
        if (tvUnitProject.text == null || tvUnitProject.text.isBlank()) {
            ToastUtil.show(baseContext, "请选择或输入工程部位")
            return
        }
        if (tvPointName.text == null || tvPointName.text.isBlank()) {
            ToastUtil.show(baseContext, "请选择或输入测点名称")
            return
        }
        if (tvWeather.text == null || tvWeather.text.isBlank()) {
            ToastUtil.show(baseContext, "请选择测量天气")
            return
        }
        if (tvX1.text == null || tvX1.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入观测值X")
            return
        }
        if (tvY1.text == null || tvY1.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入观测值Y")
            return
        }
        if (tvZ1.text == null || tvZ1.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入观测值Z")
            return
        }
        if (tvX2.text == null || tvX2.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入日偏差值X")
            return
        }
        if (tvY2.text == null || tvY2.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入日偏差值Y")
            return
        }
        if (tvZ2.text == null || tvZ2.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入日偏差值Z")
            return
        }
        if (tvX3.text == null || tvX3.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入累计差值X")
            return
        }
        if (tvY3.text == null || tvY3.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入累计差值Y")
            return
        }
        if (tvZ3.text == null || tvZ3.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入累计差值Z")
            return
        }
        // Edit keeps the record's sequence; a new record takes the previous sequence plus one
        // (previous 4 gives 5), or 0 when there is no previous record.
        val seq = editData?.mo_me_seq ?: (lastData?.mo_me_seq?.plus(1) ?: 0)
        val add_data = Request.RJklc(
            mo_me_dif_m = tvWY2.text.toString(),
            mo_me_dif_x = tvX2.text.toString(),
            mo_me_dif_y = tvY2.text.toString(),
            mo_me_dif_z = tvZ2.text.toString(),
            mo_me_organ_id_un = organId,
            mo_me_part = tvUnitProject.text.toString(),
            mo_me_point = tvPointName.text.toString(),
            mo_me_seq = seq,
            monitor_measure_id = editData?.monitor_measure_id ?: 0,
            mo_me_time = tvDate.text.toString(),
            mo_me_total_m = tvWY3.text.toString(),
            mo_me_total_x = tvX3.text.toString(),
            mo_me_total_y = tvY3.text.toString(),
            mo_me_total_z = tvZ3.text.toString(),
            mo_me_weather = tvWeather.text.toString(),
            mo_me_x = tvX1.text.toString(),
            mo_me_y = tvY1.text.toString(),
            mo_me_z = tvZ1.text.toString()
        )
        // monitor_measure_id is 0 for a new record and the edited record's id otherwise.
        mPresenter?.add(add_data)

    }

    /**
     * Reports true to the base activity's keyboard hook.
     */
    override fun keyboardEnable(): Boolean {
        return true
    }
}

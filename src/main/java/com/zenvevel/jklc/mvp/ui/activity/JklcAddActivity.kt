/*
 * Creates a monitoring measurement record, or edits one passed in the "data" intent extra, and
 * submits it through the presenter. A project choice fixes the organ id. The presenter then fills
 * the part list and, for a chosen part, the point list through updateBwOrCd. Picking a point
 * requests the latest earlier record, which is kept as lastData. Against that record, text
 * watchers turn typed X, Y and Z observations into daily differences (scaled by 1000), cumulative
 * totals and X/Y resultants. Changing the project, part or point clears lastData and the derived
 * fields through resetDefault, and submit checks the required fields before building the request.
 */
package com.zenvevel.jklc.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.jklc.Entity
import com.zenvevel.jklc.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.jklc.di.component.DaggerJklcAddComponent
import com.zenvevel.jklc.di.module.JklcAddModule
import com.zenvevel.jklc.mvp.contract.JklcAddContract
import com.zenvevel.jklc.mvp.presenter.JklcAddPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.jklc_activity_jklc_add.*
import org.simple.eventbus.EventBus
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 监控量测新增和编辑
 */
class JklcAddActivity : IBaseActivity<JklcAddPresenter>(), JklcAddContract.View {

    /**
     * The record being edited, read from the "data" extra; null means a new record. It sets the
     * title and fills the form. On submit it keeps the record's seq and monitor_measure_id. After
     * each list load it writes its part and point back into the fields.
     */
    private var editData: Entity.JklcE? = null

    /**
     * Organ id of the chosen project, sent with every list and record query. It stays 0 until an
     * edited record, the default project from initProjectOption or the project dialog sets it.
     */
    private var organId = 0

    /**
     * Latest earlier record for the chosen organ, part and point. While it is null, the watchers
     * compute no differences or totals, and submit sends seq 0 for a new record. resetDefault
     * clears it on every selection change.
     */
    private var lastData: Entity.JklcE? = null

    /**
     * True until the user picks another part or project; while it is true, updateBwOrCd restores
     * the edited record's part and point after each list load.
     */
    private var keepEditSelection = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module that holds this view, then injects this
        // activity.
        DaggerJklcAddComponent.builder().appComponent(appComponent).jklcAddModule(JklcAddModule(this)).build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.jklc_activity_jklc_add

    override fun initData(savedInstanceState: Bundle?) {
        //初始化日期
        tvDate.text = TimeUtil.getToday()
        // Title and date first default to a new record; the edit branch below overrides both.
        setTitle("监控量测新增")
        //编辑
        editData = intent.getParcelableExtra("data")
        // In edit mode the form is filled from the stored record: numeric fields use defaultValue
        // with "0" and text fields with "". Two lists are then requested: the parts for the organ,
        // and the points for the stored part.
        editData?.let {
            setTitle("监控量测编辑")
            organId = it.mo_me_organ_id_un
            tvProject.text = it.organ.defaultValue("")
            tvUnitProject.setText(it.mo_me_part.defaultValue(""))
            tvPointName.setText(it.mo_me_point.defaultValue(""))
            tvWeather.text = it.mo_me_weather.defaultValue("")
            tvDate.text = it.mo_me_time.defaultValue("")
            tvX1.setText(it.mo_me_x.defaultValue("0"))
            tvX2.setText(it.mo_me_dif_x.defaultValue("0"))
            tvX3.setText(it.mo_me_total_x.defaultValue("0"))
            tvY1.setText(it.mo_me_y.defaultValue("0"))
            tvY2.setText(it.mo_me_dif_y.defaultValue("0"))
            tvY3.setText(it.mo_me_total_y.defaultValue("0"))
            tvZ1.setText(it.mo_me_z.defaultValue("0"))
            tvZ2.setText(it.mo_me_dif_z.defaultValue("0"))
            tvZ3.setText(it.mo_me_total_z.defaultValue("0"))
            tvWY2.text = it.mo_me_dif_m.defaultValue("0")
            tvWY3.text = it.mo_me_total_m.defaultValue("0")
            mPresenter?.getBwOrCd(2, organId)
            mPresenter?.getBwOrCd(1, organId, tvUnitProject.text.toString().defaultValue(""))
        }
        // Picking a part stops the edited record's selection from being restored. It clears the
        // point and derived fields, then loads the points for the new part.
        tvUnitProject.setOnItemClickListener { _, _, _, _ ->
            keepEditSelection = false
            resetDefault(2)
            mPresenter?.getBwOrCd(1, organId, tvUnitProject.text.toString().defaultValue(""))
        }
        //选择了测点名称后获取最后一条数据
        tvPointName.setOnItemClickListener { _, _, _, _ ->
            resetDefault(3)
            // Requests the latest record for this part and point; the derived fields are computed
            // against it once it is stored as lastData.
            getLastData()
        }

        //输入X1 的时候计算出X1日偏差、  X1累计偏差
        tvX1.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Returns while the text is null, blank, a lone minus sign or ends in a decimal
                // point, so a number still being typed is never computed with; clearing a field
                // with setText("") also stops here.
                if (s == null || s.endsWith(".") || s.toString() == "-" || s.isBlank()) return
                lastData?.let {
                    // Daily difference = (X1 − previous X) × 1000, rounded half up to 4 places;
                    // cumulative = that plus previous cumulative X. Example: previous X 10.5, X1
                    // 10.503 and previous total 2.5 give 3.0000 and 5.5000.
                    val x1 = tvX1.getBigDecimal()
                    val tCx = x1.subtract(BigDecimal(it.mo_me_x.defaultValue("0.0")))
                        .multiply(BigDecimal(1000))
                        .setScale(4, RoundingMode.HALF_UP)
                    val tLx = tCx
                        .add(BigDecimal(it.mo_me_total_x.defaultValue("0.0")))

                    // Writing X2 and X3 fires their own watchers: X3 is recomputed from X2 with
                    // the same result, and X3's watcher refreshes the cumulative resultant tvWY3.
                    tvX2.setText(tCx.toString())
                    tvX3.setText(tLx.toString())
                }
                // The daily resultant is refreshed whenever both daily differences have text,
                // whether or not lastData is set.
                if (tvX2.text.isNotBlank() && tvY2.text.isNotBlank()) {
                    tvWY2.text = getM(tvX2.getBigDecimal(), tvY2.getBigDecimal())
                }

            }
        })

        //输入Y1 的时候计算出Y1日偏差、  Y1累计偏差
        tvY1.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.endsWith(".") || s.toString() == "-" || s.isBlank()) return
                lastData?.let {
                    val y1 = tvY1.getBigDecimal()
                    // Same rule as X: (Y1 − previous Y) × 1000, rounded half up to 4 places, plus
                    // previous cumulative Y.
                    val tCy = y1.subtract(BigDecimal(it.mo_me_y.defaultValue("0.0")))
                        .multiply(BigDecimal(1000))
                        .setScale(4, RoundingMode.HALF_UP)
                    val tLy = tCy
                        .add(BigDecimal(it.mo_me_total_y.defaultValue("0.0")))

                    tvY2.setText(tCy.toString())
                    tvY3.setText(tLy.toString())
                }
                if (tvX2.text.isNotBlank() && tvY2.text.isNotBlank()) {
                    tvWY2.text = getM(tvX2.getBigDecimal(), tvY2.getBigDecimal())
                }
            }

        })

        //输入Z1 的时候计算出Z1日偏差、  Z1累计偏差
        tvZ1.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.endsWith(".") || s.toString() == "-" || s.isBlank()) return
                lastData?.let {
                    val z1 = tvZ1.getBigDecimal()
                    // Z gets a difference and a cumulative value the same way, but it feeds no
                    // resultant.
                    val tCz = z1.subtract(BigDecimal(it.mo_me_z.defaultValue("0.0")))
                        .multiply(BigDecimal(1000))
                        .setScale(4, RoundingMode.HALF_UP)
                    val tLz = tCz
                        .add(BigDecimal(it.mo_me_total_z.defaultValue("0.0")))
                    AppLog.e("我的 111 = $tLz")
                    tvZ2.setText(tCz.toString())
                    tvZ3.setText(tLz.toString())
                }
            }

        })

        //输入X2 的时候计算出 X累计偏差
        tvX2.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.endsWith(".") || s.toString() == "-" || s.isBlank()) return
                // Without lastData, the cumulative X is left for the user to type. With it,
                // cumulative X = daily X + previous cumulative X; for example, 3 + 2.5 gives 5.5.
                lastData?.let {
                    if (tvX2.text.isNotBlank()) {
                        val x1 = tvX2.getBigDecimal()
                        val tLx = x1
                            .add(BigDecimal(it.mo_me_total_x.defaultValue("0.0")))
                        tvX3.setText(tLx.toString())
                    }
                }
                if (tvX2.text.isNotBlank() && tvY2.text.isNotBlank()) {
                    tvWY2.text = getM(tvX2.getBigDecimal(), tvY2.getBigDecimal())
                }
            }
        })

        //输入Y2 的时候计算出 Y累计偏差
        tvY2.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.endsWith(".") || s.toString() == "-" || s.isBlank()) return
                // Mirrors the X2 watcher: when lastData is set, cumulative Y = daily Y + previous
                // cumulative Y.
                lastData?.let {
                    if (tvY2.text.isNotBlank()) {
                        val x1 = tvY2.getBigDecimal()
                        val tLx = x1
                            .add(BigDecimal(it.mo_me_total_y.defaultValue("0.0")))
                        tvY3.setText(tLx.toString())
                    }
                }
                if (tvX2.text.isNotBlank() && tvY2.text.isNotBlank()) {
                    tvWY2.text = getM(tvX2.getBigDecimal(), tvY2.getBigDecimal())
                }
            }

        })

        //输入X3 的时候计算出  累计偏差
        tvX3.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.endsWith(".") || s.toString() == "-" || s.isBlank()) return
                // Only the cumulative resultant depends on X3 and Y3, and it stays unchanged until
                // both fields have text.
                if (tvX3.text.isNotBlank() && tvY3.text.isNotBlank()) {
                    tvWY3.text = getM(tvX3.getBigDecimal(), tvY3.getBigDecimal())
                }
            }
        })

        //输入Y3 的时候计算出  累计偏差
        tvY3.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.endsWith(".") || s.toString() == "-" || s.isBlank()) return
                if (tvX3.text.isNotBlank() && tvY3.text.isNotBlank()) {
                    tvWY3.text = getM(tvX3.getBigDecimal(), tvY3.getBigDecimal())
                }
            }
        })

        //初始化工程项目
        val defaultOrganId = ProjectUtil.initProjectOption(baseContext, tvProject, tvProject, projectArrow, false) {
            // Runs at once, only when the account holds a project (the field then shows it, locked):
            // an edit keeps the record's own organ id, part, point and values set above; a new
            // record takes that project and loads its parts.
            if (editData != null) return@initProjectOption
            organId = ProjectUtil.getProjectInfo(baseContext)!!.first
            tvUnitProject.setText("")
            tvPointName.setText("")
            resetDefault(1)
            mPresenter?.getBwOrCd(2, organId)
        }
        // A new record starts with the organ id returned by initProjectOption; an edit keeps the
        // id from its record.
        if (editData == null) organId = defaultOrganId
    }

    /**
     * Fills the part list when type is 2 and the point list otherwise, taking mo_me_part or
     * mo_me_point from each entry and turning nulls into empty strings.
     */
    override fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>) {
        val list = mutableListOf<String>()
        data.forEach { list.add(if (type == 2) it.mo_me_part.orEmpty() else it.mo_me_point.orEmpty()) }
        if (type == 2) tvUnitProject.setNewData(list)
        else tvPointName.setNewData(list)

        // In edit mode the stored part and point are written back after each list load until the
        // user picks another part or project, so the record's own values stay shown.
        if (keepEditSelection) editData?.let {
            tvUnitProject.setText(it.mo_me_part.defaultValue(""))
            tvPointName.setText(it.mo_me_point.defaultValue(""))
        }
    }

    /**
     * Stores the earlier record and recomputes differences, totals and both resultants for any
     * observation already typed, so values entered before a point is picked still get derived
     * fields. It uses the same × 1000 scaling and 4-place half-up rounding as the watchers.
     */
    override fun updateLastData(it: Entity.JklcE) {
        lastData = it
        if (tvX1.text.isNotBlank()) {
            val x1 = tvX1.getBigDecimal()
            val tCx = x1.subtract(BigDecimal(it.mo_me_x.defaultValue("0.0")))
                .multiply(BigDecimal(1000))
                .setScale(4, RoundingMode.HALF_UP)
            val tLx = tCx
                .add(BigDecimal(it.mo_me_total_x.defaultValue("0.0")))

            tvX2.setText(tCx.toString())
            tvX3.setText(tLx.toString())
        }

        if (tvY1.text.isNotBlank()) {
            val y1 = tvY1.getBigDecimal()
            val tCy = y1.subtract(BigDecimal(it.mo_me_y.defaultValue("0.0")))
                .multiply(BigDecimal(1000))
                .setScale(4, RoundingMode.HALF_UP)
            val tLy = tCy.add(BigDecimal(it.mo_me_total_y.defaultValue("0.0")))
            tvY2.setText(tCy.toString())
            tvY3.setText(tLy.toString())
        }

        if (tvZ1.text.isNotBlank()) {
            val z1 = tvZ1.getBigDecimal()
            val tCz = z1.subtract(BigDecimal(it.mo_me_z.defaultValue("0.0")))
                .multiply(BigDecimal(1000))
                .setScale(4, RoundingMode.HALF_UP)
            val tLz = tCz.add(BigDecimal(it.mo_me_total_z.defaultValue("0.0")))
            tvZ2.setText(tCz.toString())
            tvZ3.setText(tLz.toString())
        }
        if (tvX2.text.isNotBlank() && tvY2.text.isNotBlank()) {
            tvWY2.text = getM(tvX2.getBigDecimal(), tvY2.getBigDecimal())
        }
        if (tvX3.text.isNotBlank() && tvY3.text.isNotBlank()) {
            tvWY3.text = getM(tvX3.getBigDecimal(), tvY3.getBigDecimal())
        }
    }

    /**
     * Shows the success dialog and posts 1 under the "update_jklc" tag on the default EventBus.
     * After the 2000 ms timer, kept in timer, it closes the dialog and then the activity.
     */
    override fun addSuccessful() {
        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()

        EventBus.getDefault().post(1, "update_jklc")
        RxTimer().also { timer = it }.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(numberOfEvents: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

    private fun getLastData() {
        // Asks for a single record (query_type 2, page 0, page size 1) that matches the current
        // organ id, part text and point text.
        mPresenter?.getData(
                Request.RBwOrCd(
                        mo_me_organ_id_un = organId,
                        mo_me_part = tvUnitProject.text.toString().defaultValue(""),
                        mo_me_point = tvPointName.text.toString().defaultValue(""),
                        query_type = 2,
                        page = 0,
                        page_size = 1
                )
        )
    }

    fun btnClick(view: View) {
        // Dispatches on the clicked view's id: date picker, project dialog, weather picker, or
        // submit for tvRight.
        when (view.id) {
            R.id.tvDate -> {
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(ints: IntArray, strings: Array<out String>, date: String) {
                        tvDate.text = date
                    }
                }, showTime = false)
            }
            R.id.tvProject -> {
                // A new project drops the edit selection and clears the part, point and derived
                // values. It then loads the parts for the new organ id.
                ProjectUtil.showDialog(this, this, false) { name, id ->
                    tvProject.text = name
                    organId = id
                    keepEditSelection = false
                    tvUnitProject.setText("")
                    tvPointName.setText("")
                    resetDefault(1)
                    mPresenter?.getBwOrCd(2, id)
                }
            }
            R.id.tvWeather -> {
                val datas = listOf("晴", "雨", "阴")
                DialogUtil.showSinglePickDialog(this, "请选择天气", datas) { selStr, _ ->
                    tvWeather.text = selStr
                }
            }
            R.id.tvRight -> {
                submit()
            }
        }
    }

    /**
     * 重置默认值
     */
    private fun resetDefault(type: Int) {
        // type 1 is a project change, 2 a part change and 3 a point change. Each clears its own
        // level and the levels below it; for example, type 2 clears the point text and list but
        // keeps the part.
        lastData = null
        if (type == 1) {
            tvUnitProject.setText("")
            tvUnitProject.setNewData(listOf())
        }
        if (type < 3) {
            tvPointName.setText("")
            tvPointName.setNewData(listOf())
        }

        // Derived values belong to the previous record of the old selection, so they are always
        // cleared, as is that record.
        tvX2.setText("")
        // Each setText("") reaches a watcher that returns at once on blank text, so nothing is
        // recomputed while the fields are cleared.
        tvX3.setText("")
        tvY2.setText("")
        tvY3.setText("")
        tvZ2.setText("")
        tvZ3.setText("")
        tvWY2.text = ""
        tvWY3.text = ""
    }

    private fun getM(x: BigDecimal, y: BigDecimal): String {
        return BigDecimal(Math.sqrt(x.multiply(x).add(y.multiply(y)).toDouble())).setScale(
                4, RoundingMode.HALF_UP
        ).toDouble()
                .toString()
    }

    private fun submit() {
        // Checks run in this order, and the first empty field shows a toast and stops submission;
        // the date is not checked because initData always fills it.
        if (tvProject.text.isNullOrBlank()) {
            ToastUtil.show(getBaseContext(), "请选择工程项目")
            return
        }
        if (tvUnitProject.text.isNullOrBlank()) {
            ToastUtil.show(getBaseContext(), "请选择或输入工程部位")
            return
        }
        if (tvPointName.text.isNullOrBlank()) {
            ToastUtil.show(getBaseContext(), "请选择或输入测点名称")
            return
        }
        if (tvWeather.text.isNullOrBlank()) {
            ToastUtil.show(getBaseContext(), "请选择测量天气")
            return
        }
        if (tvX1.text.isNullOrBlank()) {
            ToastUtil.show(getBaseContext(), "请输入观测值X")
            return
        }
        if (tvY1.text.isNullOrBlank()) {
            ToastUtil.show(getBaseContext(), "请输入观测值Y")
            return
        }
        if (tvZ1.text.isNullOrBlank()) {
            ToastUtil.show(getBaseContext(), "请输入观测值Z")
            return
        }
        if (tvX2.text.isNullOrBlank()) {
            ToastUtil.show(getBaseContext(), "请输入日偏差值X")
            return
        }
        if (tvY2.text.isNullOrBlank()) {
            ToastUtil.show(getBaseContext(), "请输入日偏差值Y")
            return
        }
        if (tvZ2.text.isNullOrBlank()) {
            ToastUtil.show(getBaseContext(), "请输入日偏差值Z")
            return
        }
        if (tvX3.text.isNullOrBlank()) {
            ToastUtil.show(getBaseContext(), "请输入累计差值X")
            return
        }
        if (tvY3.text.isNullOrBlank()) {
            ToastUtil.show(getBaseContext(), "请输入累计差值Y")
            return
        }
        if (tvZ3.text.isNullOrBlank()) {
            ToastUtil.show(getBaseContext(), "请输入累计差值Z")
            return
        }
        // Sequence number: an edit keeps its stored seq, and a new record follows lastData (seq 7
        // gives 8). With no lastData, a new record gets 0.
        var mo_me_seq = 0
        editData?.let {
            mo_me_seq = it.mo_me_seq
        } ?: let {
            lastData?.let {
                mo_me_seq = it.mo_me_seq + 1
            }
        }
        // The daily resultant is sent as mo_me_dif_m and the cumulative one as mo_me_total_m.
        // Neither is checked above, so either may be sent empty.
        val request = Request.RJklc(
                mo_me_dif_m = tvWY2.text.toString(),
                mo_me_dif_x = tvX2.text.toString(),
                mo_me_dif_y = tvY2.text.toString(),
                mo_me_dif_z = tvZ2.text.toString(),
                mo_me_organ_id_un = organId,
                mo_me_part = tvUnitProject.text.toString(),
                mo_me_point = tvPointName.text.toString(),
                mo_me_seq = mo_me_seq,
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
        // Hands the request to the presenter; monitor_measure_id is 0 for a new record and the
        // edited record's id otherwise.
        mPresenter?.add(request)
    }
}

/*
 * Screen for filling in and submitting a safety assessment with a name, section, assessed people,
 * date, type, content, pictures and videos. initData reads the section from the launching intent,
 * defaults the date to today, sets up the video list and asks the presenter for assessment types.
 * Picked people come back through onActivityResult into listMan, which setFlowData mirrors as
 * chips in layoutFlow. submit validates the form, joins the people ids and passes everything to
 * the presenter. On success a dialog shows for two seconds before the screen closes with
 * RESULT_OK.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerAddSafeAssessmentComponent
import com.zenvevel.safe.di.module.AddSafeAssessmentModule
import com.zenvevel.safe.entity.SafeExamineTypeE
import com.zenvevel.safe.mvp.contract.AddSafeAssessmentContract
import com.zenvevel.safe.mvp.presenter.AddSafeAssessmentPresenter
import com.zenvevel.safe.request.RAddSafeAssessment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap
import java.util.TreeSet
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.safe_activity_add_safe_assessment.*

import per.goweii.anylayer.Layer

/**
 * Acts as the View for the presenter, which calls back setQuerySafeExamineTypeSuc and
 * setUploadSafeExamineSuc.
 */
class AddSafeAssessmentActivity : IBaseActivity<AddSafeAssessmentPresenter>(), AddSafeAssessmentContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects the presenter and adapterVideo, so it must run before initData touches either.
        DaggerAddSafeAssessmentComponent.builder()
            .appComponent(appComponent)
            .addSafeAssessmentModule(AddSafeAssessmentModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_add_safe_assessment
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_add_safe_check)
        KeyBoardUtil(this)
        listMan.clear()
        // A missing or blank extra gives 0, and "12" gives 12.
        sectionId = (intent.getStringExtra("sectionId") ?: "")
            .run { if (isNullOrBlank()) 0 else toInt() }
        sectionName = intent.getStringExtra("sectionName")!!
        // A section name containing the "all" string means no single section, so the id goes back
        // to 0 and the label stays empty.
        if (sectionName.contains(getString(R.string.all))) {
            sectionId = 0
            sectionName = ""
        }
        tvSection.text = sectionName
        tvCheckDate.text = TimeUtil.getToday()
        // Chips are built in listMan order, so removing the same index keeps both lists aligned.
        // Visibility is only refreshed once the last chip is gone.
        layoutFlow.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(index: Int, count: Int) {
                listMan.removeAt(index)
                if (count == 0)
                    updateFlowPerson()
            }
        })
        adapterVideo.addFooter(this)
        // Caps the video list at 15 items.
        videoList.setData(adapterVideo, max = 15)
        // Types arrive asynchronously; until they do, the type picker only shows a toast.
        mPresenter?.querySafeExamineType()
    }

    /**
     * Dispatches taps by view id.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvRight -> {
                // Submission only starts after the user confirms.
                DialogUtil.showDialog(
                    this, "是否提交？",
                    DialogUtil.ConfirmListener { submit() }
                )
            }
            R.id.tvSection -> {
                // The picked section replaces both the label and sectionId used in the request.
                SectionUtil.showDialog(
                    this, this, false
                ) { name, id ->
                    tvSection.text = name
                    sectionId = id
                }
            }
            R.id.imgObject -> {
                // Request code 2002 is handled in onActivityResult, which replaces the selection.
                NavigateUtil.newIntent("/personnel/PersonChoose").putExtra("type", 2)?.navigation(this, 2002)
            }
            R.id.tvCheckDate -> {
                DialogUtil.showDatePickerDialog(
                    this, DatePickerDialog.OnDateSelectedListener { _, _, date ->
                        tvCheckDate.text = date
                    }, isShowTime = false)
            }
            R.id.imgType -> {
                // Guards the picker while listType is still empty.
                if (listType.size == 0) {
                    ToastUtil.show(this, "暂无数据")
                    return
                }
                DialogUtil.showSinglePickDialog(
                    this, "选择考核类型", listType
                ) { selStr, _ -> etCheckType.setText(selStr) }
            }
        }
    }

    private var sectionId = 0
    private var sectionName = ""
    /**
     * Holds the chosen people in chip order; its account ids are what gets submitted.
     */
    private var listMan: MutableList<PersonE> = mutableListOf()

    /**
     * Rebuilds every chip from listMan, using an empty string for a missing name.
     */
    private fun setFlowData() {
        if (listMan.isEmpty()) {
            layoutFlow.removeAllViews()
            return
        }
        val listValueName = mutableListOf<String>()
        for (item in listMan) listValueName.add(item.account_name.defaultValue(""))
        layoutFlow.setNewData(listValueName)
    }

    /**
     * Reads the chip count, so it must run after setFlowData. With no chips, the hint text is
     * shown instead.
     */
    private fun updateFlowPerson() {
        if (layoutFlow.childCount > 0) {
            layoutFlow.visibility = View.VISIBLE
            tvTipObject.visibility = View.GONE
        } else {
            layoutFlow.visibility = View.GONE
            tvTipObject.visibility = View.VISIBLE
        }
    }

    @Inject
    lateinit var adapterVideo: AdapterVideo

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are dropped for every request code, media pickers included.
        if (resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            2002 -> {
                // The picker returns lists grouped under integer keys; they are flattened into one
                // list.
                val mapPick =
                    data?.getSerializableExtra("data") as HashMap<Int, ArrayList<PersonE>>
                val listTemp = mutableListOf<PersonE>()
                for (key in mapPick.keys)
                    mapPick[key]?.let { listTemp.addAll(it) }
                // Drops people picked more than once, keyed by account id
                val set = TreeSet { p0: PersonE, p1: PersonE ->
                    p0.account_id.compareTo(p1.account_id)
                }
                // For duplicate ids TreeSet keeps the first one added, and it orders by id: picks
                // with ids 5, 3, 5 become 3, 5.
                set.addAll(listTemp)
                // A new pick replaces the earlier selection instead of merging with it.
                listMan.clear()
                listMan.addAll(set)

                setFlowData()
                updateFlowPerson()
            }
            // Picture request codes go to the picture list, video codes go to the adapter.
            1013, 2013 -> pictureList.onActivityResult(requestCode, resultCode, data)
            3013, 21111 -> adapterVideo.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Checks fields in on-screen order and toasts only the first missing one. People are checked
     * by chip count, not by listMan.
     */
    private fun checkNotNull(): Boolean {
        val evCheckName = etCheckName.text.toString()
        if (evCheckName.trim().isBlank()) {
            ToastUtil.show(this, "请输入考核名称"); return false
        }
        val evSection = tvSection.text.toString()
        if (evSection.trim().isBlank()) {
            ToastUtil.show(this, "请输入所属标段"); return false
        }
        if (layoutFlow.childCount <= 0) {
            ToastUtil.show(this, "请选择考核对象")
            return false
        }
        val evCheckDate = tvCheckDate.text.toString()
        if (evCheckDate.trim().isBlank()) {
            ToastUtil.show(this, "请选择考核日期")
            return false
        }
        val evCheckType = etCheckType.text.toString()
        if (evCheckType.trim().isBlank()) {
            ToastUtil.show(this, "请选择考核类型")
            return false
        }
        return true
    }

    private fun submit() {
        if (!checkNotNull()) return
        val stringBuffer = StringBuilder()
        for (id in listMan)
            stringBuffer.append(id.account_id).append(",")
        // Drops the trailing comma, so ids 3 and 5 give "3,5". Nothing is removed when no people
        // are selected.
        if (stringBuffer.isNotEmpty()) stringBuffer.deleteCharAt(stringBuffer.length - 1)
        mPresenter?.uploadSafeExamine(
            adapterVideo.data, pictureList.data2,
            RAddSafeAssessment(
                etCheckName.text.toString().trim(),
                etCheckType.text.toString().trim(),
                stringBuffer.toString(),
                tvCheckDate.text.toString().trim(),
                etCheckContent.text.toString().trim(),
                organ_id_union = sectionId,
                pro_organ_id_union = DataHelper.getIntergerSF(this, "ProjectOrganIdUnion")
            )
        )
    }

    private val listType = mutableListOf<String>()
    override fun setQuerySafeExamineTypeSuc(t: List<SafeExamineTypeE>) {
        // Each type name is appended to listType for the single-choice picker.
        if (t.isEmpty()) return
        for (item in t) listType.add(item.examine_type)
    }

    private var layer: Layer? = null
    override fun setUploadSafeExamineSuc() {
        // Shows a success layer, waits two seconds on a timer delivered on the main thread, then
        // dismisses it, sets RESULT_OK and finishes.
        layer = DialogUtil.showSuccess(this, null, "")
        layer?.show()
        Observable.timer(2, TimeUnit.SECONDS)
            .compose(RxUtils.io_main())
            .subscribe {
                layer?.dismiss()
                setResult(Activity.RESULT_OK)
                killMyself()
            }
    }

    companion object {
        /**
         * The section id is passed as a String and parsed to Int in initData; sectionName is read
         * there with a non-null assertion.
         */
        fun newsIntent(activity: Activity, sectionId: String, sectionName: String): Intent {
            val intent = Intent(activity, AddSafeAssessmentActivity::class.java)
            intent.putExtra("sectionId", sectionId)
            intent.putExtra("sectionName", sectionName)
            return intent
        }
    }
}

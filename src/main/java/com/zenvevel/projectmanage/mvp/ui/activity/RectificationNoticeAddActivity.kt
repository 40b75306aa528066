/*
 * Collects a rectification notice form (project, file name, sending and receiving units, project
 * manager, end and inspection dates, findings, measures, record and pictures) and hands it to the
 * presenter. initData fills defaults: today's date, the stored sending unit and the initial
 * project. It then asks the presenter for a detail, which comes back through updateDetail to
 * prefill the text fields. btnClick opens pickers or chooser screens, and onActivityResult stores
 * the chosen names in views and their ids in the four fields. submit checks the form, builds the
 * request and calls addData, after which submitSuccessful closes the screen.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerRectificationNoticeAddComponent
import com.zenvevel.projectmanage.di.module.RectificationNoticeAddModule
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeAddContract
import com.zenvevel.projectmanage.mvp.presenter.RectificationNoticeAddPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.pm_activity_rectification_notice_add.*
import org.simple.eventbus.EventBus

//新增整改通知
class RectificationNoticeAddActivity : IBaseActivity<RectificationNoticeAddPresenter>(), RectificationNoticeAddContract.View {

    /**
     * Set by initProjectOption at start and replaced when a project is picked; it is sent with the
     * request and passed as "organNode" to both choosers.
     */
    private var projectId = 0

    /**
     * Account id of the chosen project manager, reset to 0 whenever the project changes.
     */
    private var personId = 0

    /**
     * Starts from the stored "organ_id_union" value and is overwritten by request 2001.
     */
    private var orgIdSend = 0

    /**
     * Stays 0 until a receiving unit is chosen and is reset on project change.
     */
    private var orgIdGet = 0

    /**
     * Shows a success layer and posts 1 under the tag "update_list_rectification_dan" so
     * subscribers on that tag can refresh. After 2000 ms it dismisses the layer and finishes.
     */
    override fun submitSuccessful() {
        val layer =
            DialogUtil.showSuccess(this@RectificationNoticeAddActivity, null, R.string.submit_successful);
        layer.show();
        EventBus.getDefault().post(1, "update_list_rectification_dan")
        timer = RxTimer();
        // The timer goes into the inherited timer field, and the callback ignores its time
        // argument.
        timer?.timer(2000) { time ->
            layer.dismiss()
            finish()
        };
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with a module holding this view and injects this activity, which is
        // how mPresenter gets its value.
        DaggerRectificationNoticeAddComponent
            .builder()
            .appComponent(appComponent)
            .rectificationNoticeAddModule(RectificationNoticeAddModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout resource id instead of inflating the layout here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_rectification_notice_add
    }

    override fun keyboardEnable(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.pm_rectification_notice_add)
        // Pairs with the "organ" text set on tvPostUnit below, so the default sending unit's id
        // and name come from stored data together.
        orgIdSend = DataHelper.getIntergerSF(baseContext, "organ_id_union")

        val now = TimeUtil.getToday()
        tvExaminationDate.text = now
        tvPostUnit.text = DataHelper.getStringSF(baseContext, "organ")

        // Fills tvProject and returns the project id kept in projectId.
        projectId = ProjectUtil.initProjectOption(baseContext, tvProject, tvProject, projectArrow, false, null)

        // The result of this call is delivered to updateDetail.
        mPresenter?.getDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are dropped for every request code, including the picture codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            2001 -> {//发文单位
                data ?: return
                // Only the first chosen node is used; its name and id come from the same node, so
                // the shown text and the sent id agree.
                val list = (data.getSerializableExtra("data") ?: return) as ArrayList<OrgEntity>
                val node = list[0].node
                tvPostUnit.text = node.organ
                orgIdSend = node.organ_id
            }
            2002 -> {//接收单位
                data ?: return
                val list = (data.getSerializableExtra("data") ?: return) as ArrayList<OrgEntity>
                val node = list[0].node
                tvReceiverUnit.text = node.organ
                orgIdGet = node.organ_id
            }
            2003 -> {//项目负责人
                data ?: return
                // A missing PersonE extra returns without changing the current manager.
                val person = (data.getParcelableExtra<PersonE>("data")?: return)
                personId = person.account_id
                tvProjectManager.text = person.account_name.defaultValue()
            }
            // Picture results are forwarded to pictureList, whose data2 is attached at submit.
            1013, 2013 -> {//图片选择结果
                pictureList.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun updateDetail(detail: Entity.RectificationNotifyE) {
        // defaultValue("") turns null detail fields into empty text, which submit then treats as
        // blank.
        tvFileName.setText(detail.rectify_notice_file_name.defaultValue(""))
        etHappening.setText(detail.rectify_notice_content.defaultValue(""))
        etSuggestions.setText(detail.rectify_notice_measures.defaultValue(""))
        etRecord.setText(detail.rectify_notice_record.defaultValue(""))
    }

    /**
     * Dispatches clicks by view id to a picker, a chooser screen or submit.
     */
    fun btnClick(v: View) {
        when (v.id) {
            R.id.tvProject -> {
                // Changing project clears both the receiving unit and the manager, text and id
                // alike, because both choosers are scoped by projectId. The blank text makes
                // submit reject the form until they are chosen again.
                ProjectUtil.showDialog(this@RectificationNoticeAddActivity, this, false, false, 0, "") { name, id ->
                    projectId = id
                    tvProject.text = name
                    tvReceiverUnit.text = ""
                    orgIdGet = 0
                    tvProjectManager.text = ""
                    personId = 0
                }
            }
            R.id.tvPostUnit -> {//发文单位
                NavigateUtil.newIntent("/personnel/OrgChoose")
                    .navigation(this@RectificationNoticeAddActivity, 2001)
            }
            R.id.tvReceiverUnit -> {//接收单位
                // A receiving unit can only be chosen once project text is present.
                val isEmpty = tvProject.text.isNullOrBlank()
                if (isEmpty) {
                    ToastUtil.show(baseContext, "请选择工程项目")
                    return
                }
                NavigateUtil.newIntent("/personnel/OrgChoose")
                    .putExtra("organNode", projectId)
                    ?.navigation(this@RectificationNoticeAddActivity, 2002)
            }
            R.id.tvProjectManager -> {//项目负责人
                NavigateUtil.newIntent("/personnel/PersonChoose")
                    .putExtra("organNode", projectId)
                    ?.navigation(this@RectificationNoticeAddActivity, 2003)
            }
            R.id.tvEndDate -> {
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(ints: IntArray, strs: Array<String>, s: String) {
                        tvEndDate.text = s
                        // Each end-date choice overwrites etSuggestions with a template that
                        // embeds the date s, replacing typed or loaded measures.
                        etSuggestions.setText("以上问题及时整改，在${s}以前以《安全隐患整改回复单》回复至公司安监部邮箱(safety@mail.example)\n意见和建议：")
                    }

                }, null, null, null, null, 0, 0, false, false)
            }
            R.id.tvExaminationDate -> {//检查日期
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(ints: IntArray, strs: Array<String>, s: String) {
                        tvExaminationDate.text = s
                    }

                }, null, null, null, null, 0, 0, false, false)
            }
            R.id.btnSure -> {
                submit()
            }
        }
    }

    private fun submit() {
        // Checks run in the order of the form; the first blank field shows one toast and stops.
        // etRecord is not checked and is sent as "" when empty.
        if (tvProject.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择工程项目")
            return
        }
        if (tvFileName.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入文件名称")
            return
        }
        if (tvPostUnit.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择发文单位")
            return
        }
        if (tvReceiverUnit.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择收文单位")
            return
        }
        if (tvProjectManager.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择项目负责人")
            return
        }
        if (tvEndDate.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择截止日期")
            return
        }
        if (tvExaminationDate.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择检查日期")
            return
        }
        if (etHappening.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入检查情况目")
            return
        }
        if (etSuggestions.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入整改措施")
            return
        }
        // Arguments are positional. Two nulls and a 0 are fixed, and both the sending unit id and
        // its displayed name are sent.
        val data = Request.RAddRectificationNotice(tvExaminationDate.text.toString(),
            etHappening.text.toString(),
            tvEndDate.text.toString(),
            null,
            tvFileName.text.toString(),
            0,
            etSuggestions.text.toString(),
            projectId,
            null,
            personId,
            orgIdGet,
            etRecord.text.toString().defaultValue(""),
            orgIdSend,
            tvPostUnit.text.toString()
        )
        // The pictures chosen through pictureList go with the request.
        mPresenter?.addData(data, pictureList.data2)
    }
}

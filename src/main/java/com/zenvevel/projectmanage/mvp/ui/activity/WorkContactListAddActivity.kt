/*
 * Collects the fields of a new work contact record, validates them, and passes a
 * Request.RAddWorkContact plus the picture list's data2 to the presenter. Pickers for units, the
 * contact person and three person groups open through NavigateUtil routes with request codes.
 * onActivityResult writes each returned choice into the views and into the id fields or person
 * maps that submit later reads. The three person maps also back the flow layouts, whose delete
 * callbacks remove the matching PersonE, so each map and its shown names must stay in the same
 * order. initData sets defaults and wires the delete listeners before any result can arrive.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerWorkContactListAddComponent
import com.zenvevel.projectmanage.di.module.WorkContactListAddModule
import com.zenvevel.projectmanage.mvp.contract.WorkContactListAddContract
import com.zenvevel.projectmanage.mvp.presenter.WorkContactListAddPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.pm_activity_work_contact_list_add.*
import org.simple.eventbus.EventBus

class WorkContactListAddActivity : IBaseActivity<WorkContactListAddPresenter>(), WorkContactListAddContract.View {

    /**
     * Receiving unit id from the 2002 result; reset to 0 whenever the project changes, because the
     * receiving-unit chooser is scoped by projectId.
     */
    private var orgIdGet: Int = 0
    /**
     * Sending unit id, seeded from the stored "organ_id_union" value in initData and replaced by a
     * 2001 result.
     */
    private var orgIdSend: Int = 0
    /**
     * account_id of the contact person picked under request code 2003; it stays 0 if none is
     * picked and is sent as is.
     */
    private var personId: Int = 0
    /**
     * Set by ProjectUtil in initData or by the project dialog; sent as the record's organ id and
     * passed to the receiving-unit chooser as "organNode".
     */
    private var projectId: Int = 0

    /**
     * Each map holds the person chooser's selection as returned, Int key to a list of PersonE. It
     * is sent back to the chooser as its "data" extra, flattened into the flow layout's names, and
     * joined into comma-separated account ids on submit.
     */
    private var checkedPersonsIssue: HashMap<Int, ArrayList<PersonE>> = hashMapOf()//签发人
    private var checkedPersonsCs: HashMap<Int, ArrayList<PersonE>> = hashMapOf()//抄送人
    private var checkedPersonsBs: HashMap<Int, ArrayList<PersonE>> = hashMapOf()//报送人

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkContactListAddComponent
                .builder()
                .appComponent(appComponent)
                .workContactListAddModule(WorkContactListAddModule(this))
                .build()
                .inject(this)
    }

    /**
     * Shows the success dialog and posts 1 on the "update_list_work_contract_dan" tag for
     * subscribers. After 2000 ms it closes the dialog and the screen.
     */
    override fun submitSuccessful() {
        val dialog = DialogUtil.showSuccess(this, submitSuccess = R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post(1, "update_list_work_contract_dan")
        // The RxTimer is kept in timer rather than in a local.
        timer = RxTimer().apply {
            timer(2000L, object : RxTimer.IRxNext {
                override fun doNext(time: Long) {
                    dialog.dismiss()
                    finish()
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_work_contact_list_add
    }

    /**
     * View callback that prefills the file name and draft, using defaultValue("") as the fallback
     * for each record value.
     */
    override fun updateRecord(record: Entity.WorkContactE) {
        (tvFileName as EditText).setText(record.work_contact_file_name.defaultValue(""))
        (etDraft as EditText).setText(record.work_contact_draft.defaultValue(""))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers leave every field and map as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Image picker results are handed to the picture list unchanged.
                1013, 2013 -> {
                    pictureList.onActivityResult(requestCode, resultCode, data)
                }
                2001 -> {
                    data?.getSerializableExtra("data")?.let {
                        // Only the first org in the returned list is used, for both the sending
                        // and receiving unit.
                        val orgE = (it as ArrayList<*>)[0] as OrgEntity
                        tvPostUnit.text = orgE.node.organ
                        orgIdSend = orgE.node.organ_id
                    }
                }
                2002 -> {
                    data?.getSerializableExtra("data")?.let {
                        val orgE = (it as ArrayList<*>)[0] as OrgEntity
                        tvReceiverUnit.text = orgE.node.organ
                        orgIdGet = orgE.node.organ_id
                    }
                }
                2003 -> {
                    // The contact person comes back as a single Parcelable rather than a map, so
                    // it only sets personId and the name and phone views.
                    data?.getParcelableExtra<PersonE>("data")?.let {
                        personId = it.account_id
                        tvContactPerson.text = it.account_name.defaultValue()
                        tvContactTel.setText(it.account.defaultValue())
                    }
                }
                2004 -> {
                    // A missing "data" extra throws here instead of keeping the old selection.
                    val checkedPersons = data?.getSerializableExtra("data")
                            ?: throw NullPointerException()
                    // The chooser's map replaces the whole previous selection. Names are flattened
                    // in the map's iteration order, the same order the delete listener walks to
                    // find a position.
                    checkedPersons as HashMap<Int, ArrayList<PersonE>>
                    checkedPersonsIssue = checkedPersons
                    val personNames = arrayListOf<String>()
                    checkedPersons.forEach { entry ->
                        entry.value.forEach { personNames.add(it.account_name.defaultValue("")) }
                    }
                    personFlowLayoutIssue.setNewData(personNames)
                    // Shows the layout or the empty tip depending on whether the new names
                    // produced any children.
                    updateFlowPerson(2004)
                }
                2005 -> {
                    val checkedPersons = data?.getSerializableExtra("data")
                            ?: throw NullPointerException()
                    checkedPersons as HashMap<Int, ArrayList<PersonE>>
                    // Same steps as 2004, for the copy group and its own layout.
                    checkedPersonsCs = checkedPersons
                    val personNames = arrayListOf<String>()
                    checkedPersons.forEach { entry ->
                        entry.value.forEach { personNames.add(it.account_name.defaultValue("")) }
                    }
                    personFlowLayoutCs.setNewData(personNames)
                    updateFlowPerson(2005)
                }
                2006 -> {
                    val checkedPersons = data?.getSerializableExtra("data")
                            ?: throw NullPointerException()
                    checkedPersons as HashMap<Int, ArrayList<PersonE>>
                    // Same steps as 2004, for the report group and its own layout.
                    checkedPersonsBs = checkedPersons
                    val personNames = arrayListOf<String>()
                    checkedPersons.forEach { entry ->
                        entry.value.forEach { personNames.add(it.account_name.defaultValue("")) }
                    }
                    personFlowLayoutBs.setNewData(personNames)
                    updateFlowPerson(2006)
                }
            }

        }
    }

    /**
     * Switches between a group's flow layout and its tip text by the layout's child count. Any
     * type other than 2004 or 2005 is treated as the 2006 group.
     */
    private fun updateFlowPerson(type: Int) {
        when (type) {
            2004 -> {
                if (personFlowLayoutIssue.childCount > 0) {
                    personFlowLayoutIssue.visibility = View.VISIBLE
                    tvTipPersonIssue.visibility = View.GONE
                } else {
                    personFlowLayoutIssue.visibility = View.GONE
                    tvTipPersonIssue.visibility = View.VISIBLE
                }
            }
            2005 -> {
                if (personFlowLayoutCs.childCount > 0) {
                    personFlowLayoutCs.visibility = View.VISIBLE
                    tvTipPersonCs.visibility = View.GONE
                } else {
                    personFlowLayoutCs.visibility = View.GONE
                    tvTipPersonCs.visibility = View.VISIBLE
                }
            }
            else -> {
                if (personFlowLayoutBs.childCount > 0) {
                    personFlowLayoutBs.visibility = View.VISIBLE
                    tvTipPersonBs.visibility = View.GONE
                } else {
                    personFlowLayoutBs.visibility = View.GONE
                    tvTipPersonBs.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Each listener maps the flat position of a deleted name back to the list that holds it.
     * Example: lists of sizes 2 and 3, position 3. After the first entry pos is 2, and 3 <= 1
     * fails. After the second pos is 5, so index 3 - (5 - 3) = 1 of that list is removed.
     */
    private fun initFlowPerson() {
        personFlowLayoutIssue.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(position: Int, count: Int) {
                var pos = 0
                for (entry in checkedPersonsIssue) {
                    pos += entry.value.size
                    if (position <= pos - 1) {
                        entry.value.removeAt(position - (pos - entry.value.size))
                        // Empty lists are dropped so that the map's isEmpty check in submit sees
                        // no selection. The break right after the removal keeps the loop from
                        // going on over the changed map.
                        if (entry.value.isEmpty()) checkedPersonsIssue.remove(entry.key)
                        break
                    }
                }
                // count is the number of names left in the layout; visibility is switched only
                // when the last one goes.
                if (count == 0) updateFlowPerson(2004)
            }
        })
        personFlowLayoutCs.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(position: Int, count: Int) {
                var pos = 0
                for (entry in checkedPersonsCs) {
                    pos += entry.value.size
                    if (position <= pos - 1) {
                        entry.value.removeAt(position - (pos - entry.value.size))
                        if (entry.value.isEmpty()) checkedPersonsCs.remove(entry.key)
                        break
                    }
                }
                if (count == 0) updateFlowPerson(2005)
            }
        })
        personFlowLayoutBs.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(position: Int, count: Int) {
                var pos = 0
                for (entry in checkedPersonsBs) {
                    pos += entry.value.size
                    if (position <= pos - 1) {
                        entry.value.removeAt(position - (pos - entry.value.size))
                        if (entry.value.isEmpty()) checkedPersonsBs.remove(entry.key)
                        break
                    }
                }
                if (count == 0) updateFlowPerson(2006)
            }
        })
    }

    /**
     * Defaults come first. The delete listeners are set before any result can arrive, then
     * projectId is resolved, then the presenter's last record is requested.
     */
    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.pm_work_contact_list_add)
        // Today's date is the default post date until the date picker replaces it.
        tvPostDate.text = TimeUtil.getToday()
        orgIdSend = DataHelper.getIntergerSF(baseContext, "organ_id_union")
        tvPostUnit.text = DataHelper.getStringSF(baseContext, "organ")
        initFlowPerson()
        // ProjectUtil fills tvProject and returns the project id that becomes projectId.
        projectId = ProjectUtil.initProjectOption(baseContext, tvProject, tvProject, projectArrow, false)
        mPresenter?.getLastRecord()
    }

    /**
     * Click handler for the form's views, dispatching on view id. Request codes used here must
     * match the cases in onActivityResult.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvProject -> {
                ProjectUtil.showDialog(this, this, false) { name, id ->
                    projectId = id
                    tvProject.text = name
                    // Clearing the receiving unit forces a new pick under the new project.
                    tvReceiverUnit.text = ""
                    orgIdGet = 0
                }
            }
            R.id.tvPostUnit -> {
                //发文单位
                NavigateUtil.newIntent("/personnel/OrgChoose")
                        .navigation(this, 2001)
            }
            R.id.tvReceiverUnit -> {
                // Receiving units are looked up under the chosen project, so a project must be
                // chosen first.
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择工程项目")
                    return
                }
                // putExtra here returns a nullable result, hence the safe call before navigation.
                NavigateUtil.newIntent("/personnel/OrgChoose")
                        .putExtra("organNode", projectId)
                        ?.navigation(this, 2002)
            }
            R.id.tvPostDate -> {
                //发文日期
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(dateInts: IntArray, dateStrs: Array<out String>, date: String) {
                        tvPostDate.text = date
                    }
                }, isLimit = false)
            }
            // Each person group opens the same chooser with type 2 and its current map, under its
            // own request code: 2004 for issue, 2005 for copy, 2006 for report.
            R.id.btnAddPersonIssue -> {
                //签发人员
                NavigateUtil.newIntent("/personnel/PersonChoose")
                        .putExtra("type", 2)
                        .putExtra("data", checkedPersonsIssue)
                        ?.navigation(this, 2004)
            }
            R.id.btnAddPersonCs -> {
                //抄送人员
                NavigateUtil.newIntent("/personnel/PersonChoose")
                        .putExtra("type", 2)
                        .putExtra("data", checkedPersonsCs)
                        ?.navigation(this, 2005)
            }
            R.id.btnAddPersonCBs -> {
                //报送人员
                NavigateUtil.newIntent("/personnel/PersonChoose")
                        .putExtra("type", 2)
                        .putExtra("data", checkedPersonsBs)
                        ?.navigation(this, 2006)
            }
            // No extras are sent, and the result comes back under 2003 as one PersonE.
            R.id.tvContactPerson -> {
                //联系人
                NavigateUtil.newIntent("/personnel/PersonChoose")
                        .navigation(this, 2003)
            }
            R.id.btnSure -> {
                submit()
            }
        }
    }

    /**
     * Checks the required inputs in form order and stops at the first missing one with a toast.
     * Remark and contact phone are not checked and fall back to an empty string.
     */
    private fun submit() {
        if (tvProject.text.isBlank()) {
            ToastUtil.show(baseContext, "请选择工程项目")
            return
        }
        if (tvFileName.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入文件名称")
            return
        }
        if (tvReceiverUnit.text.isBlank()) {
            ToastUtil.show(baseContext, "请选择收文单位目")
            return
        }
        if (checkedPersonsIssue.isEmpty()) {
            ToastUtil.show(baseContext, "请选择签发人员")
            return
        }
        if (etDraft.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入拟稿")
            return
        }
        if (checkedPersonsCs.isEmpty()) {
            ToastUtil.show(baseContext, "请选择抄送人员")
            return
        }
        if (checkedPersonsBs.isEmpty()) {
            ToastUtil.show(baseContext, "请选择报送人员")
            return
        }
        if (etMainContent.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入主要内容")
            return
        }
        if (tvEmail.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入邮箱")
            return
        }
        // The radio buttons map to 1, 2 and 3; with none checked, level stays 0.
        var level = 0
        if (rbNormal.isChecked) level = 1
        if (rbAnxious.isChecked) level = 2
        if (rbUrgent.isChecked) level = 3

        // 1 for pass, 2 for fail, 0 when neither is checked.
        var result = 0
        if (rbPass.isChecked) result = 1
        if (rbFail.isChecked) result = 2

        // Each group becomes comma-joined account ids. For example, ids 5 and 7 give "5,7,", and
        // the trailing comma is then removed to give "5,7".
        val strIssue = StringBuilder()
        val strCs = StringBuilder()
        val strBs = StringBuilder()

        checkedPersonsIssue.forEach {
            it.value.forEach {
                strIssue.append(it.account_id).append(",")
            }
        }
        // The emptiness check avoids deleting from a builder that received no ids.
        if (strIssue.isNotEmpty()) strIssue.deleteCharAt(strIssue.length - 1)

        checkedPersonsCs.forEach {
            it.value.forEach {
                strCs.append(it.account_id).append(",")
            }
        }
        if (strCs.length > 0) strCs.deleteCharAt(strCs.length - 1)

        checkedPersonsBs.forEach {
            it.value.forEach {
                strBs.append(it.account_id).append(",")
            }
        }
        if (strBs.isNotEmpty()) strBs.deleteCharAt(strBs.length - 1)

        // Main content and email are sent together in one content field, separated by a newline.
        // The picture list's data2 goes as the second argument.
        mPresenter?.submit(Request.RAddWorkContact(
                send_organ_name = tvPostUnit.text.toString(),
                work_contact_approve = result,
                work_contact_contact_account_id_union = personId,
                work_contact_contact_tel = tvContactTel.text.toString().defaultValue(""),
                work_contact_content = "${etMainContent.text}\n${tvEmail.text}",
                work_contact_copy_account_ids = strCs.toString(),
                work_contact_degree = level,
                work_contact_draft = etDraft.text.toString(),
                work_contact_file_name = tvFileName.text.toString(),
                work_contact_issue_account_ids = strIssue.toString(),
                work_contact_organ_id_union = projectId,
                work_contact_receive_organ_id_union = orgIdGet,
                work_contact_remark = etRemarks.text.toString().defaultValue(""),
                work_contact_report_account_ids = strBs.toString(),
                work_contact_send_organ_id_union = orgIdSend,
                work_contact_send_time = tvPostDate.text.toString()
        ), pictureList.data2)
    }
}

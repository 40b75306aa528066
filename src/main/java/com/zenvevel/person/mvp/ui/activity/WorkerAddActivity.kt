/*
 * Adds a worker when the "type" extra is 0, and edits an existing worker for any other value. It
 * collects personal, employment and photo data and hands it to the presenter to save. In add mode,
 * initData reads organ, unit and team from the intent and asks for the job list. In edit mode it
 * asks for the worker record; setQueryStaffWorkerSuc then fills the form through setEditData and
 * requests the job list for that record's organ. submit validates the form and builds one request,
 * and after confirmation it passes the request, the photo data from getCardData and getDocData,
 * and the head paths to the presenter; setAddEditSuc then posts a refresh event and closes the
 * screen.
 */
package com.zenvevel.person.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.bdai.BDOCRUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.QueryStaffWorkerE
import com.zenvevel.common.view.RQueryStaffWorker
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerWorkerAddComponent
import com.zenvevel.person.di.module.WorkerAddModule
import com.zenvevel.person.entity.QueryStaffTeamE
import com.zenvevel.person.entity.StaffTeamLabourE
import com.zenvevel.person.entity.StaffWorkerJobE
import com.zenvevel.person.mvp.contract.WorkerAddContract
import com.zenvevel.person.mvp.presenter.WorkerAddPresenter
import com.zenvevel.person.request.RAddEditStaffWorker
import com.zenvevel.person.request.RStaffWorkerJob
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.person_activity_worker_add.*
import org.simple.eventbus.EventBus

/**
 * mPresenter is supplied by setupActivityComponent, and query results come back through the
 * WorkerAddContract.View callbacks further down.
 */
class WorkerAddActivity : IBaseActivity<WorkerAddPresenter>(), WorkerAddContract.View {

    private var organIdUnion = 0
    private var teamId = 0
    /**
     * Set once in initData from the "type" extra; submit, the request fields and the state picker
     * all branch on whether it is 0.
     */
    private var type = 0    // 0-添加，其他-编辑
    /**
     * Zero in add mode; in edit mode setEditData copies it from the loaded record and the request
     * carries it as its second argument.
     */
    private var workerAccountIdUn = 0
    private var workerId = 0
    /**
     * Path of the head photo picked in this session, or null if none was picked; it goes to the
     * presenter together with oldHead.
     */
    var headPath: String? = null
    private var teamName: String = ""
    private var unitName: String = ""

    /**
     * These lists are filled only by the presenter callbacks and cleared at the start of initData,
     * so a repeated initData does not duplicate entries.
     */
    private val listTeam = mutableListOf<QueryStaffTeamE>()
    private val listTeamStr = mutableListOf<String>()
    private val listUnit = mutableListOf<String>()
    private val listDuty = mutableListOf<String>()

    /**
     * cardList holds local paths picked here, and cardFileList holds the file already stored for
     * the record; getCardData decides which of the two is sent.
     */
    private val cardList = mutableListOf<String>()
    private val cardFileList = mutableListOf<FileE>()

    private val docList = mutableListOf<String>()
    private val docFileList = mutableListOf<FileE>()

    /**
     * headList gains one entry per head pick, while oldHead holds the record's account_pic value
     * for the presenter.
     */
    private val headList = mutableListOf<String>()
    private var oldHead: String = ""


    /**
     * Builds the injection component with a module bound to this view, which provides mPresenter;
     * initData relies on it through mPresenter?.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkerAddComponent.builder()
            .appComponent(appComponent)
            .workerAddModule(WorkerAddModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_worker_add
    }

    /**
     * In both modes the form fills asynchronously, because each branch only starts a presenter
     * query.
     */
    override fun initData(savedInstanceState: Bundle?) {
        listTeam.clear()
        listTeamStr.clear()
        listUnit.clear()
        listDuty.clear()

        type = intent.getIntExtra("type", 0)
        if (type == 0) {
            setTitle(R.string.person_add_worker)
            workerId = 0; workerAccountIdUn = 0; teamId = 0
            organIdUnion = intent.getIntExtra("organId", 0)
            // Add mode requires the unitName and teamName extras; if either is missing, !! throws
            // a NullPointerException.
            unitName = intent.getStringExtra("unitName")!!
            teamName = intent.getStringExtra("teamName")!!
            teamId = intent.getIntExtra("teamId", 0)
            tvUnit.text = unitName
            tvTeam.text = teamName
            mPresenter?.queryStaffWorkerJob(RStaffWorkerJob(organIdUnion))
        } else {
            setTitle(R.string.person_edit_worker)
            btnSubmit.text = "确认编辑"
            workerId = intent.getIntExtra("id", 0)
            // Only the id is known here; the other identifiers and all fields arrive later through
            // setQueryStaffWorkerSuc.
            mPresenter?.queryStaffWorker(RQueryStaffWorker(workerId))
        }
        // This runs after both branches, so in edit mode the state shows 在场 until setEditData
        // overwrites it.
        setDefaultData()
    }

    private fun setDefaultData() {
        tvState.text = "在场"
    }

    /**
     * Dispatches clicks by view id, and any id not listed here is ignored.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnSubmit -> submit()
            // onActivityResult matches request code 30102 to treat the single picked or captured
            // image as the ID card.
            R.id.btnCard -> PicSelUtil.selPicture(
                this,
                1,
                cameraEnable = true,
                resultCode = 30102
            )
            R.id.tvSex -> {
                DialogUtil.showSingleLoopDialog(
                    this,
                    "请选择性别",
                    listOf("男", "女")
                ) { value: String, _: Int ->
                    tvSex.text = value
                }
            }
            R.id.tvInTime -> {
                DialogUtil.showDatePickerDialog1(
                    this,
                    showHour = false,
                    showMinute = false
                ) { _, _, date: String ->
                    tvInTime.text = date
                }
            }
            R.id.tvState -> {
                // The state can only be changed in edit mode, so added workers keep the default
                // set by setDefaultData.
                if (type == 0) return
                DialogUtil.showSingleLoopDialog(
                    this,
                    "请选择人员状态",
                    listOf("在场", "离场")
                ) { value: String, _: Int ->
                    tvState.text = value
                    // Choosing 离场 shows the leave-time row; any other choice hides it and clears
                    // the leave date, so an earlier pick is not submitted.
                    if (value == "离场" && type != 0) {
                        lineOutTime.visibility = View.VISIBLE
                        layoutOutTime.visibility = View.VISIBLE
                    } else {
                        lineOutTime.visibility = View.GONE
                        layoutOutTime.visibility = View.GONE
                        tvOutTime.text = ""
                    }
                }
            }
            R.id.tvOutTime -> {
                DialogUtil.showDatePickerDialog1(
                    this,
                    showHour = false,
                    showMinute = false
                ) { _, _, date: String ->
                    tvOutTime.text = date
                }
            }
            // Request code 30101 marks the head photo, which is cropped to a 1:1 ratio.
            R.id.imageHead -> PicSelUtil.selPicture(
                this,
                1,
                aspect_ratio_y = 1,
                aspect_ratio_x = 1,
                enableCrop = true,
                resultCode = 30101
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that is not OK is dropped for every request code, including the codes forwarded
        // to pictureList.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            30102 -> {
                val paths = PicSelUtil.parseIntent(requestCode, resultCode, data, requestCode)
                if (paths != null) {
                    if (paths.isNotEmpty()) {
                        // Each pick appends rather than replaces, so after two picks getCardData
                        // sends both paths.
                        cardList.add(paths[0])
                        GlideUtil.display(baseContext, paths[0], btnCard)
                        // 识别身份证信息并回填
                        BDOCRUtils.getIDCardInfo(this, this, paths[0]){ idCardInfo ->
                            tvName.setText(idCardInfo.get姓名().words)
                            tvSex.setText(idCardInfo.get性别().words)
                            tvCardId.setText(idCardInfo.get公民身份号码().words)
                        }
                    }
                }
            }
            30101 -> {
                val paths = PicSelUtil.parseIntent(requestCode, resultCode, data, requestCode)
                if (paths != null) {
                    if (paths.isNotEmpty()) {
                        // headPath always points at the latest pick, while headList keeps every
                        // pick.
                        headPath = paths[0]
                        headList.add(paths[0])
                        GlideUtil.display(baseContext, paths[0], imageHead, R.mipmap.icon_mine)
                    }
                }
            }
            else -> pictureList.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Fills the form from a loaded record and restores the ids that submit later sends back.
     */
    private fun setEditData(detail: QueryStaffWorkerE) {
        organIdUnion = detail.organ_id_union
        workerAccountIdUn = detail.worker_account_id_un
        teamId = detail.worker_team_id_un

        tvName.setText(detail.account_name)
        tvSex.text = detail.account_sex
        tvCardId.setText(detail.account_id_card)
        tvDuty.setText(detail.account_job)
        tvTel.setText(detail.account)
        tvInTime.text = TimeUtil.getChangeTime(detail.worker_enter_time)
        tvUnit.text = detail.worker_labour
        tvTeam.text = detail.team
        // Status 1 maps to 在场 and 2 to 离场; any other value leaves the field blank, and submit then
        // refuses to proceed.
        tvState.text =  when (detail.account_status) {
            1 -> "在场"
            2 -> "离场"
            else -> ""
        }
        // The leave-time row is only ever shown here, for status 2; it is not hidden in the other
        // cases.
        if (detail.account_status == 2) {
            lineOutTime.visibility = View.VISIBLE
            layoutOutTime.visibility = View.VISIBLE
            tvOutTime.text = TimeUtil.getChangeTime(detail.worker_leave_time)
        }
        tvBasicSalary.setText(detail.worker_salary)
        // Only the value 1 checks "yes"; every other value, including 0, checks "no".
        if (detail.account_is_need_login == 1) {
            rbLoginYes.isChecked = true
            rbLoginNo.isChecked = false
        } else {
            rbLoginYes.isChecked = false
            rbLoginNo.isChecked = true
        }
        // worker_public 1 checks "yes"; submit sends 1 for yes and 2 for no.
        if (detail.worker_public == 1) {
            rbPayYes.isChecked = true
            rbPayNo.isChecked = false
        } else {
            rbPayYes.isChecked = false
            rbPayNo.isChecked = true
        }
        // Only the first stored document and the first ID picture are kept. If file_list,
        // id_pic_list, url or account_pic is null, !! throws.
        if (detail.file_list!!.isNotEmpty()) docFileList.add(detail.file_list!![0])
        if (detail.id_pic_list!!.isNotEmpty()) {
            cardFileList.add(detail.id_pic_list!![0])
            GlideUtil.display(this, detail.id_pic_list!![0].url, btnCard, R.mipmap.bg_personal_id_upload)
        }
        if (detail.url!!.length > 0) {
            GlideUtil.display(this, detail.url.defaultValue(), imageHead, R.mipmap.icon_mine)
        }
        oldHead = detail.account_pic!!
        pictureList.setNewData(detail.pic_list)
    }

    /**
     * The checks run in order, and the first blank field shows its toast and stops the submit.
     */
    private fun submit() {
        if (tvName.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入姓名"); return
        }
        if (tvCardId.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入身份证号码"); return
        }
        if (tvDuty.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入工种"); return
        }
        if (tvTel.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入联系电话"); return
        }
        if (tvInTime.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择进场时间"); return
        }
        if (tvUnit.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入劳务单位"); return
        }
        if (tvTeam.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入所属班组"); return
        }
        if (tvState.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择人员状态"); return
        }
        // Only in edit mode does status 离场 (2) require a leave date; add mode never checks it.
        if (type != 0) {
            val tvStatus = tvState.text.trim().toString()
            var status = 0
            when (tvStatus) { "在场" -> status = 1 "离场" -> status = 2 }
            if (status == 2 && tvOutTime.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, "请选择离场时间"); return
            }
        }

        // Add mode sends 0 as the leave time. The state text is sent as 在场→1, 离场→2, anything
        // else→0. The pay flag is 1 or 2 and the login flag is 1 or 0.
        val request = RAddEditStaffWorker(
            workerId, workerAccountIdUn, tvUnit.text.trim().toString(),
            teamId, TimeUtil.getChangeTimeInt(tvInTime.text.trim().toString()),
            if (type == 0) 0 else TimeUtil.getChangeTimeInt(tvOutTime.text.trim().toString()),
            tvBasicSalary.text.trim().toString(), if (rbPayYes.isChecked) 1 else 2,
            organIdUnion, tvName.text.trim().toString(), tvSex.text.trim().toString(),
            tvCardId.text.trim().toString(), tvDuty.text.trim().toString(),
            tvTel.text.trim().toString(), when (tvState.text.trim().toString()) {
                "在场" -> 1
                "离场" -> 2
                else -> 0
            }, if (rbLoginYes.isChecked) 1 else 0
        )
        // The request is built before the dialog, so it carries the form values as they were when
        // submit was tapped.
        DialogUtil.showDialog(this, "确定提交？", object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                // The presenter receives the card pair, pictureList.getData3(), the document pair,
                // headPath, oldHead and the request.
                mPresenter?.addEditStaffWorker(
                    this@WorkerAddActivity.getCardData(), pictureList.getData3(),
                    this@WorkerAddActivity.getDocData(), headPath, oldHead, request
                )
            }
        })
    }

    /**
     * If new paths exist, the stored files are dropped. For example, cardList [a] with
     * cardFileList [f] gives ([a], []); an empty cardList with [f] gives ([], [f]).
     */
    fun getCardData(): Pair<List<String>, List<FileE>> {
        val cardAddList = mutableListOf<String>()
        val cardAddFileList = mutableListOf<FileE>()
        for (item in cardList) {
            cardAddList.add(item.toString())
        }
        for (item in cardFileList) {
            cardAddFileList.add(item)
        }
        // 已选新身份证照片时不再保留原有文件
        if (cardList.size > 0 && cardFileList.size > 0) {
            cardAddFileList.clear()
        }
        return Pair(cardAddList, cardAddFileList)
    }

    /**
     * The path list returned here is always empty; only the stored files copied from docFileList
     * are passed on.
     */
    fun getDocData(): Pair<List<String>, List<FileE>> {
        val docAddList = mutableListOf<String>()
        val docAddFileList = mutableListOf<FileE>()
        for (item in docFileList) {
            docAddFileList.add(item)
        }
        return Pair(docAddList, docAddFileList)
    }

    /**
     * An empty result leaves the form unfilled, and the job list is then not requested.
     */
    override fun setQueryStaffWorkerSuc(t: List<QueryStaffWorkerE>) {
        if (t.isEmpty()) return
        setEditData(t[0])
        organIdUnion = t[0].organ_id_union
        mPresenter?.queryStaffWorkerJob(RStaffWorkerJob(organIdUnion))//获取工种列表
    }

    /**
     * Appends without removing duplicates; only initData clears these lists.
     */
    override fun setQueryStaffTeamSuc(t: List<QueryStaffTeamE>) {
        if (t.isEmpty()) return
        for (item in t) {
            listTeam.add(item); listTeamStr.add(item.team)
        }
    }

    override fun setQueryStaffTeamLabourSuc(t: List<StaffTeamLabourE>) {
        if (t.isEmpty()) return
        for (item in t) listUnit.add(item.team_labour)
    }

    /**
     * An empty result returns early, so tvDuty keeps whatever data it had before.
     */
    override fun setQueryStaffWorkerJobSuc(t: List<StaffWorkerJobE>) {
        if (t.isEmpty()) return
        for (item in t) listDuty.add(item.account_job)
        tvDuty.setNewData(listDuty)
    }

    /**
     * The success dialog stays up until the RxTimer callback dismisses it and finishes the
     * activity, after the event tagged "update_worker_info" has been posted.
     */
    override fun setAddEditSuc() {
        val dialog = DialogUtil.showSuccess(this, msgId = R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post(3, "update_worker_info")//刷新工人
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

}

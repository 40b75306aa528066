/*
 * Creates or edits a technical briefing record: the form holds the theme, the work area, the
 * content, the date, the briefer, the briefed teams and the pictures. A positive "id" extra makes
 * initData ask the presenter for the record, and the presenter fills the form through
 * updateDetail; otherwise the briefer comes from the stored login user and the date is today. The
 * work area comes from a section dialog, while the briefer and the teams come from chooser screens
 * started with request codes 2115 and 2114, whose results land in jdr and nodes through
 * onActivityResult. submit checks the form, builds the request and hands it to the presenter; the
 * presenter's successful callback closes the screen after a short pause. nodes and the chips in
 * personFlowLayout are kept in the same order, because deleting a chip removes the entry at the
 * same index.
 */
package com.zenvevel.quality.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.SectionUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.subString
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.quality.R
import com.zenvevel.quality.di.component.DaggerTechnicalAddComponent
import com.zenvevel.quality.di.module.TechnicalAddModule
import com.zenvevel.quality.entity.TechnicalE
import com.zenvevel.quality.mvp.contract.TechnicalAddContract
import com.zenvevel.quality.mvp.presenter.TechnicalAddPresenter
import com.zenvevel.quality.request.RQuality
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.quality_activity_technical_add.*

import org.simple.eventbus.EventBus

/**
 * Implements the contract's View, so the presenter fills the form through updateDetail and ends a
 * save through successful.
 */
class TechnicalAddActivity : IBaseActivity<TechnicalAddPresenter>(), TechnicalAddContract.View {

    /**
     * Zero means a new record; updateDetail overwrites it with the loaded record's id, and submit
     * sends it back.
     */
    private var id = 0//技术交底id
    /**
     * Zero means no work area chosen yet, and the team chooser will not open until it is set.
     */
    private var organId = 0
    /**
     * Taken from the loaded record and sent back unchanged in submit, so pictures already stored
     * are kept beside the new ones from pictureList.
     */
    private var oldPics:String? = null//旧图片
    /**
     * Set from the login user, from the person chooser or from the first account of the loaded
     * record; submit uses it as both the briefer id and the one-element account list.
     */
    private var jdr: RQuality.RTechnicalAccount? = null//交底人
    /**
     * Passed back to the team chooser as the current selection, and turned into the ids and organ
     * list in submit.
     */
    private var nodes: ArrayList<OrgEntity>? = null//被交底班组
    /**
     * Starts at -1, so the first area picked through the dialog always clears the teams, even in
     * edit mode where organId was already loaded.
     */
    private var preOrganId = -1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTechnicalAddComponent.builder()
                .appComponent(appComponent)
                .technicalAddModule(TechnicalAddModule(this))
                .build()
                .inject(this)
    }

    /**
     * Shows one chip per team, with a null organ name shown as an empty string; a null or empty
     * list clears every chip.
     */
    private fun setFlowData() {
        if (nodes.isNullOrEmpty()) {
            personFlowLayout.removeAll()
            return
        }
        val list = ArrayList<String>()
        nodes!!.forEach {
            list.add(defaultValue(it.node.organ,""))
        }
        personFlowLayout.setNewData(list)
    }

    /**
     * Called after the chips are rebuilt and when the last chip is deleted, so the hint text shows
     * exactly when no team is listed.
     */
    private fun updateFlowPerson() {
        if (personFlowLayout.childCount > 0) {
            personFlowLayout.visibility = View.VISIBLE
            tvTipPerson.visibility = View.GONE
        } else {
            personFlowLayout.visibility = View.GONE
            tvTipPerson.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser returns early, so the current briefer and teams are left as they
        // were.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // 图片选择结果交给图片控件处理
            1013, 2013 -> pictureList.onActivityResult(requestCode, resultCode, data)
            // The person chooser returns a PersonE under "data"; missing data leaves jdr
            // unchanged.
            2115 -> {
                if (data != null) {
                    val t = data.getParcelableExtra<PersonE>("data")
                    if (t != null) {
                        jdr = RQuality.RTechnicalAccount(t.account_id, defaultValue(t.account_job,""), defaultValue(t.account_name,""))
                        tvPerson1.text = defaultValue(t.account_name,"")
                    }
                }
            }
            // The chooser's list replaces nodes instead of being merged; a missing extra sets
            // nodes to null and clears the chips.
            2114 ->{
                nodes = data?.getSerializableExtra("data") as ArrayList<OrgEntity>?
                setFlowData()
                updateFlowPerson()
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.quality_activity_technical_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        id = intent.getIntExtra("id", 0)
        // The title follows the id, so a record loaded through updateDetail keeps the title it got
        // here.
        title = if (id == 0) "新增技术交底" else "编辑技术交底"
        personFlowLayout.setOnItemDelListener(object :FlowDelLayout.OnItemDelListener{
            override fun onItemDelClick(position: Int, childCount: Int) {
                // Removes the same index from nodes that the layout removed, which keeps the two
                // lists aligned for submit.
                nodes!!.removeAt(position)
                if (childCount == 0){
                    updateFlowPerson()
                }
            }
        })
        if (id > 0) {
            mPresenter?.getDetail(id)
        } else {
            // The stored "user" becomes the default briefer; if there is none, jdr stays null
            // until a person is picked.
            val user: LoginE? = DataHelper.getDeviceData(baseContext, "user")
            user?.run {
                jdr = RQuality.RTechnicalAccount(account_id, account_job, account_name)
                tvPerson1.text = account_name
            }
            tvDate.text = TimeUtil.getToday()
        }
    }

    /**
     * Dispatches clicks by view id.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnAddPerson -> {
                if (organId == 0){
                    ToastUtil.show(this,"请先选择工区")
                    return
                }
                NavigateUtil
                        .newIntent("/personnel/OrgChoose")
                        .putExtra("type", 1)
                        .putExtra("organNodes", "$organId")
                        .putExtra("organType", 70)
                        .putExtra("title", "选择被交底班组")
                        .apply {
                            // The current teams are sent as the preselection only when there is at
                            // least one; an empty list sends no "data" extra.
                            nodes?.let {
                                if (it.isNotEmpty()) {
                                    putExtra("data", it as Serializable)
                                }
                            }
                        }
                        ?.navigation(this, 2114)
            }
            R.id.tvRight -> submit()
            R.id.tvPerson1 -> {
                NavigateUtil
                        .newIntent("/personnel/PersonChoose")
                        .putExtra("type", 1)
                        ?.navigation(this, 2115)
            }
            R.id.tvOrgan ->{
                SectionUtil.showDialog(this,this,false){name, id ->
                    organId = id
                    tvOrgan.text = name
                    // Teams belong to a work area, so picking a different area drops them; picking
                    // the same area again keeps them.
                    if (preOrganId != organId){
                        nodes?.clear()
                        personFlowLayout.removeAll()
                        preOrganId = organId
                    }
                }
            }
            R.id.tvDate -> {
                DialogUtil.showDatePickerDialog(this,
                        object : DatePickerDialog.OnDateSelectedListener {
                            override fun onDateSelected(values: IntArray?, names: Array<String>?, dateString: String) {
                                tvDate.text = dateString
                            }
                        })
            }
        }
    }

    /**
     * Fills the form from the loaded record and copies its id, area and old pictures into the
     * fields that submit sends back.
     */
    override fun updateDetail(detail: TechnicalE) {
        id = detail.quality_tech_confess_id
        organId = detail.quality_tech_confess_organ_id_un
        oldPics = detail.quality_tech_confess_pic
        tvTheme.setText(detail.quality_tech_confess_theme)
        tvOrgan.text = detail.organ
        tvContent.setText(detail.quality_tech_confess_content)
        // Only the first 10 characters of the stored time are shown.
        tvDate.text = detail.quality_tech_confess_time.subString("", 10)
        if (!detail.account_list.isNullOrEmpty()) {
            // Only the first account in the list is used as the briefer.
            jdr = detail.account_list[0]
            tvPerson1.text = defaultValue(detail.account_list[0].tech_account_name,"")
        }
        if (!detail.to_organ_list.isNullOrEmpty()) {
            detail.to_organ_list.forEach {
                if (nodes == null) nodes = ArrayList()
                // Each team is wrapped in an OrgEntity with no leaves, the same shape the team
                // chooser returns, and is added to any teams already in nodes.
                nodes?.add(OrgEntity(leaves = ArrayList(), node  = Node(it.tech_organ_name, organ_id = it.tech_organ_id)))
            }
            setFlowData()
            updateFlowPerson()
        }
        if (!detail.pic_list.isNullOrEmpty()) {
            pictureList.addItem(detail.pic_list)
        }
    }

    override fun successful() {
        val layer = DialogUtil.showSuccess(this, null, "")
        layer.show()
        // The success dialog stays up for 2 seconds. Then, on the main thread, it is dismissed, 1
        // is posted under the "update_list_technical" tag and the screen closes.
        Observable.timer(2, TimeUnit.SECONDS)
                .compose(RxUtils.io_main())
                .subscribe {
                    layer.dismiss()
                    EventBus.getDefault().post(1, "update_list_technical")
                    killMyself()
                }
    }

    /**
     * Checks the theme, the area, the content and at least one chip in that order; the first
     * failure shows a toast and stops.
     */
    fun submit() {
        val theme = tvTheme.text ?: run {
            ToastUtil.show(baseContext, "请输入主题")
            return
        }
        if (theme.isBlank()){
            ToastUtil.show(baseContext, "请输入主题")
            return
        }
        val orgName = tvOrgan.text ?: run {
            ToastUtil.show(baseContext, "请选择工区")
            return
        }
        if (orgName.isBlank()){
            ToastUtil.show(baseContext, "请选择工区")
            return
        }
        val content = tvContent.text ?: run {
            ToastUtil.show(baseContext, "请输入交底内容")
            return
        }
        if (content.isBlank()){
            ToastUtil.show(baseContext, "请输入交底内容")
            return
        }

        // The chip count is checked instead of nodes, since each chip stands for one entry in
        // nodes.
        if (personFlowLayout.childCount <= 0){
            ToastUtil.show(baseContext, "请选择被交底班组")
            return
        }

        // Ids are joined with commas and the trailing comma is dropped: teams 3 and 7 give "3,7",
        // and no teams give "".
        var ids = StringBuilder()
        val organList = ArrayList<RQuality.RTechnicalOrgan>()
        nodes?.forEach {
            ids.append(it.node.organ_id)
            ids.append(",")
            organList.add(RQuality.RTechnicalOrgan(it.node.organ_id,it.node.organ))
        }
        if (ids.isNotEmpty()){
            ids.deleteCharAt(ids.length - 1)
        }

        // An id of 0 sends a new record and any other id updates that record; the pictures picked
        // in this screen go as a separate argument.
        mPresenter?.submit(RQuality.RAddTechnical(
                jdr!!.tech_account_id.toString(),
                ids.toString(),
                defaultValue(tvContent.text.toString(),""),
                id, organId,
                defaultValue(oldPics,""),
                "",
                defaultValue(tvTheme.text.toString(),""),
                defaultValue(tvDate.text.toString(),""),
                listOf(jdr!!),organList), pictureList.data3)

    }

}
